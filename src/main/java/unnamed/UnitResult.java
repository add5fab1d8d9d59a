/*
 * Exposes the Unit object as UnitResult.INSTANCE, the same reference as Unit.INSTANCE.
 */
package unnamed;

/** Another name for {@link Unit}. */
public interface UnitResult {
    UnitResult INSTANCE = Unit.INSTANCE;
}
