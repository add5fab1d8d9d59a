/*
 * A shared step that returns every value unchanged, null included.
 */
package unnamed;

/** Kotlin's identity function, as a sequence step. */
public final class ValueMapper implements CallbackConsumer {
    public static final ValueMapper IDENTITY = new ValueMapper();

    private ValueMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
