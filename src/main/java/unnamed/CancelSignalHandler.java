/*
 * Forwards an Android CancellationSignal to a pending request. When the signal fires, onCancel
 * cancels the request's completer and then fails it, passing OffsetConstants.NONE both times. It
 * does nothing when no request was given.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalHandler implements CancellationSignal.OnCancelListener
{
    public final PendingRequest request;
    
    public CancelSignalHandler(final PendingRequest request) {
        this.request = request;
    }
    
    @Override
    public final void onCancel() {
        final PendingRequest request = this.request;
        if (request == null) {
            return;
        }
        final Completer completer = request.completer;
        if (completer != null) {
            completer.cancel(OffsetConstants.NONE);
        }
        // request.completer is read again instead of reusing the first local, so fail goes to
        // whatever completer the field holds after cancel returns.
        final Completer completer2 = request.completer;
        if (completer2 != null) {
            completer2.fail(OffsetConstants.NONE);
        }
    }
}
