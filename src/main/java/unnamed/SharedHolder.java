package unnamed;

/** The value NavigationHelper's reflection cache keeps next to sharedField (nothing reads it yet). */
public final class SharedHolder {
}
