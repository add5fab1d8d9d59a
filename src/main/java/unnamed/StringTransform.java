/*
 * A callback that maps one element to the text joinToString writes for it; only kind 24 has a
 * body, and every other kind throws IllegalStateException.
 */
package unnamed;

/**
 * Turns an element into the text joinToString writes for it, chosen by kind. Kind 24: a resource
 * name that scriptlet rules use, as the entry "name":"file" of the page runtime's resource map
 * (the file its alias stands for in AdScriptMappings, or the name itself).
 */
public final class StringTransform implements CallbackConsumer {
    public final byte kind;

    public StringTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 24) {
            // A null element is treated as the empty name.
            String name = value != null ? (String) value : "";
            Object file = AdScriptMappings.ADS_SCRIPTS.get(name);
            // When ADS_SCRIPTS has no entry for the name, the name itself is quoted on both sides
            // of the colon.
            return BuildLoggerKt.quote(name) + ":" + BuildLoggerKt.quote(file != null ? (String) file : name);
        }
        throw new IllegalStateException("StringTransform kind " + kind + " has no body");
    }
}
