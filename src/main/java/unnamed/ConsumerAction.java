/*
 * invoke picks the preset string by kind, hands it to onValueChange and returns Unit.
 */
package unnamed;

/**
 * Puts a preset into a text setting through its change callback, by kind: 1 clears it, 3 and 4
 * the client-id template "wk-${APP_INSTANCE_ID}", 5 the desktop and 6 the mobile user agent
 * (the presets ProxyConfigContent shows).
 */
public final class ConsumerAction implements Action {
    private final CallbackConsumer onValueChange;
    private final byte kind;

    public ConsumerAction(CallbackConsumer onValueChange, byte kind) {
        this.onValueChange = onValueChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String value = switch (kind) {
            case 1 -> "";
            // In Java source ${APP_INSTANCE_ID} is literal text and is passed on unexpanded; kinds
            // 3 and 4 give the same value.
            case 3, 4 -> "wk-${APP_INSTANCE_ID}";
            case 5 -> "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0.0.0 Safari/537.36";
            case 6 -> "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0.0.0 Mobile Safari/537.36";
            // Kind 2, or any other unlisted value, fails here before the callback runs, so the
            // setting stays unchanged.
            default -> throw new IllegalStateException("Unknown preset kind " + kind);
        };
        onValueChange.invoke(value);
        return Unit.INSTANCE;
    }
}
