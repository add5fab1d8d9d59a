/*
 * Shows, hides and sets the behavior of the system bars by editing the decor view's system UI
 * visibility flags. Every change goes through setFlags, so bits outside its mask are kept.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** The system bars' insets controller before API 30: the decor view's system UI flags. */
public class SystemBarsController16 extends SystemBarsController {
    /** The window view's soft-keyboard helper (unused by the bars). */
    public final ProfileHolder keyboard;

    public SystemBarsController16(Window window, ProfileHolder keyboard) {
        super(window, window.getDecorView());
        this.keyboard = keyboard;
    }

    @Override
    public void setSystemBarsBehavior(int behavior) {
        // Only behavior 2 selects sticky immersive, and every other value selects plain immersive.
        // The mask clears both bits first, so just one stays set.
        if (behavior == 2) {
            setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE, View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void hide() {
        int bars = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        setFlags(bars, bars);
    }

    @Override
    public void show() {
        setFlags(0, View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /** Replaces the flags under mask with value in the decor view's system UI visibility. */
    private void setFlags(int value, int mask) {
        int flags = view.getSystemUiVisibility();
        // Example in binary: flags 1010, mask 0110 and value 0100 give 1000 | 0100 = 1100.
        view.setSystemUiVisibility((flags & ~mask) | value);
    }
}
