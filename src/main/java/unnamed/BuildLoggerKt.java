/*
 * Writes JSON text by hand. quote delegates to JsonPrimitives, appendList wraps quoted strings in
 * brackets with commas between them, and typeId reads the codec field of a RuleType2.
 */
package unnamed;

import java.util.Collection;

/** Builds the JSON text of the page runtime's routing and instruction tables. */
public final class BuildLoggerKt {
    private BuildLoggerKt() {
    }

    /** value as a quoted JSON string literal. */
    public static String quote(String value) {
        return JsonPrimitives.quote(value);
    }

    public static void appendQuoted(StringBuilder builder, String value) {
        builder.append(quote(value));
    }

    /** The strings as a JSON array. */
    public static void appendList(StringBuilder builder, Collection values) {
        builder.append('[');
        // first suppresses the comma before the first element, so the values a and b come out as
        // ["a","b"] with one comma, and an empty collection gives [].
        boolean first = true;
        for (Object value : values) {
            if (!first) {
                builder.append(',');
            }
            first = false;
            // Every element is cast to String, so any other element type throws
            // ClassCastException.
            appendQuoted(builder, (String) value);
        }
        builder.append(']');
    }

    /** Which response codec the scriptlet kind needs in the page: 0 none, 1 JSON, 2 HTML, 3 XML. */
    public static int typeId(RuleType2 type) {
        return type.codec;
    }
}
