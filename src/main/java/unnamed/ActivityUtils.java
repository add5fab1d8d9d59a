package unnamed;

public class ActivityUtils {
}
