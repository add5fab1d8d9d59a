package unnamed;

/** Resolves a shape token against the theme (ShapeKeyTokens.value); the stand-in theme uses the tokens' own shapes. */
public final class d24 {
    private d24() {
    }

    public static x14 b(x14 token, be0 composer) {
        return token;
    }
}
