/*
 * Derives every MQTT topic a kiosk uses for Home Assistant discovery from its id, and builds the
 * JSON payloads sent on those topics. The constructor computes all topic strings first, registers
 * the inbound ones through setTopics, and only then validates the discovery prefix and status
 * topic. The payload builders all address this kiosk through a targetInstances array holding its
 * id.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class HaDiscoveryTopics extends TopicSet {
    /**
     * Maps each query command name to a display label; the LinkedHashMap keeps the commands in the
     * order they are listed.
     */
    public static final LinkedHashMap commandLabels;

    static {
        Pair[] entries = new Pair[]{new Pair("get_status", "Status"), new Pair("get_settings", "Settings"), new Pair("get_system_info", "System info"), new Pair("get_launchable_packages", "Launchable packages"), new Pair("get_lock_task_packages", "Lock task packages")};
        commandLabels = new LinkedHashMap(CollectionUtils.mapCapacity(entries.length));
        CollectionUtils.putAll(commandLabels, entries);
    }

    public final String availabilityTopic;
    public final String basePath;
    public final String commandTopic;
    public final String deviceId;
    public final String discoveryConfigTopic;
    /** The discovery config topic under the name the publish callbacks read. */
    public final String configTopic;
    public final String kioskId;
    public final String requestTopic;
    public final String settingsSetTopic;
    public final String settingsTopic;
    public final String statusTopic;
    public final String stateTopic;
    public static final TopicValidator validator = new TopicValidator();

    /**
     * Each getClass call throws NullPointerException on a null argument before any field is
     * assigned.
     */
    public HaDiscoveryTopics(String kioskId, String discoveryPrefix, String statusTopic) {
        kioskId.getClass();
        discoveryPrefix.getClass();
        statusTopic.getClass();
        this.kioskId = kioskId;
        this.statusTopic = statusTopic;
        // For kioskId "a1" this gives "webview_kiosk_a1", which is also the base of every
        // discovery unique_id.
        this.deviceId = "webview_kiosk_".concat(kioskId);
        // With prefix "homeassistant" and kiosk "a1" this yields
        // "homeassistant/device/webview_kiosk_a1/config".
        this.discoveryConfigTopic = (new StringBuilder(discoveryPrefix)).append('/').append("device").append('/').append(this.deviceId).append('/').append("config").toString();
        this.configTopic = this.discoveryConfigTopic;
        // All state, availability, command and settings topics below hang off this base path, e.g.
        // base + "/state".
        String basePath = ClientIdProvider.concat("wk/", kioskId, "/ha");
        this.basePath = basePath;
        this.stateTopic = basePath.concat("/state");
        this.availabilityTopic = basePath.concat("/availability");
        this.commandTopic = basePath.concat("/command");
        this.settingsSetTopic = basePath.concat("/settings/set");
        this.settingsTopic = basePath.concat("/settings");
        this.requestTopic = basePath.concat("/request");
        // The status topic and the three topics that carry inbound commands are registered before
        // validation runs, so invalid input is rejected after registration.
        setTopics(statusTopic, this.commandTopic, this.settingsSetTopic, this.requestTopic);
        // An invalid discovery prefix or status topic is reported through Logger3.invalidArgument
        // and the constructor does not complete normally.
        if (!TopicValidator.isValidDiscoveryPrefix(discoveryPrefix)) {
            Logger3.invalidArgument("Invalid Home Assistant discovery prefix.");
            throw null;
        } else if (!TopicUtils.isValidTopic(statusTopic)) {
            Logger3.invalidArgument("Invalid Home Assistant status topic.");
            throw null;
        }
    }

    /**
     * Produces {"targetInstances":[kioskId],"showToast":false,"data":{"settings":{key:flag}}},
     * setting one boolean setting on this kiosk only.
     */
    public static final String buildSettingsMessage(HaDiscoveryTopics hadiscoverytopic, SettingKey settingkey, boolean flag) {
        LinkedHashMap linkedhashmap = new LinkedHashMap();
        linkedhashmap.put("targetInstances", hadiscoverytopic.getTargetInstances());
        linkedhashmap.put("showToast", JsonPrimitives.ofBoolean(Boolean.valueOf(false)));
        LinkedHashMap linkedhashmap1 = new LinkedHashMap();
        LinkedHashMap linkedhashmap2 = new LinkedHashMap();
        linkedhashmap2.put(settingkey.key, JsonPrimitives.ofBoolean(flag));
        linkedhashmap1.put("settings", new JsonObject(linkedhashmap2));
        linkedhashmap.put("data", new JsonObject(linkedhashmap1));
        return (new JsonObject(linkedhashmap)).toString();
    }

    /**
     * Builds a new one-element array on each call, holding only this kiosk's id.
     */
    public final JsonArray getTargetInstances() {
        return new JsonArray(ListFactory.listOf(JsonPrimitives.ofString(this.kioskId)));
    }

    /** The targetInstances array of a command to this kiosk (same as getTargetInstances). */
    public final JsonArray targetInstances() {
        return getTargetInstances();
    }

    /**
     * The message carries the command name and targetInstances; the data entry is added only when
     * data is non-null, so a null argument leaves no data key.
     */
    public final String buildCommandMessage(String command, JsonObject data) {
        LinkedHashMap linkedhashmap = new LinkedHashMap();
        JsonPrimitive jsonobject = JsonPrimitives.ofString(command);
        jsonobject.getClass();
        linkedhashmap.put("command", jsonobject);
        linkedhashmap.put("targetInstances", this.getTargetInstances());
        if (data != null) {
            linkedhashmap.put("data", data);
        }

        return (new JsonObject(linkedhashmap)).toString();
    }

    /** A command message to this kiosk (same as buildCommandMessage). */
    public final String commandPayload(String command, JsonObject data) {
        return buildCommandMessage(command, data);
    }

    /** The topic of one named entity under this kiosk's base, e.g. "wk/a1/ha/error". */
    public final String topicFor(String name) {
        return this.basePath + "/" + name;
    }

    /**
     * The four fixed fields are written first and the builder callback runs afterwards, so it can
     * add platform-specific fields or overwrite these; suffix "status" gives unique_id
     * "webview_kiosk_a1_status".
     */
    public final JsonObject buildDiscoveryConfig(String platform, String suffix, String name, CallbackConsumer builder) {
        JsonBuilder builderObj = new JsonBuilder();
        UiHelpers.putStringProperty(builderObj,"platform", platform);
        UiHelpers.putStringProperty(builderObj,"unique_id", (new StringBuilder(this.deviceId)).append('_').append(suffix).toString());
        UiHelpers.putStringProperty(builderObj, "name", name);
        UiHelpers.putBooleanProperty(builderObj, "enabled_by_default", Boolean.valueOf(true));
        builder.invoke(builderObj);
        return builderObj.build();
    }

    /**
     * A null requestId throws NullPointerException; otherwise the topic is base + "/response/" +
     * requestId, e.g. "wk/a1/ha/response/r7".
     */
    public final String responseTopic(String requestId) {
        requestId.getClass();
        return ClientIdProvider.concat(this.basePath, "/response/", requestId);
    }
}
