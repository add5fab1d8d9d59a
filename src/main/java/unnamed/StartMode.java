/*
 * Exposes only the ordinal, so callers choose the start behaviour by number.
 */
package unnamed;

/** Another name for {@link CoroutineStart}: ordinal 0 default, 1 lazy, 2 atomic, 3 undispatched. */
public interface StartMode {
    int ordinal();
}
