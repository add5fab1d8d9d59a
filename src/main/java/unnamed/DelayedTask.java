/*
 * Runs an emoji load only when EmojiManager reports it is configured; run does the same whatever
 * kind holds.
 */
package unnamed;

/** Kind 1: emoji2's LoadEmojiCompatRunnable, which loads EmojiCompat's metadata if it is configured. */
public final class DelayedTask implements Runnable {
    public final byte kind;

    public DelayedTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // With no configured manager, run does nothing.
        if (EmojiManager.isConfigured()) {
            EmojiManager.getInstance().load();
        }
    }
}
