package unnamed;

/** Input filters of the settings text fields. */
public final class InputTransforms {
    /**
     * An MQTT topic typed in a one-line field: line breaks and the null character (which no topic
     * may hold) are dropped, everything else is kept.
     */
    public static final kotlin.jvm.functions.Function1<String, String> topicInput = text -> {
        StringBuilder kept = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            if (ch != '\n' && ch != '\r' && ch != '\u0000') {
                kept.append(ch);
            }
        }
        return kept.toString();
    };

    private InputTransforms() {
    }
}
