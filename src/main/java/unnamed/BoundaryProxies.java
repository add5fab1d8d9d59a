package unnamed;

import android.os.Trace;

/** Platform helpers: async trace sections. */
public final class BoundaryProxies {
    private BoundaryProxies() {
    }

    /** Opens an async trace section named name with the cookie. */
    public static void beginAsyncTrace(int cookie, String name) {
        Trace.beginAsyncSection(name, cookie);
    }
}
