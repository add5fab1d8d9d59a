/*
 * Adds no behaviour: the constructor passes the platform connection and the close callback
 * straight to InputConnectionWrapper2.
 */
package unnamed;

/**
 * The API 25 layer of Compose's nullable input connection wrapper (NullableInputConnectionWrapperApi25)
 * over the API 24 one; commitContent, which it adds, NullableInputConnectionWrapper already forwards while the delegate is held.
 */
public class HandwritingDelegateBase extends InputConnectionWrapper2 {
    public HandwritingDelegateBase(PlatformInputConnection inputConnection, pa onClosed) {
        super(inputConnection, onClosed);
    }
}
