/*
 * Fills a JSON discovery payload for one entity kind chosen by the kind byte: each branch writes
 * the topics, Jinja-style value templates and fixed options for that entity into the builder it is
 * given. Topic and command strings come from the shared HaDiscoveryTopics config, which every
 * branch reads but none changes, and every branch returns UnitResult.INSTANCE.
 */
package unnamed;

// Fills the discovery payload of one entity kind.
public final class MqttDiscoveryConfigurator implements CallbackConsumer {
    /**
     * Selects the branch in invoke: 0 screen-interactive state, 1 lock, 2 volume slider, 3 error
     * timestamp, 4 battery, and any other value the current-URL entity.
     */
    public final byte kind;
    public final HaDiscoveryTopics config;

    public MqttDiscoveryConfigurator(HaDiscoveryTopics config, byte kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke(Object candidate) {
        byte branch = this.kind;
        UnitResult result = UnitResult.INSTANCE;
        HaDiscoveryTopics cfg = this.config;
        switch (branch) {
            case 0:
                JsonBuilder builder = (JsonBuilder)candidate;
                // The getClass call throws NullPointerException when the builder is null, before
                // any property is written; each branch opens with the same check.
                builder.getClass();
                UiHelpers.putStringProperty(builder, "state_topic", cfg.stateTopic);
                UiHelpers.putStringProperty(builder, "value_template", "{{ value_json.isDeviceInteractive }}");
                UiHelpers.putStringProperty(builder, "payload_on", "True");
                UiHelpers.putStringProperty(builder, "payload_off", "False");
                return result;
            case 1:
                JsonBuilder builder2 = ((JsonBuilder)candidate);
                builder2.getClass();
                UiHelpers.putStringProperty(builder2, "state_topic", cfg.stateTopic);
                UiHelpers.putStringProperty(builder2, "value_template", "{{ value_json.isLocked }}");
                UiHelpers.putStringProperty(builder2, "state_on", "True");
                UiHelpers.putStringProperty(builder2, "state_off", "False");
                UiHelpers.putStringProperty(builder2, "command_topic", cfg.commandTopic);
                // The on and off payloads are command strings built by the config for the lock and
                // unlock actions, with no extra data argument.
                UiHelpers.putStringProperty(builder2, "payload_on", cfg.commandPayload("lock", null));
                UiHelpers.putStringProperty(builder2, "payload_off", cfg.commandPayload("unlock", null));
                UiHelpers.putBooleanProperty(builder2, "retain", false);
                return result;
            case 2:
                JsonBuilder b3 = (JsonBuilder)candidate;
                b3.getClass();
                UiHelpers.putStringProperty(b3, "command_topic", cfg.commandTopic);
                // With the leading "{{ " added below, the template reads {{
                // {"command":"set_volume","targetInstances":<targets>,"data":{"volume":value |
                // int}} | tojson }}, turning the slider value into an integer volume inside a JSON
                // command.
                final String jsonString = "{\"command\":\"set_volume\",\"targetInstances\":" + cfg.targetInstances().toString() + ",\"data\":{\"volume\":value | int}} | tojson }}";
                UiHelpers.putStringProperty(b3, "command_template", "{{ " + jsonString);
                UiHelpers.putStringProperty(b3, "state_topic", cfg.stateTopic);
                UiHelpers.putStringProperty(b3, "value_template", "{{ value_json.mediaVolumePercentage }}");
                // The slider range is 0 to 100 in steps of 1, matching the percentage read from
                // mediaVolumePercentage.
                b3.put(JsonPrimitives.of(0), "min");
                b3.put(JsonPrimitives.of(100), "max");
                b3.put(JsonPrimitives.of(1), "step");
                UiHelpers.putStringProperty(b3, "mode", "slider");
                UiHelpers.putStringProperty(b3, "unit_of_measurement", "%");
                UiHelpers.putBooleanProperty(b3, "retain", false);
                return result;
            case 3:
                JsonBuilder errorBuilder = ((JsonBuilder)candidate);
                errorBuilder.getClass();
                UiHelpers.putStringProperty(errorBuilder, "state_topic", cfg.topicFor("error"));
                // updatedAt is divided by 1000 before timestamp_utc, so a stored 5000 becomes 5;
                // the same error topic feeds both the state and the attributes.
                UiHelpers.putStringProperty(errorBuilder, "value_template", "{{ (value_json.updatedAt / 1000) | timestamp_utc }}");
                UiHelpers.putStringProperty(errorBuilder, "device_class", "timestamp");
                UiHelpers.putStringProperty(errorBuilder, "json_attributes_topic", cfg.topicFor("error"));
                UiHelpers.putStringProperty(errorBuilder, "entity_category", "diagnostic");
                return result;
            case 4:
                JsonBuilder b4 = (JsonBuilder)candidate;
                b4.getClass();
                UiHelpers.putStringProperty(b4, "state_topic", cfg.stateTopic);
                UiHelpers.putStringProperty(b4, "value_template", "{{ value_json.batteryPercentage }}");
                UiHelpers.putStringProperty(b4, "device_class", "battery");
                UiHelpers.putStringProperty(b4, "state_class", "measurement");
                UiHelpers.putStringProperty(b4, "unit_of_measurement", "%");
                UiHelpers.putStringProperty(b4, "entity_category", "diagnostic");
                return result;
            default:
                JsonBuilder b5 = (JsonBuilder)candidate;
                b5.getClass();
                UiHelpers.putStringProperty(b5, "state_topic", cfg.stateTopic);
                // The state is cut to its first 255 characters by the [:255] slice, while the full
                // URL is kept in the url attribute.
                UiHelpers.putStringProperty(b5, "value_template", "{{ value_json.currentUrl[:255] }}");
                UiHelpers.putStringProperty(b5, "json_attributes_topic", cfg.stateTopic);
                UiHelpers.putStringProperty(b5, "json_attributes_template", "{{ {\"url\":value_json.currentUrl} | tojson }}");
                return result;
        }
    }
}
