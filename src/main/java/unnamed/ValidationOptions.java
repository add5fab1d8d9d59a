/*
 * Offers one shared options instance; the private constructor allows no other.
 */
package unnamed;

/** How a topic template is resolved for display; DEFAULT leaves its ${...} variables empty. */
public final class ValidationOptions {
    public static final ValidationOptions DEFAULT = new ValidationOptions();

    private ValidationOptions() {
    }
}
