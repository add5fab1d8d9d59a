/*
 * Wraps a platform input connection, reporting no handler and closing the passed connection in a.
 */
package unnamed;

import android.os.Handler;

public class InputConnectionWrapper2 extends NullableInputConnectionWrapper {

    public InputConnectionWrapper2(PlatformInputConnection inputConnection, pa editorState) {
        super(inputConnection, editorState);
    }

    @Override
    public final Handler getHandler() {
        return null;
    }

    @Override
    public final void a(PlatformInputConnection inputConnection) {
        inputConnection.closeConnection();
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Once the wrapped connection b is null, deletion reports false instead of failing.
        PlatformInputConnection delegate = this.b;
        return delegate != null && delegate.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
