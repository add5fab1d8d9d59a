package unnamed;

/** Small helpers: borders, autofill hints and null checks. */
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
}
