/*
 * Exposes the Unit object as UnitObject.INSTANCE, the same reference as Unit.INSTANCE.
 */
package unnamed;

/** Another name for {@link Unit}. */
public interface UnitObject {
    UnitObject INSTANCE = Unit.INSTANCE;
}
