/*
 * Exposes the Unit object as the constant a, the same reference as Unit.INSTANCE.
 */
package unnamed;

/** Another name for {@link Unit}. */
public interface UnitAlias {
    UnitAlias a = Unit.INSTANCE;
}
