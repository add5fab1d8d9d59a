/*
 * Picks a text callback's behaviour by a numeric kind fixed at construction.
 */
package unnamed;

/** Text-setting callbacks by kind; 3 takes the client-certificate alias being edited without surrounding blanks. */
public final class ValidatorLambdas implements CallbackConsumer {
    private final int kind;

    public ValidatorLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 3) {
            // null becomes "", and "  alias " becomes "alias".
            return value == null ? "" : value.toString().trim();
        }
        // Any other kind fails on its first call.
        throw new IllegalStateException("ValidatorLambdas kind " + kind);
    }
}
