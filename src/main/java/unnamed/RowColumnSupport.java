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
        return data instanceof LayoutWeightElement ? (LayoutWeightElement) data : null;
    }

    public static float weight(LayoutWeightElement parentData) {
        return parentData != null ? parentData.weight : 0.0f;
    }

    public static boolean fill(LayoutWeightElement parentData) {
        return parentData == null || parentData.fill;
    }
}
