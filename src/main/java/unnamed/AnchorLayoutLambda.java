/*
 * Handles a tap on the kiosk screen: it unpacks the float coordinates, ignores taps outside the
 * anchor's area, and advances a tap counter. The counter and the last-tap time live in state
 * holders shared with the expiry logic, so each call reads the stored count instead of keeping its
 * own. The fifth tap parks the counter at IDLE, shows the button and toggles the menu once.
 */
package unnamed;

import android.content.Context;

/**
 * The kiosk menu's tap target: called with a tap's position (packed offset, x in the high 32
 * bits, y in the low, as float bits), it counts taps that land in the anchor's area, and the fifth
 * tap toggles the menu. A count of 10 means no tap sequence is running (ContextCommandAction 14
 * sets it 300 ms after the last tap).
 */
public final class AnchorLayoutLambda implements CallbackConsumer {
    static final int TAPS_TO_OPEN = 5;
    static final int IDLE = 10;

    private final AnchorPosition position;
    private final float width;
    private final float height;
    private final Action0 toggleMenu;
    private final CoroutineScopeRef scope;
    private final Context context;
    private final LongStateHolder lastTap;
    private final IntStateHolder taps;
    private final MutableStateBox buttonVisible;

    public AnchorLayoutLambda(AnchorPosition position, float width, float height, Action0 toggleMenu, CoroutineScopeRef scope,
            Context context, LongStateHolder lastTap, IntStateHolder taps, MutableStateBox buttonVisible) {
        this.position = position;
        this.width = width;
        this.height = height;
        this.toggleMenu = toggleMenu;
        this.scope = scope;
        this.context = context;
        this.lastTap = lastTap;
        this.taps = taps;
        this.buttonVisible = buttonVisible;
    }

    @Override
    public Object invoke(Object offset) {
        long packed = ((Number) offset).longValue();
        // The high 32 bits hold x's float bits and the low 32 bits hold y's; the int cast keeps
        // only the low half.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        if (!inArea(x, y)) {
            return Unit.INSTANCE;
        }
        // The clock ContextCommandAction 14 (the sequence's expiry) compares the last tap with.
        long now = System.currentTimeMillis();
        int count = taps.getIntValue();
        // IDLE (10) and any value under 1 both restart at 1, so the tap after a finished sequence
        // begins a new one. For example, a stored 4 becomes 5 and opens the menu, while a stored
        // 10 becomes 1.
        if (count >= TAPS_TO_OPEN || count < 1) {
            count = 1;
        } else {
            count++;
        }
        // The time is stored on every counted tap, the opening one included, so the expiry check
        // measures from the latest tap.
        lastTap.setValue(now);
        if (count >= TAPS_TO_OPEN) {
            taps.setIntValue(IDLE);
            buttonVisible.setValue(Boolean.TRUE);
            toggleMenu.invoke();
        } else {
            taps.setIntValue(count);
        }
        return Unit.INSTANCE;
    }

    /** Whether (x, y) lies in the anchor's area: a quarter for a corner, a half for top or bottom. */
    private boolean inArea(float x, float y) {
        // The split uses strict less-than, so a tap exactly at width/2 counts as right and one at
        // height/2 as bottom. With width 1000, for example, x = 500 is on the right.
        boolean left = x < width / 2;
        boolean top = y < height / 2;
        switch (position) {
            case TOP_LEFT:
                return left && top;
            case TOP_RIGHT:
                return !left && top;
            case BOTTOM_LEFT:
                return left && !top;
            case BOTTOM_RIGHT:
                return !left && !top;
            case TOP:
                return top;
            case BOTTOM:
                return !top;
            case FULL_SCREEN:
                return true;
            // DISABLED lands here, so no tap ever counts.
            default:
                return false;
        }
    }
}
