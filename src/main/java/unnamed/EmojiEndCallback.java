/*
 * g is fixed at construction; h starts at -1 and stays there unless a processor writes it.
 */
package unnamed;

/** EmojiCompat's "emoji end" callback: h is the end of the emoji covering the offset, -1 if none. */
public final class EmojiEndCallback {
    public final int g;
    public int h = -1;

    public EmojiEndCallback(int offset) {
        this.g = offset;
    }
}
