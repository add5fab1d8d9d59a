/*
 * Builds the connected event's JSON. toJson starts from the base message's object and adds one
 * nested deviceStatus object that copies ten DeviceStatus fields under the same names, e.g.
 * {"deviceStatus":{"device":...,"batteryPercentage":...}}.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event published once the client has connected, with the device's status at that moment.
 */
public final class ConnectedEvent extends OutboundEventMessage {
    public static final Companion Companion = new Companion();

    public final DeviceStatus deviceStatus;

    public ConnectedEvent(String messageId, String username, String appInstanceId, DeviceStatus deviceStatus) {
        super(messageId, username, appInstanceId);
        this.deviceStatus = deviceStatus;
    }

    @Override
    public String eventType() {
        // The type name this event goes out under is fixed here, not derived from the class name.
        return "connected";
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            DeviceStatus s = deviceStatus;
            json.put("deviceStatus", new JSONObject()
                    .put("device", s.device)
                    .put("isLowRamDevice", s.isLowRamDevice)
                    .put("availableMemory", s.availableMemory)
                    .put("totalMemory", s.totalMemory)
                    .put("appStartTime", s.appStartTime)
                    .put("batteryPercentage", s.batteryPercentage)
                    .put("storageUsagePercentage", s.storageUsagePercentage)
                    .put("screenBrightness", s.screenBrightness)
                    .put("isInteractive", s.isInteractive)
                    .put("orientation", s.orientation));
        } catch (JSONException e) {
            // org.json's put throws the checked JSONException, for example on a NaN or infinite
            // number; wrapping it keeps toJson free of checked exceptions.
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static final class Companion {
        Companion() {
        }
    }
}
