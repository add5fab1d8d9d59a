package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The callers waiting for a font request that is already running (core's FontRequestWorker.PENDING_REPLIES):
 * per request id, the consumers that get its typeface result. Read and changed under LOCK.
 */
public final class FontRequestReplies {
    public static final Object LOCK = new Object();
    public static final HashMap<String, ArrayList<java.util.function.Consumer<TypefaceResult>>> pending = new HashMap<>();

    private FontRequestReplies() {
    }
}
