package unnamed;

public class ActivityManagerCache {
}
