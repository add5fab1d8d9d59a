/*
 * One-method contract; the value comes back untyped, so callers cast it to what they expect.
 */
package unnamed;

/** The page a screen shows; snapshot() is its current value (for the kiosk page, the URL last loaded). */
public interface PageModel {
    Object snapshot();
}
