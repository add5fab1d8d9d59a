/*
 * Base class for menu entries keyed like KeyedItem. Both fields stay mutable, so subclasses set
 * the classification and the action index after construction.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

/**
 * A text context menu item from a text classification: actionIndex is the RemoteAction it shows,
 * or negative for the classification's own intent.
 */
public abstract class ClassificationMenuEntry extends KeyedItem {
    public int actionIndex;
    public TextClassification classification;

    protected ClassificationMenuEntry(Object key) {
        super(key);
    }
}
