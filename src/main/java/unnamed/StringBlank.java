package unnamed;

/** Kotlin's isNullOrBlank under another name. */
public final class StringBlank {
    private StringBlank() {
    }

    public static boolean check(String text) {
        // String.trim strips only characters up to U+0020, so a string of other Unicode spaces
        // counts as not blank.
        return text == null || text.trim().isEmpty();
    }
}
