/*
 * Declares pointer dispatch to an owning LayoutElement, an enabled check per owner, flags, and two
 * scroll callbacks, one at a limit and one for progress.
 */
package unnamed;

/** Passes pointer input to a layout element and reports its scroll edges. */
public interface HitTestDelegate {
    int getFlags();

    boolean isEnabled(LayoutElement owner);

    void applyPointerEvent(LayoutElement owner, long position, HitResultList hitResult, int pointerType, boolean isInLayer);

    void onScrollLimit(int state, int reason, int maxWidth, boolean isNested);

    void onScrollProgress(int state, int reason, int lastState, int position);
}
