package unnamed;

/** Kotlin's string tests under their short name. */
public final class bb4 {
    private bb4() {
    }

    /** CharSequence.isBlank(): empty or only whitespace (null counts as blank). */
    public static boolean s0(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
