/*
 * Hands a list of procedures to UnifiedPushHelpers.toJsonArray and returns its array; any
 * JSONException from the conversion reaches the caller.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** JSON forms of the content-blocking values (the conversions live in UnifiedPushHelpers). */
public final class JsonConversions {
    private JsonConversions() {
    }

    /** Procedural cosmetic rules (CosmeticProcedure) as a JSON array of objects. */
    public static JSONArray toJsonArray(List<?> procedures) throws JSONException {
        return UnifiedPushHelpers.toJsonArray(procedures);
    }
}
