package unnamed;

/** Outlined steps of generated hashCode and message code. */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    /** One step of a generated hashCode: (hash + value's hash, 0 for null) * multiplier. */
    public static int hashField(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** prefix followed by the number. */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }
}
