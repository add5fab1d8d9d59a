/*
 * b returns the very token it receives, so the resolved shape and the token are the same object.
 */
package unnamed;

/** Resolves a shape token against the theme (ShapeKeyTokens.value); the stand-in theme uses the tokens' own shapes. */
public final class ShapeTokenResolver {
    private ShapeTokenResolver() {
    }

    public static Shape b(Shape token, ComposerBase composer) {
        return token;
    }
}
