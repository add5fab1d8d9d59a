package unnamed;

/** RoundedCornerShape(value dp) under the name the preset rows build their buttons' shape by. */
public final class Dp {
    private Dp() {
    }

    public static CornerShape of(float value) {
        return ShapeFactory.rounded(value);
    }
}
