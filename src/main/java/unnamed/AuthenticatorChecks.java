/*
 * Static helpers with no state. They place children for a space-between arrangement and start
 * other screens, adding FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. Package and
 * settings screens fall back to a system settings screen when their first choice is missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Arrangement constants and placement, and starting other apps' screens. */
public final class AuthenticatorChecks {
    /** Arrangement.Start: children packed from the start edge (mirrored right to left). */
    public static final SpacedArrangement DEFAULT = new SpacedArrangement(0.0f, null);
    public static final SpacedArrangement rowArrangement = DEFAULT;
    /** Arrangement.Top. */
    public static final TypedFactory columnArrangement = new TypedFactory((byte) 1);

    private AuthenticatorChecks() {
    }

    /**
     * Arrangement.SpaceBetween: the free space is split evenly between the children, none before
     * the first or after the last. A single child goes to the start, or to the end when reversed.
     */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        if (sizes.length == 0) {
            return;
        }
        // Worked case: total 100 and sizes [20, 30, 10] consume 60 over 2 gaps, so the gap is 20
        // and positions are 0, 40 and 90.
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // A single child still divides by 1, so its gap is all of the free space.
        int gaps = Math.max(sizes.length - 1, 1);
        float gap = (totalSize - consumed) / (float) gaps;
        // A lone reversed child starts after the free space and ends flush with the end: size 40
        // in 100 lands at 60.
        float current = reverseInput && sizes.length == 1 ? gap : 0.0f;
        for (int n = 0; n < sizes.length; n++) {
            // Reversed order lays the last size out first: the example above gives index 2 at 0,
            // index 1 at 30 and index 0 at 80.
            int index = reverseInput ? sizes.length - 1 - n : n;
            // Positions accumulate as floats and are only rounded when stored, so rounding errors
            // do not add up across children.
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    /** Starts intent; from a non-activity context it needs a new task. */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        if (!(context instanceof Activity)) {
            // Android rejects a start from a non-Activity context without this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }

    /**
     * Opens packageName's launcher activity, or its app-details screen when it has none. Bit 4 of
     * defaults leaves out options.
     */
    public static void openPackage(Context context, String packageName, Bundle options, int defaults) {
        // Bit value 4 of defaults drops the caller's options.
        if ((defaults & 4) != 0) {
            options = null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // Packages with no launcher activity open their app-details settings screen.
        if (intent == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", android.net.Uri.parse("package:" + packageName));
        }
        startActivity(context, intent, options);
    }

    /** Opens this app's details screen in the system settings. */
    public static void openScreen(Context context) {
        startActivity(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", android.net.Uri.parse("package:" + context.getPackageName())), null);
    }

    /** Opens the internet connectivity panel (API 29+), else the wireless settings. */
    public static void openPanel(Context context) {
        // The connectivity panel action exists only from API 29, so older devices get the wireless
        // settings.
        String action = android.os.Build.VERSION.SDK_INT >= 29 ? "android.settings.panel.action.INTERNET_CONNECTIVITY" : "android.settings.WIRELESS_SETTINGS";
        startActivity(context, new Intent(action), null);
    }
}
