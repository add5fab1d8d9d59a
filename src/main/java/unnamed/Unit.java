/*
 * Holds the single Unit object; Unit.INSTANCE, Unit.instance and each interface's constant are the
 * same reference.
 */
package unnamed;

/**
 * The one Unit value. UnitValue, UnitResult and UnitAlias are other names for it: each is an interface
 * this class implements, so the same object answers to all four.
 */
public final class Unit implements UnitValue, UnitResult, UnitAlias, UnitObject, Constants7 {
    public static final Unit INSTANCE = new Unit();
    public static final Unit instance = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        // Prints the same text as Kotlin's own Unit.
        return "kotlin.Unit";
    }
}
