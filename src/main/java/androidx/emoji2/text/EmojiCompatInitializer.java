package androidx.emoji2.text;

/**
 * emoji2's startup initializer, as its lifecycle observer (unnamed.StartupListener) names it. The
 * manifest registers no startup initializers, so nothing runs it; the tree asks no members of it.
 */
public class EmojiCompatInitializer {
}
