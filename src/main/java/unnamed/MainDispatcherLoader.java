/*
 * Builds the dispatcher during class initialization, binding a Handler to the main Looper under
 * the name Main, which is what toString shows.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread dispatcher, made once on first use (kotlinx's MainDispatcherLoader). */
public final class MainDispatcherLoader {
    public static final MainDispatcher dispatcher = new MainDispatcher(new Handler(Looper.getMainLooper()), "Main");

    private MainDispatcherLoader() {
    }
}
