/*
 * Holds a boxed dp value, and of turns a dp value into a CornerShape by delegating to
 * ShapeFactory.rounded.
 */
package unnamed;

/** RoundedCornerShape(value dp) under the name the preset rows build their buttons' shape by. */
public final class Dp {
    /** The value in dp, where a Dp is handed around boxed. */
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static CornerShape of(float value) {
        return ShapeFactory.rounded(value);
    }
}
