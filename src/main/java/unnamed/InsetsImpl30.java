package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** API 30 insets: every type is read from the platform by its WindowInsets.Type mask. */
public class InsetsImpl30 extends InsetsImpl29 {
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public InsetsImpl30(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImpl30(WindowInsetsCompat host, InsetsImpl30 source) {
        super(host, source);
    }

    /** Compat type bits (1 status bars .. 256 the window decor) to the platform's type mask. */
    protected int toPlatformType(int typeMask) {
        int result = 0;
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                case 128: result |= WindowInsets.Type.displayCutout(); break;
                default: break;
            }
        }
        return result;
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        return Insets.of(platformInsets.getInsets(toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(toPlatformType(typeMask));
    }

    // The platform keeps root data itself from API 30 on.
    @Override
    public final void copyRootViewBounds(View rootView) {
    }
}
