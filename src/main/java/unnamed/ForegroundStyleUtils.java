package unnamed;

/** TextForegroundStyle.merge. */
public final class ForegroundStyleUtils {
    private ForegroundStyleUtils() {
    }

    /** A brush wins over a colour; between two colours other wins unless it is unspecified. */
    public static ForegroundStyle merge(ForegroundStyle current, ForegroundStyle other) {
        if (other.getBrush() != null) {
            return other;
        }
        if (current.getBrush() != null) {
            return current;
        }
        return other.takeOrElse(new Action() {
            @Override
            public Object invoke() {
                return current;
            }
        });
    }
}
