/*
 * Context-menu entry tied to one TextClassification and action index; both also go into the
 * inherited actionIndex and classification fields, and toString prints key, classification and
 * index.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem2 extends ClassificationMenuEntry {

    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuItem2(Object obj, TextClassification textClassification, int i) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
        // Set on the superclass fields too, so code reading them through ClassificationMenuEntry
        // sees the same values.
        this.actionIndex = i;
        this.classification = textClassification;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.key);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        return CollectionsUtil.appendIntAndChar(sb, this.index, ')');
    }
}
