/*
 * A mutable two-float vector used through NativeVector's indexed interface, where index 0 is x and
 * index 1 is y.
 */
package unnamed;

/** An animation vector of two floats (AnimationVector2D as the converters make it). */
public final class Vector2 extends NativeVector {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float get(int index) {
        return switch (index) {
            case 0 -> x;
            case 1 -> y;
            // Indices other than 0 and 1 read as 0, and set ignores them.
            default -> 0.0f;
        };
    }

    @Override
    public void set(int index, float value) {
        switch (index) {
            case 0 -> x = value;
            case 1 -> y = value;
            default -> {
            }
        }
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public Vector2 newVector() {
        // Returns a fresh zero vector, never this one, so changes to the result leave this vector
        // as it was.
        return new Vector2(0.0f, 0.0f);
    }

    @Override
    public void reset() {
        x = 0.0f;
        y = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        // Compares with ==, so 0.0f and -0.0f count as equal.
        return other instanceof Vector2 o && o.x == x && o.y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
