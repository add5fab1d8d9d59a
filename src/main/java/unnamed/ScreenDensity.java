/*
 * toDp is a default method that forwards to toDpFromIntPx, so an implementer supplies only that
 * one method.
 */
package unnamed;

/** The screen density under the name the dropdown fields use (see CallbackRequest): px to dp. */
public interface ScreenDensity {
    float toDpFromIntPx(int px);

    default float toDp(int px) {
        return toDpFromIntPx(px);
    }
}
