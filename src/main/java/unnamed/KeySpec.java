/*
 * Gives every inbound command a no-op execute and links the two names of each common member, so
 * that each getter of a pair returns the other. An implementation must override at least one
 * method of every pair; otherwise a call passes back and forth between the two and never returns.
 */
package unnamed;

import java.util.Set;

/**
 * An inbound command (InboundCommandMessage): JSON {"command": name, "messageId", "targetInstances",
 * "targetUsernames", "showToast", "wakeScreen", "data": {...}}, the "command" key naming the subtype.
 * The subtypes name the common members two ways; each pair answers through the other.
 */
public interface KeySpec extends InboundCommandMarker, ProviderSettings2, MqttPublish, CommandPayload {
    // The work a command does with a context before the web views and the app get it: none.
    @Override
    default void execute(android.content.Context context, CommandCallback callback) {
    }

    // messageId
    default String getKey() {
        // Whichever of getKey and getName a subtype overrides, both then return the same message
        // id.
        return getName();
    }

    default String getName() {
        return getKey();
    }

    // targetInstances
    default Set getKeyCodes() {
        return getWhitelist();
    }

    default Set getWhitelist() {
        return getKeyCodes();
    }

    // targetUsernames
    default Set getModifierCodes() {
        return getBlacklist();
    }

    default Set getBlacklist() {
        return getModifierCodes();
    }

    // showToast (true unless the message says otherwise)
    default boolean isRepeatable() {
        return isVisible();
    }

    default boolean isVisible() {
        return isRepeatable();
    }

    // wakeScreen (false unless the message says otherwise)
    default boolean getConsumesEvent() {
        return isLocked();
    }

    default boolean isLocked() {
        return getConsumesEvent();
    }
}
