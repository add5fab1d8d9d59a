/*
 * Exposes the Unit object twice, as INSTANCE and VALUE, both the same reference as Unit.INSTANCE.
 */
package unnamed;

/** Another name for {@link Unit}. */
public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
    UnitValue VALUE = Unit.INSTANCE;
}
