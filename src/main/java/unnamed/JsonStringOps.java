/*
 * Escapes one string into a builder in a single pass and adds the surrounding quotes.
 * JsonObject.toString uses it for keys, and JsonPrimitives.quote for whole strings.
 */
package unnamed;

/** JSON string escaping (short name of kotlinx's printQuoted). */
public final class JsonStringOps {
    private JsonStringOps() {
    }

    /** Appends value to sb as a quoted JSON string, escaping quotes, backslashes and controls. */
    public static void a(StringBuilder sb, String value) {
        sb.append('"');
        // Works on single UTF-16 chars, so surrogate pairs pass through unchanged.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    // The remaining controls below 0x20 become a u escape with four lowercase hex
                    // digits, so char 1 gives 0001 after the backslash and u. Every other char,
                    // non-ASCII included, is copied as is.
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
}
