/*
 * a() returns the static instance or throws, and d() reports whether the instance is set. c()
 * returns the load state given at construction. b() and the processor's M() return fixed results
 * without reading the text.
 */
package unnamed;

/**
 * Stand-in for emoji2's EmojiCompat (not served as a jar). Nothing in this app configures it, so
 * d() (isConfigured) is false and callers fall back to BreakIterator; an instance knows no emoji
 * metadata, so its lookups find no emoji. c is the load state (1 = loaded), e.b the processor.
 */
public final class EmojiCompat {
    /**
     * Volatile, so a() and d() see the same reference across threads without locking.
     */
    private static volatile EmojiCompat instance;

    public final Helper e = new Helper();
    private final int loadState;

    private EmojiCompat(int loadState) {
        this.loadState = loadState;
    }

    public static boolean d() {
        return instance != null;
    }

    /** EmojiCompat.get(). */
    public static EmojiCompat a() {
        // Read once into a local, so the null check and the return use the same value.
        EmojiCompat current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
        }
        return current;
    }

    public int c() {
        return loadState;
    }

    /** getEmojiStart(charSequence, offset): -1 when no emoji span covers the offset. */
    public int b(int offset, CharSequence charSequence) {
        // Always -1, whatever the offset and text.
        return -1;
    }

    /** The instance's internal helper; b is its span processor. */
    public static final class Helper {
        public final Processor b = new Processor();
    }

    /** Walks emoji in a range and reports to the callback; without metadata it finds none. */
    public static final class Processor {
        public Object M(CharSequence text, int start, int end, int maxEmoji, boolean replaceAll, Object callback) {
            // Returns the callback without calling it, so an EmojiEndCallback passed in keeps h at
            // -1.
            return callback;
        }
    }
}
