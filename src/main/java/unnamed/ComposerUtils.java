/*
 * Keeps one stateless instance of this class and publishes it under several field names that all
 * point to the same object.
 */
package unnamed;

/** ComposeUiNode's companion (the node factory and setters live in ComposeNodes). */
public final class ComposerUtils {
    /**
     * Declared first because static fields initialize in source order, and the aliases below copy
     * companion; placed above it, they would read null.
     */
    public static final ComposerUtils companion = new ComposerUtils();

    private ComposerUtils() {
    }

    public static final ComposerUtils INSTANCE = companion;

    public static final ComposerUtils COMPANION = companion;

    public static final ComposerUtils b = companion;

    public static final ComposerUtils instance = companion;

    public static final ComposerUtils Companion = companion;
}
