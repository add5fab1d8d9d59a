/*
 * Makes a new CornerShape with the given radius on every call.
 */
package unnamed;

/** RoundedCornerShape(size.dp) under the name the forms call. */
public final class Corners {
    private Corners() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }
}
