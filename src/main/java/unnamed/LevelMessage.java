/*
 * Carries a volume-level event: the percent from VolumeData is kept as payload and written under
 * data.mediaVolumePercentage beside the base message fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The media volume changed (OutboundVolumeChangedEvent, published with its VolumeData); payload is
 * the new level in percent.
 */
public final class LevelMessage extends OutboundEventMessage {
    public final MessageValue<Integer> payload;

    public LevelMessage(String messageId, String username, String appInstanceId, VolumeData data) {
        super(messageId, username, appInstanceId);
        this.payload = new MessageValue<>(data.mediaVolumePercentage);
    }

    @Override
    public String eventType() {
        return "volume_changed";
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // JSONObject.put declares the checked JSONException; it is rethrown unchecked so
            // toJson keeps a plain signature.
            json.put("data", new JSONObject().put("mediaVolumePercentage", payload.value));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
