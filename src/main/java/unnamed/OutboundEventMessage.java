/*
 * Subclasses name their type through eventType and extend toJson, calling super first to get the
 * shared fields. Each call builds a new JSONObject, so a subclass can add its own fields to the
 * result.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event the app publishes on its event topic: JSON with the "eventType" discriminator and the
 * fields every event carries.
 */
public abstract class OutboundEventMessage implements KioskMessage {
    public final String messageId;
    public final String username;
    public final String appInstanceId;

    protected OutboundEventMessage(String messageId, String username, String appInstanceId) {
        this.messageId = messageId;
        this.username = username;
        this.appInstanceId = appInstanceId;
    }

    public abstract String eventType();

    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            // eventType is called during serialization, so the discriminator always matches the
            // subclass that builds the JSON.
            json.put("eventType", eventType());
            // JSONObject.put with a null value removes the key, so a null messageId, username or
            // appInstanceId leaves that key out.
            json.put("messageId", messageId);
            json.put("username", username);
            json.put("appInstanceId", appInstanceId);
            return json;
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and callers don't have to
            // handle it.
            throw new IllegalStateException(e);
        }
    }
}
