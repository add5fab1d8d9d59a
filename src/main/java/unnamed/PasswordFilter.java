package unnamed;

/** The password field's input filter (kind 0): keeps at most 128 characters, the limit the field states. */
public final class PasswordFilter implements CallbackConsumer {
    static final int MAX_LENGTH = 128;
    private final byte kind;

    public PasswordFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        String value = text == null ? "" : text.toString();
        return value.length() <= MAX_LENGTH ? value : value.substring(0, MAX_LENGTH);
    }
}
