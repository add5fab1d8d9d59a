package unnamed;

public class UserActivityTracker {
}
