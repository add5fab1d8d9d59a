/*
 * Four mutable float components, indexed 0 to 3 as left, top, right and bottom, which get and set
 * reach by index. An index out of range reads as 0 and a write to it is dropped, so size() of 4 is
 * the only valid bound. newVector returns a fresh all-zero Rect rather than a copy, and reset
 * zeroes this one in place. equals and hashCode both cover all four fields.
 */
package unnamed;

/** An animation vector of four floats, a rectangle's sides (AnimationVector4D as the converters make it). */
public final class Rect extends NativeVector {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public float get(int index) {
        return switch (index) {
            case 0 -> left;
            case 1 -> top;
            case 2 -> right;
            case 3 -> bottom;
            default -> 0.0f;
        };
    }

    @Override
    public void set(int index, float value) {
        switch (index) {
            case 0 -> left = value;
            case 1 -> top = value;
            case 2 -> right = value;
            case 3 -> bottom = value;
            default -> {
            }
        }
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public Rect newVector() {
        return new Rect(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        left = 0.0f;
        top = 0.0f;
        right = 0.0f;
        bottom = 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Rect o && o.left == left && o.top == top && o.right == right && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
}
