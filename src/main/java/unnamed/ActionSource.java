/*
 * The base for sources that hand work to an Android Handler.
 */
package unnamed;

import android.os.Handler;

/** A source of actions that runs the work it is given on its own thread, through executor. */
public abstract class ActionSource {
    /**
     * Work posted here runs on the Handler's Looper thread; ActionEventTask posts through it.
     */
    public final Handler executor;

    protected ActionSource(Handler executor) {
        this.executor = executor;
    }
}
