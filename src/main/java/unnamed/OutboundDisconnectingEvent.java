/*
 * Adds a "cause" field, the name of the reason constant, to the JSON the base class builds, under
 * the event type "disconnecting".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event published just before the app closes its MQTT connection, with the reason.
 */
public final class OutboundDisconnectingEvent extends OutboundEventMessage {
    public final DisconnectReason cause;

    public OutboundDisconnectingEvent(String messageId, String username, String appInstanceId, DisconnectReason cause) {
        super(messageId, username, appInstanceId);
        this.cause = cause;
    }

    @Override
    public String eventType() {
        return "disconnecting";
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // name() is called on cause, so cause must not be null.
            json.put("cause", cause.name());
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked to keep toJson's signature.
            throw new IllegalStateException(e);
        }
        return json;
    }
}
