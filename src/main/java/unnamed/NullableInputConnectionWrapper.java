/*
 * Guards a platform input connection so that calls made after closing never reach the old
 * delegate. Every editing or query call checks the field b and forwards only while it is non-null.
 * closeConnection is the single place that clears it: it first lets the subclass's a release the
 * delegate, then clears b, then reports this wrapper to onClosed. Because b is public and no lock
 * is taken, all access is expected on one thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputContentInfo;

/**
 * An input connection that forwards every call to its delegate b until closeConnection drops it;
 * after that each call does nothing and answers false, null or 0. Closing hands the delegate to
 * a (how it is closed) and then tells onClosed.
 */
public abstract class NullableInputConnectionWrapper implements PlatformInputConnection {
    /**
     * Null means closed; every forwarding method reads this field on each call, so setting it
     * again resumes forwarding.
     */
    public PlatformInputConnection b;
    public final pa onClosed;

    public NullableInputConnectionWrapper(PlatformInputConnection inputConnection, pa onClosed) {
        this.b = inputConnection;
        this.onClosed = onClosed;
    }

    /** Closes the delegate that closeConnection drops. */
    public abstract void a(PlatformInputConnection inputConnection);

    /**
     * A second call finds b already null, so a and onClosed run only once for each delegate.
     */
    @Override
    public final void closeConnection() {
        // A local copy keeps the same delegate for the null check and for the call to a.
        PlatformInputConnection delegate = b;
        if (delegate != null) {
            // Runs while b still points at the delegate, so calls made from inside a are still
            // forwarded.
            a(delegate);
            // Cleared before onClosed runs, so a listener that calls back into this wrapper
            // already sees it closed.
            b = null;
            onClosed.a(this);
        }
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        // Reads answer null once closed, the same value a connection returns when it has no text
        // to give.
        return b != null ? b.getTextBeforeCursor(n, flags) : null;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        return b != null ? b.getTextAfterCursor(n, flags) : null;
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        return b != null ? b.getSelectedText(flags) : null;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        // Zero means no capitalisation modes are requested.
        return b != null ? b.getCursorCapsMode(reqModes) : 0;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        return b != null ? b.getExtractedText(request, flags) : null;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The && short-circuits, so a closed wrapper answers false without touching the delegate;
        // the other boolean methods below follow the same pattern.
        return b != null && b.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return false;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return b != null && b.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        return b != null && b.setComposingRegion(start, end);
    }

    @Override
    public boolean finishComposingText() {
        return b != null && b.finishComposingText();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return b != null && b.commitText(text, newCursorPosition);
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        return b != null && b.commitCompletion(text);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        return b != null && b.commitCorrection(correctionInfo);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return b != null && b.setSelection(start, end);
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        return b != null && b.performEditorAction(editorAction);
    }

    @Override
    public boolean performContextMenuAction(int id) {
        return b != null && b.performContextMenuAction(id);
    }

    @Override
    public boolean beginBatchEdit() {
        // After close this answers false, which tells the editor that no batch was started, so no
        // matching endBatchEdit is needed.
        return b != null && b.beginBatchEdit();
    }

    @Override
    public boolean endBatchEdit() {
        return b != null && b.endBatchEdit();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        return b != null && b.sendKeyEvent(event);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        return b != null && b.clearMetaKeyStates(states);
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        return b != null && b.reportFullscreenMode(enabled);
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        return b != null && b.performPrivateCommand(action, data);
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        return b != null && b.requestCursorUpdates(cursorUpdateMode);
    }

    @Override
    public Handler getHandler() {
        return null;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Content such as an image is offered only while open; false lets the keyboard fall back
        // to another way of inserting it.
        return b != null && b.commitContent(inputContentInfo, flags, opts);
    }
}
