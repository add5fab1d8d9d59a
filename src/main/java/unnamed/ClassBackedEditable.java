/*
 * Wraps a spannable text builder with one extra piece of state, the watcher class, which is set
 * once at construction and never changed.
 */
package unnamed;

import android.text.SpannableStringBuilder;

/**
 * The Editable an emoji-aware field edits (emoji2's SpannableBuilder): a SpannableStringBuilder
 * that knows the class of the emoji span watcher. Watcher spans of that class are kept like any
 * other span, so they are told of every change.
 */
public final class ClassBackedEditable extends SpannableStringBuilder {
    /**
     * Public and final, so readers can test span classes against it directly.
     */
    public final Class watcherClass;

    public ClassBackedEditable(Class watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
