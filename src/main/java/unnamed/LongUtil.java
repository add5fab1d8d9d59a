package unnamed;

/**
 * Reads the packed constraints RangeUtil makes. An instance is a plain boxed long (a prefetch
 * request's deadline in nanoseconds).
 */
public final class LongUtil {
    public final long value;

    public LongUtil(long value) {
        this.value = value;
    }

    public static int minWidth(long constraints) {
        return RangeUtil.read(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return RangeUtil.read(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return RangeUtil.read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return RangeUtil.read(constraints, 48);
    }

    public static int getMinWidth(long constraints) {
        return minWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    public static int getMinHeight(long constraints) {
        return minHeight(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }
}
