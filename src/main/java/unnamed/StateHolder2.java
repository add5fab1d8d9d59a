/*
 * View-model subclass holding a prompt's state: references to its builder, configuration, session
 * and listeners, plain flags, and StateBox fields that are created lazily. The setters create
 * their box on first use and publish through postValue. postValue sets the value directly on the
 * main thread. From other threads it stores the value as pending and posts the box's runnable only
 * when nothing was already pending, so a second background write before the post just replaces the
 * pending value.
 */
package unnamed;

import android.os.Looper;

public class StateHolder2 extends ViewModelBase {
    public PromptInfoBuilder owner;
    public CryptoObjectHolder config;
    public OwnerRef session;
    public TaggedHolder host;
    public ListenerHolder source;
    public TextListener dispatcher;
    public String tag;
    public boolean dirty;
    public boolean attached;
    public boolean closed;
    public boolean ready;
    public boolean confirmed;
    public StateBox liveValue;
    public StateBox errorValue;
    public StateBox resultValue;
    public StateBox selectionValue;
    public StateBox enabledValue;
    public StateBox loadingValue;
    public StateBox indexValue;
    public StateBox messageValue;
    public byte state = 0;
    public boolean active = true;
    public int count = 0;

    // Sets the value directly on the main thread; otherwise stores it and schedules one post to the main thread.
    public static void postValue(StateBox box, Object value) {
        // The thread is compared with the main looper's thread, so only main-thread callers update
        // the box synchronously.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            box.setValue(value);
            return;
        }
        boolean postTask;
        // The check and the store happen together under the box's lock, so two background writers
        // cannot both see UNSET and both post.
        synchronized (box.lock) {
            postTask = box.pending == StateBox.UNSET;
            box.pending = value;
        }
        if (!postTask) {
            return;
        }
        TaskRunner.instance().runOnMain(box.postRunnable);
    }

    /**
     * Returns 0 when there is no configuration; otherwise the count comes from ActivityLauncher
     * with the configuration and the session.
     */
    public final int computeIndex() {
        CryptoObjectHolder config = this.config;
        if (config != null) {
            return ActivityLauncher.resolveCount(config, session);
        }
        return 0;
    }

    /**
     * The int is autoboxed into an Integer when posted; the box is created here the first time an
     * index is set.
     */
    public final void setIndex(int index) {
        StateBox indexValue = this.indexValue;
        if (indexValue == null) {
            indexValue = new StateBox();
            this.indexValue = indexValue;
        }
        postValue(indexValue, index);
    }

    /**
     * Like setIndex, the box is created on first use and the boolean is boxed before it is posted.
     */
    public final void setEnabled(boolean enabled) {
        StateBox enabledValue = this.enabledValue;
        if (enabledValue == null) {
            enabledValue = new StateBox();
            this.enabledValue = enabledValue;
        }
        postValue(enabledValue, enabled);
    }

    /** The LiveData-like box these fields hold (the top-level StateBox is Compose state). */
    public static class StateBox extends LiveValueBox {
    }
}
