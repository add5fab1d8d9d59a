package unnamed;

/** Small helpers: borders, autofill hints, null checks, equality, font scaling and log levels. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Modifier.border: the border only changes drawing, which the stand-in renderer does not do,
     * so the node keeps the modifier as it is.
     */
    public static UiModifier border(UiModifier modifier, float width, long color, Object shape) {
        return modifier;
    }

    /** The autofill hints of a content type. */
    public static String[] hintStrings(ContentTypeSpec contentType) {
        return contentType.hints;
    }

    /** NullPointerException naming what must not be null. */
    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null.");
        }
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** Sp to dp with the density's font scale (FontScaling.toDp); only sp converts. */
    public static float spToDp(long sp, DensityImpl density) {
        return CollectionsUtil.toPx(sp, density);
    }

    /** Dp to sp with the density's font scale (FontScaling.toSp). */
    public static long dpToSp(float dp, DensityImpl density) {
        return CollectionsUtil.pxToSp(dp, density);
    }

    /** Whether logger logs at level (SLF4J's ints: 0 trace, 10 debug, 20 info, 30 warn, 40 error). */
    public static boolean isEnabledForLevel(NopLogger logger, int level) {
        switch (level) {
            case 0:
                return logger.isTraceEnabled();
            case 10:
                return logger.isDebugEnabled();
            case 20:
                return logger.isInfoEnabled();
            case 30:
                return logger.isWarnEnabled();
            case 40:
                return logger.isErrorEnabled();
            default:
                throw new IllegalArgumentException("Level [" + level + "] not recognized.");
        }
    }

    /**
     * Launches block in scope (kotlinx launch): bit 1 of mask drops context for the empty one,
     * bit 2 starts it DEFAULT instead of UNDISPATCHED.
     */
    public static StandaloneCoroutine launch(CoroutineScope scope, CoroutineContext2 context, BiCallback block, int mask) {
        return Equality.startCoroutineWithContext(scope, (mask & 1) != 0 || context == null ? EmptyContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED, block);
    }
}
