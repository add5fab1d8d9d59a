/*
 * A no-argument callback that returns Handler2.DEFAULT when built with kind 9 and throws
 * IllegalStateException for any other kind.
 */
package unnamed;

/** The default value of a text composition local, chosen by kind: 9 is the default text style. */
public final class StyleDefaultLambda implements Action {
    private final byte kind;

    public StyleDefaultLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            return Handler2.DEFAULT;
        }
        throw new IllegalStateException("Not a style default: " + kind);
    }
}
