/*
 * Builds one radio option row: semantics marking it selected are added to the caller's modifier,
 * then a clickable with the radio button role, and the result is emitted as a group node whose
 * content is label.
 */
package unnamed;

import java.util.Collections;

/**
 * A radio row: one node, clickable with the RadioButton role and Selected in its semantics,
 * whose children are what label composes. Colours (selected and unselected) are the renderer's.
 */
public final class OptionRows {
    private OptionRows() {
    }

    public static void OptionRow(int changed, long selectedColor, long unselectedColor, ButtonShape label, Composer composer,
            Action onSelect, ModifierBase modifier, boolean selected, boolean disabled) {
        // A null modifier falls back to ModifierRoot.INSTANCE, so the chain always has a base.
        ModifierBase base = modifier == null ? ModifierRoot.INSTANCE : modifier;
        ModifierBase full = SemanticsModifiers.withSemantics(base, true, (kotlin.jvm.functions.Function1<Object, Object>) receiver -> {
            ((SemanticsConfig) receiver).set(SemanticsProps.SELECTED, selected);
            return Unit.INSTANCE;
        }).then(new androidx.compose.foundation.ClickableElement(!disabled, null, ModifierLocal.RADIO_BUTTON, onSelect, null));
        GroupNode.emit(composer, -1043186421, full, label);
    }
}
