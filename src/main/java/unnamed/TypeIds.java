/*
 * Gives each of the twelve request types its own bit, 1 << index. "other" is 1, "script" 8,
 * "xmlhttprequest" 512 and "ping" 2048. lookup also accepts the aliases doc, frame, css, xhr and
 * beacon. idOf accepts only the canonical names, so idOf("xhr") is null while lookup("xhr") is
 * 512.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The request types a network rule can name, one bit each in a 12-bit mask. lookup takes a
 * filter-list option name (aliases included); idOf takes a type as the WebView side reports it.
 * "other" is bit 1, the type an unknown request falls back to.
 */
public final class TypeIds {
    private static final String[] TYPES = {"other", "document", "subdocument", "script", "stylesheet", "image",
            "media", "font", "object", "xmlhttprequest", "websocket", "ping"};
    private static final Map<String, Integer> IDS = new HashMap<>();
    private static final Map<String, Integer> OPTIONS = new HashMap<>();
    /** Every type. */
    public static final int ALL;

    static {
        int all = 0;
        // The bit comes from the position in TYPES, so reordering the array changes every id. ALL
        // ends as 4095 with the low 12 bits set.
        for (int index = 0; index < TYPES.length; index++) {
            IDS.put(TYPES[index], 1 << index);
            all |= 1 << index;
        }
        ALL = all;
        // The aliases are copied after the names and map to the same bits, so two keys can share
        // one bit.
        OPTIONS.putAll(IDS);
        OPTIONS.put("doc", IDS.get("document"));
        OPTIONS.put("frame", IDS.get("subdocument"));
        OPTIONS.put("css", IDS.get("stylesheet"));
        OPTIONS.put("xhr", IDS.get("xmlhttprequest"));
        OPTIONS.put("beacon", IDS.get("ping"));
    }

    private TypeIds() {
    }

    /** The bit of a filter option naming a type, or null when the option is not a type. */
    public static Integer lookup(String option) {
        // Unknown options, including null, return null rather than throwing.
        return OPTIONS.get(option);
    }

    /** The bit of a request type, or null for a type the rules cannot name. */
    public static Integer idOf(String type) {
        // A null type is caught first, and unknown names or aliases also yield null.
        return type == null ? null : IDS.get(type);
    }
}
