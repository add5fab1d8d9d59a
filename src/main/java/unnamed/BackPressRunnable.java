/*
 * Running it calls onBackPressed on the dispatcher, so the press reaches whichever callback the
 * dispatcher picks at the moment it runs, not when it was posted.
 */
package unnamed;

/** Hands a back press to the dispatcher; posted on an action source's thread (kind 1). */
public final class BackPressRunnable implements Runnable {
    public final BackPressedDispatcher dispatcher;
    public final ActionSource source;
    public final byte kind;

    public BackPressRunnable(BackPressedDispatcher dispatcher, ActionSource source, byte kind) {
        this.dispatcher = dispatcher;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.onBackPressed();
    }
}
