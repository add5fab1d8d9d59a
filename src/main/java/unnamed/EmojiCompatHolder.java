/*
 * get casts the EmojiManager instance and, like getInstance, throws IllegalStateException before
 * one is set.
 */
package unnamed;

/** The EmojiCompat singleton under this name (same object as EmojiManager.getInstance()). */
public final class EmojiCompatHolder extends EmojiManager {
    private EmojiCompatHolder() {
    }

    public static EmojiCompatHolder get() {
        return (EmojiCompatHolder) getInstance();
    }
}
