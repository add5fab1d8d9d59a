/*
 * One callback class that serves two defaults, chosen by kind; the value argument is ignored in
 * both.
 */
package unnamed;

/**
 * Text-setting defaults by kind: 29 is the validator that accepts every value, 28 the trailing
 * action of a password or empty row, which does nothing with the value (nothing to copy), so the
 * row shows no button for it (LayoutHelpers.settingRow).
 */
public final class ClearLambdas implements CallbackConsumer {
    private final int kind;

    public ClearLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 29:
                return Boolean.TRUE;
            case 28:
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind throws, so only kinds 28 and 29 may be invoked.
                throw new IllegalStateException("ClearLambdas kind " + kind);
        }
    }
}
