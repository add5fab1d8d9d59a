/*
 * Wraps one failure report as a Runnable, so the stored reason reaches the callback on whatever
 * executor or handler later runs the task.
 */
package unnamed;

/** Tells a font request's callback that the request failed with reason. */
public final class ResultTask implements Runnable {
    public final ProfileHolder callback;
    public final int reason;

    public ResultTask(ProfileHolder callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
