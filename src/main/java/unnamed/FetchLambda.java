/*
 * Built with a ConfigSource and a kind byte. Each invoke resolves the key afresh and passes the
 * value through to ConfigSource.write untouched.
 */
package unnamed;

/**
 * The change callback of a web-browsing switch row. The kind picks the setting; invoke stores its argument under that key (a key that managed
 * configuration supplies is left alone) and returns Unit.
 */
public final class FetchLambda implements CallbackConsumer {
    public final ConfigSource config;
    public final byte kind;

    public FetchLambda(ConfigSource config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    /**
     * Maps the kind to its settings key: 6 is backwards navigation and 21 is other URL schemes.
     * Any other kind throws IllegalStateException when invoke runs, not at construction.
     */
    private String key() {
        switch (kind) {
            case 6:
                return "web_browsing.allow_backwards_navigation";
            case 21:
                return "web_browsing.allow_other_url_schemes";
            default:
                throw new IllegalStateException("No setting for kind " + kind);
        }
    }

    @Override
    public Object invoke(Object value) {
        config.write(key(), value);
        return Unit.INSTANCE;
    }
}
