package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Flow terminal operators under the name the Kotlin files call them by. */
public final class CommonOps {
    private CommonOps() {
    }

    /** The first value of flow that predicate (a suspend (value) -> Boolean) accepts (kotlinx's first). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitFirst(Flow flow, kotlin.jvm.functions.Function2 predicate,
            kotlin.coroutines.Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** Adds rect to path as a closed contour. */
    public static void addRect(PathImpl path, BoundsRect rect) {
        path.internalPath.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CCW);
    }

    /** Adds a rounded rectangle to path, each corner with its own x/y radius. */
    public static void addRoundRect(PathImpl path, CornerRect r) {
        long[] corners = {r.topLeftRadius, r.topRightRadius, r.bottomRightRadius, r.bottomLeftRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        path.internalPath.addRoundRect(r.left, r.top, r.right, r.bottom, radii, android.graphics.Path.Direction.CCW);
    }

    /** Adds every contour of other to path. */
    public static void addPath(PathImpl path, PathImpl other) {
        path.internalPath.addPath(other.internalPath);
    }

    /** Shows message in a short toast, posted on handler (see StyleMerger.showToast). */
    public static void postToast(android.content.Context context, String message, android.os.Handler handler) {
        StyleMerger.showToast(context, message, handler);
    }

    /** PointerId equality. */
    public static boolean sameId(long first, long second) {
        return first == second;
    }
}
