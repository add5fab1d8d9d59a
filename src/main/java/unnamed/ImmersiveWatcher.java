package unnamed;

public class ImmersiveWatcher {
}
