/*
 * Reads flex data from a child's parent data and forwards a few composables under other names. The
 * three weight helpers work together: parentData gives the LayoutWeightElement or null, and weight
 * and fill turn that into the values the measuring uses.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Reads a row or column child's weight from its parent data (Modifier.weight leaves a
 * LayoutWeightElement there): no parent data means no weight, and a weighted child fills its
 * share unless it asked not to.
 */
public final class RowColumnSupport {
    private RowColumnSupport() {
    }

    public static LayoutWeightElement parentData(IntrinsicMeasureScope measurable) {
        Object data = measurable.getParentData();
        // Parent data of any other type counts as no weight data at all.
        return data instanceof LayoutWeightElement ? (LayoutWeightElement) data : null;
    }

    public static float weight(LayoutWeightElement parentData) {
        // A null element gives weight 0, the same as a child without Modifier.weight.
        return parentData != null ? parentData.weight : 0.0f;
    }

    public static boolean fill(LayoutWeightElement parentData) {
        // Null counts as fill true; so a child without parent data gets weight 0 and fill true.
        return parentData == null || parentData.fill;
    }

    /** Modifier.verticalScroll(state) (see ListWidgets.verticalScroll). */
    public static UiModifier verticalScroll(ModifierBase modifier, Object state) {
        // Passes the modifier and state on unchanged.
        return ListWidgets.verticalScroll(modifier, state);
    }

    /** rememberScrollState() (see ListWidgets.rememberScrollState). */
    public static MutableState rememberScrollState(ComposeContext composer) {
        return ListWidgets.rememberScrollState(composer);
    }

    /** A text settings row (see SettingsWidgets.textSetting). */
    public static void textPreference(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, Object leading, Object filter, Object supportingText, CallbackConsumer onChange,
            Object onSave, boolean password, Object labelFor, Object trailing, Object placeholder, Object keyboard,
            ComposeContext composer, int changed, int changed1, int defaults) {
        // Passes every argument through in the same order, including the three composer flag ints.
        SettingsWidgets.textSetting(title, summary, label, value, multiline, modifier, key, restricted, leading, filter, supportingText,
                onChange, onSave, password, labelFor, trailing, placeholder, keyboard, composer, changed, changed1, defaults);
    }
}
