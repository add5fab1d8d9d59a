/*
 * Accepts null, or text whose length is at most MAX_LENGTH: 128 characters pass, 129 fail.
 */
package unnamed;

/** The password field's validator (kind 0): at most 128 characters, the limit the row's message states. */
public final class PasswordFilter implements CallbackConsumer {
    static final int MAX_LENGTH = 128;
    private final byte kind;

    public PasswordFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // Length counts UTF-16 units of toString, so any CharSequence works.
        return text == null || text.toString().length() <= MAX_LENGTH;
    }
}
