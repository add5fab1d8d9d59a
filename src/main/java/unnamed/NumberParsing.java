package unnamed;

/** Kotlin's String.toIntOrNull under the name the selector parser uses. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringUtils.toIntOrNull(text);
    }
}
