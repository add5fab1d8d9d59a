package unnamed;

import java.lang.ref.WeakReference;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * Holds the kiosk activity that started last, for helpers that need an activity.
 */
public final class Sender {
    public static volatile WeakReference<MainActivity> activity = new WeakReference<>(null);

    private Sender() {
    }

    public static void attach(MainActivity mainActivity) {
        activity = new WeakReference<>(mainActivity);
    }
}
