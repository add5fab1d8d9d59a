package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cosmetic-rules request posted by the page's script: its id (echoed in the reply), the page
 * URL, and the class names and element ids seen in the page (empty for the page's generic rules).
 */
public final class MessageEvent {
    public final Object id;
    public final String url;
    public final List<String> classNames;
    public final List<String> elementIds;

    public MessageEvent(Object id, String url, List<String> classNames, List<String> elementIds) {
        this.id = id;
        this.url = url;
        this.classNames = classNames;
        this.elementIds = elementIds;
    }

    /** The request in data, a JSON object; null when data is not one or has no id. */
    public static MessageEvent parse(String data) {
        if (data == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(data);
            if (!json.has("id")) {
                return null;
            }
            return new MessageEvent(json.get("id"), json.optString("url", null), strings(json.optJSONArray("classes")), strings(json.optJSONArray("ids")));
        } catch (JSONException e) {
            return null;
        }
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> values = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                values.add(array.getString(i));
            }
        }
        return values;
    }
}
