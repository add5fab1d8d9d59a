/*
 * Applies both window settings again on every run from the current state values, so the outcome
 * depends only on those values and not on earlier runs. It prefers hostActivity and uses activity
 * only when that is null; a host without a window makes the run do nothing. Every path ends with
 * Unit, and the run never suspends.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * The Compose root's screen-state effect, run again whenever the keep-on flag, the screen mode or
 * the active state changes: while the kiosk is active the host window stays on when the flag is
 * set and shows or hides the system bars by the mode; when it is not active both are undone.
 */
public final class ScreenStateEffect implements Function2 {
    public final boolean active;
    public final MainActivity activity;
    public final Activity hostActivity;
    public final ReadableState flagState;
    public final ReadableState modeState;

    public ScreenStateEffect(boolean active, MainActivity activity, Activity hostActivity, ReadableState flagState,
            ReadableState modeState, Object continuation) {
        this.active = active;
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.flagState = flagState;
        this.modeState = modeState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Activity host = hostActivity != null ? hostActivity : activity;
        Window window = host.getWindow();
        if (window == null) {
            return Unit.INSTANCE;
        }
        // Keep-on needs the kiosk active and the flag exactly Boolean.TRUE; a null or non-Boolean
        // value counts as off, and the flag is then cleared.
        boolean keepOn = active && Boolean.TRUE.equals(flagState.getValue());
        if (keepOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Immersive mode hides the system bars (a swipe shows them for a while); otherwise they show.
        if (active && modeState.getValue() == ScreenMode.IMMERSIVE) {
            RangeUtilsKt.enableEdgeToEdge(host);
        } else {
            RangeUtilsKt.showSystemBars(host);
        }
        return Unit.INSTANCE;
    }
}
