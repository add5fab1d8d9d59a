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

    public bb(dk0 scope, Context context, m80 clipboard, int kind) {
        this.first = scope;
        this.second = context;
        this.third = clipboard;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 25: {
                Context context = (Context) second;
                m80 clipboard = (m80) third;
                ClipData clip = ClipData.newPlainText(context.getString(2131624894), String.valueOf(value));
                clipboard.setClipEntry(new androidx.compose.ui.platform.ClipEntry(clip));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
