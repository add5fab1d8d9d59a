/*
 * Parses the text with org.json and keeps id as whatever JSON value it holds. The optional classes
 * and ids arrays become string lists. Invalid JSON or a missing id throws JSONException.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a cosmetic-rules request the page's script posted, {"id":..., "classes":[...], "ids":[...]},
 * for the host of the frame's origin; text that is not such an object throws.
 */
public final class MessageParser {
    private MessageParser() {
    }

    public static CosmeticFilterRequest parse(Uri origin, String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        String host = origin.getHost();
        // An origin without a host is given an empty string, never null.
        return new CosmeticFilterRequest(json.get("id"), host == null ? "" : host, strings(json.optJSONArray("classes")), strings(json.optJSONArray("ids")));
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> values = new ArrayList<>();
        // A field that is missing or is not an array gives an empty list instead of failing.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                values.add(array.getString(i));
            }
        }
        return values;
    }
}
