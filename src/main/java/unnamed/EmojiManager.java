/*
 * One read-write lock guards the load state and the waiting callbacks: getLoadState takes the read
 * lock, while load and registerWatcher take the write lock. Callbacks are never called directly.
 * They are posted to the main looper inside a CallbackRunnable together with the state to report.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for EmojiCompat's singleton: load state, registered init callbacks and emoji
 * processing. The app ships no emoji metadata, so processing leaves text as it is.
 */
public class EmojiManager {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    /**
     * Static and volatile. getInstance reads it once into a local, so the null check and the
     * return agree.
     */
    static volatile EmojiCompatHolder instance;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final List<Object> initCallbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at DEFAULT (3), so the first load goes ahead.
     */
    int loadState = LOAD_STATE_DEFAULT;

    EmojiManager() {
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiManager getInstance() {
        EmojiCompatHolder compat = instance;
        if (compat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return compat;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * EmojiCompat.load(): loads the metadata unless it is loaded or loading. The app ships no
     * metadata loader, so the load fails at once and the waiting callbacks are told on the main
     * thread, as after a failed font load.
     */
    public void load() {
        List<Object> waiting;
        lock.writeLock().lock();
        try {
            // LOADING or SUCCEEDED returns at once, while DEFAULT or FAILED moves to FAILED. A
            // repeated load after a failure therefore posts again with whatever callbacks are
            // waiting.
            if (loadState == LOAD_STATE_SUCCEEDED || loadState == LOAD_STATE_LOADING) {
                return;
            }
            loadState = LOAD_STATE_FAILED;
            // The list is copied and cleared under the lock and posted after unlocking, so each
            // queued callback is told once.
            waiting = new ArrayList<>(initCallbacks);
            initCallbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        mainHandler.post(new CallbackRunnable(waiting, LOAD_STATE_FAILED, null));
    }

    /** Replaces emojis in text[start, end) with emoji spans; without loaded metadata the text is returned unchanged. */
    public CharSequence process(int start, int end, int maxEmojis, CharSequence text) {
        // The range is checked even though the text comes back unchanged; for example, start 2
        // with end 1 throws.
        if (text == null || start < 0 || end < start || end > text.length()) {
            throw new IllegalArgumentException("invalid range");
        }
        return text;
    }

    /** EmojiCompat's registerInitCallback: as registerWatcher. */
    public void registerInitCallback(InitCallback callback) {
        registerWatcher(callback);
    }

    /**
     * Adds a callback for the end of loading; when loading already ended, it is told at once on
     * the main thread instead.
     */
    public void registerWatcher(Object callback) {
        lock.writeLock().lock();
        try {
            // The state check and the add happen under one write lock. A callback registered
            // during load is either queued before load copies the list or sees the final state, so
            // none is missed.
            if (loadState == LOAD_STATE_SUCCEEDED || loadState == LOAD_STATE_FAILED) {
                List<Object> one = new ArrayList<>();
                one.add(callback);
                // Posted rather than called, so the callback runs on the main thread even when it
                // is registered from another thread.
                mainHandler.post(new CallbackRunnable(one, loadState, null));
            } else {
                initCallbacks.add(callback);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }
}
