package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Small helpers of UiHelpers: lists and the toolbar button. */
public final class CommonUi {
    private CommonUi() {
    }

    /** An unmodifiable list of the elements (listOf). */
    public static List listOf(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    /** The last index, -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** A toolbar button: Material's icon button with the given content. */
    public static void iconButton(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object interactionSource, Object content, UiComposer composer, int changed, int defaults) {
        ButtonUi.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
