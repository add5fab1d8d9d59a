/*
 * One class serves several lambdas, picked by kind. Only kind 1 is handled here; any other kind
 * throws when invoked.
 */
package unnamed;

import android.content.Context;
import java.util.Collections;

/**
 * Merged one-argument lambdas over a context. Kind 1: how the MQTT client id row shows a value: a
 * blank value gives the default's text, anything else has ${APP_INSTANCE_ID} filled in with this
 * installation's id.
 */
public final class MqttClientIdFormatter implements CallbackConsumer {
    private final Context context;
    private final int kind;

    public MqttClientIdFormatter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1: {
                String template = (String) value;
                // Whitespace-only text counts as blank, so a value made of spaces also shows the
                // default's text.
                if (StringOps.trimText(template).toString().isEmpty()) {
                    return context.getString(2131624621);
                }
                // The id is read on every call, so the shown text always uses the current
                // installation id.
                String instanceId = new SystemSettingsStore(context).getAppInstanceId();
                return ActivityUtils.replacePlaceholders(template, Collections.singletonMap("APP_INSTANCE_ID", instanceId));
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
