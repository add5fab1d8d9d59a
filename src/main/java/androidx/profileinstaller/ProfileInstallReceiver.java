// Stand-in for AndroidX's ProfileInstallReceiver (androidx.profileinstaller is not served as a jar).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives requests to install the app's ART profile. This host runs no ART, so an install
 * request answers RESULT_UNSUPPORTED_ART_VERSION (3); the diagnostics callback sets the result code
 * through setResultCode.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * The action an install request must carry; it is compared with equals, so any other spelling
     * leaves the broadcast unanswered.
     */
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action leaves the result code as the broadcast already had
        // it.
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            setResultCode(3);
        }
    }
}
