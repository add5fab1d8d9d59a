/*
 * Modifier element for a toggle. toggleable() appends one without an interaction source, create
 * builds an OnOffSettingsItem node, and update refreshes an existing node's callback and clickable
 * settings. equals and hashCode cover all five fields, so an equal element is left alone and an
 * unequal one updates the existing node in place.
 */
package unnamed;

import java.util.Objects;

/**
 * Modifier.toggleable(value, interactionSource, enabled, role, onValueChange): its node
 * (OnOffSettingsItem) publishes the toggle state and a click that calls onValueChange(!value).
 */
public final class ToggleableElement extends ModifierNodeElement {
    public final boolean value;
    public final Interpolator interactionSource;
    public final boolean enabled;
    public final ModifierLocal role;
    public final CallbackConsumer onValueChange;

    public ToggleableElement(boolean value, Interpolator interactionSource, boolean enabled, ModifierLocal role,
            CallbackConsumer onValueChange) {
        this.value = value;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }

    public static ComposeModifier toggleable(ModifierBase modifier, boolean value, boolean enabled, ModifierLocal role,
            CallbackConsumer onValueChange) {
        // This helper always passes a null interaction source; a caller that needs one must
        // construct the element directly.
        return modifier.then(new ToggleableElement(value, null, enabled, role, onValueChange));
    }

    @Override
    public ModifierNode create() {
        return new OnOffSettingsItem(value, interactionSource, enabled, role, onValueChange);
    }

    @Override
    public void update(ModifierNode node) {
        OnOffSettingsItem item = (OnOffSettingsItem) node;
        item.enabled = value;
        item.callback = onValueChange;
        // The node's own stateHolder is passed back in, so only the interaction source, the
        // enabled flag and the role change here.
        item.updateClickable(interactionSource, enabled, role, item.stateHolder);
    }

    @Override
    public boolean equals(Object other) {
        // Callbacks compare with equals, which for lambdas means identity, so a new lambda
        // instance on each composition makes the elements unequal and triggers update.
        return other instanceof ToggleableElement e && value == e.value && enabled == e.enabled
                && Objects.equals(interactionSource, e.interactionSource) && Objects.equals(role, e.role)
                && Objects.equals(onValueChange, e.onValueChange);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, keeping the two consistent.
        return Objects.hash(value, interactionSource, enabled, role, onValueChange);
    }
}
