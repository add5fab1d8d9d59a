/*
 * Property reference to FilterRule's procedure field. The static PROCEDURE instance carries the
 * owner class, the name, the getter signature and flag 0, and get casts its argument to FilterRule
 * and reads the field directly.
 */
package unnamed;

public final class ProcedureProperty extends PropertyReference1Base {
    public static final ProcedureProperty PROCEDURE = new ProcedureProperty(FilterRule.class, "procedure",
            "getProcedure()Lexample/kioskdev/webviewkiosk/adblock/CosmeticProcedure;", 0);

    public ProcedureProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((FilterRule) obj).procedure;
    }
}
