/*
 * Delegates to BuildLoggerKt.appendQuoted with the same builder and key, and adds nothing of its
 * own.
 */
package unnamed;

/** Writes a JSON object key as a quoted, escaped string. */
public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static void appendKey(StringBuilder builder, String key) {
        BuildLoggerKt.appendQuoted(builder, key);
    }
}
