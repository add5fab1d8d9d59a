package unnamed;

public class NetworkStateCallback {
}
