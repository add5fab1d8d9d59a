package unnamed;

/**
 * Text-setting defaults by kind: 29 is the validator that accepts every value, 28 the value's
 * display that masks it (one dot per character, for passwords and unset values).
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
                return "\u2022".repeat(value == null ? 0 : value.toString().length());
            default:
                throw new IllegalStateException("ClearLambdas kind " + kind);
        }
    }
}
