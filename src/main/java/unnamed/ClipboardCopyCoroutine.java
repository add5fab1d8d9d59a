/*
 * Runs as a one-step suspend lambda: invoke builds a fresh frame through create and starts its
 * invokeSuspend, which wraps label and text in a plain-text ClipData and hands it to the clipboard
 * transformer. The step field lets a resumed frame go straight to completion instead of copying a
 * second time.
 */
package unnamed;

import android.content.ClipData;

/**
 * Puts a text on the clipboard through the clipboard transformer (the suspend lambda Java starts
 * with Equality.launch). The first form copies url labelled by name; kind 2 copies text labelled
 * by label.
 */
public final class ClipboardCopyCoroutine extends SuspendLambdaBase implements Function2 {
    public final String label;
    public final String text;
    public final Transformer4 clipboard;
    public final byte variant;
    private int step;

    /**
     * The argument order changes here: url becomes the copied text and name its label, with
     * variant 0.
     */
    public ClipboardCopyCoroutine(Transformer4 clipboard, String url, String name, Continuation completion) {
        this(name, url, clipboard, completion, (byte) 0);
    }

    public ClipboardCopyCoroutine(String label, String text, Transformer4 clipboard, Continuation completion, byte variant) {
        super(2, completion);
        this.label = label;
        this.text = text;
        this.clipboard = clipboard;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((ClipboardCopyCoroutine) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new ClipboardCopyCoroutine(label, text, clipboard, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure the frame was resumed with, before any step runs.
        Results.throwOnFailure(result);
        if (step == 0) {
            step = 1;
            Object outcome = clipboard.transform(new ClipPayload(ClipData.newPlainText(label, text)), this);
            // When the transformer suspends, its marker goes back to the caller; the later resume
            // finds step 1 and finishes with Unit.
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
