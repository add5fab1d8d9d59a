package unnamed;

import android.content.Context;
import android.os.Build;

/** What this device can do for the web helpers. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /** Whether PDFs can be shown in the app (the platform's PdfRenderer, API 21). */
    public static boolean supportsViewer(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
