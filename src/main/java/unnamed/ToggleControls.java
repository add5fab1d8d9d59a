/*
 * Switch and Checkbox share one builder. Each passes its role and its own composer key to control,
 * which picks the modifier and emits one leaf node. With a callback, the node gets the toggleable
 * element, which carries both the state and the click. Without a callback, only toggle-state
 * semantics are appended, so the control still reports On or Off but offers no click.
 */
package unnamed;

/**
 * Material's Switch and Checkbox: a node made toggleable with the matching role, so it publishes
 * its toggle state and a click that calls onCheckedChange with the other value. A null
 * onCheckedChange makes a read-only control that publishes only its state. Drawing the thumb,
 * track or box is the stand-in renderer's.
 */
public final class ToggleControls {
    private ToggleControls() {
    }

    public static void Switch(boolean checked, CallbackConsumer onCheckedChange, ModifierBase modifier, boolean enabled,
            ComposeContext composer) {
        control(checked, onCheckedChange, modifier, enabled, ModifierLocal.SWITCH, -1937926421, composer);
    }

    public static void Checkbox(boolean checked, CallbackConsumer onCheckedChange, ModifierBase modifier, boolean enabled,
            ComposeContext composer) {
        control(checked, onCheckedChange, modifier, enabled, ModifierLocal.CHECKBOX, -2118660998, composer);
    }

    private static void control(boolean checked, CallbackConsumer onCheckedChange, ModifierBase modifier, boolean enabled,
            ModifierLocal role, int key, ComposeContext composer) {
        // A null modifier starts from the root modifier, so then() always has a receiver.
        ModifierBase base = modifier == null ? ModifierRoot.INSTANCE : modifier;
        // Only a non-null callback adds a click. checked is captured, so the semantics block
        // reports the value from this composition.
        ModifierBase full = onCheckedChange != null ? ToggleableElement.toggleable(base, checked, enabled, role, onCheckedChange)
                : base.then(new androidx.compose.ui.semantics.AppendedSemanticsElement(new CallbackConsumer() {
                    @Override
                    public Object invoke(Object receiver) {
                        ((PropertyReceiver) receiver).set(SemanticsProps.TOGGLEABLE_STATE, checked ? ToggleState.On : ToggleState.Off);
                        return Unit.INSTANCE;
                    }
                }, false));
        // Switch and Checkbox pass different fixed keys, so their nodes stay apart in the
        // composition.
        LeafNode.emit(composer, key, full);
    }
}
