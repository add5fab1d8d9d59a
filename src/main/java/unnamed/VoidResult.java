/*
 * Gives Unit's single instance under the constant INSTANCE for Java callers.
 */
package unnamed;

/** Another name for {@link Unit}. */
public interface VoidResult {
    Unit INSTANCE = Unit.INSTANCE;
}
