/*
 * One class serves as two lambdas: the kind set at construction decides which fields hold what and
 * which branch invoke runs; fourth is set only by the kind-26 constructor.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;

/**
 * Merged one-argument lambdas. Kind 25: a settings row's copy action; the value handed in goes to
 * the clipboard as plain text.
 */
public final class bb implements CallbackConsumer {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;
    private final Object fourth;

    public bb(CoroutineScopeAlias scope, Context context, ComposeClipboard clipboard, int kind) {
        this.first = scope;
        this.second = context;
        this.third = clipboard;
        this.kind = kind;
        this.fourth = null;
    }

    /** Kind 26: a drag's delta (a Float) while job is active, added to the tracker's distance. */
    public bb(ScrollableContainerNode node, DragTracker tracker, kotlinx.coroutines.Job job, AnimatedScrollScope scope) {
        // This constructor always sets kind 26, whatever the arguments.
        this.first = tracker;
        this.second = job;
        this.third = scope;
        this.fourth = node;
        this.kind = 26;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 25: {
                Context context = (Context) second;
                ComposeClipboard clipboard = (ComposeClipboard) third;
                // The clip label comes from a string resource; String.valueOf turns a null value
                // into the text "null".
                ClipData clip = ClipData.newPlainText(context.getString(2131624894), String.valueOf(value));
                clipboard.setClipEntry(new androidx.compose.ui.platform.ClipEntry(clip));
                return Unit.INSTANCE;
            }
            case 26: {
                DragTracker tracker = (DragTracker) first;
                // A delta that arrives while job is not active is dropped, so total counts only
                // movement during the drag.
                if (((kotlinx.coroutines.Job) second).isActive()) {
                    // value must be a Number; a Float of 3.5 raises total by 3.5.
                    tracker.total += ((Number) value).floatValue();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
