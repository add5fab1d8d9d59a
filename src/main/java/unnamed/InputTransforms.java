package unnamed;

/** Validators of the settings text fields. */
public final class InputTransforms {
    /**
     * An MQTT topic typed in a one-line field (a text row's validator): no line breaks and no null
     * character, which no topic may hold.
     */
    public static final kotlin.jvm.functions.Function1<String, Boolean> topicInput = text ->
            text.indexOf('\n') < 0 && text.indexOf('\r') < 0 && text.indexOf('\u0000') < 0;

    private InputTransforms() {
    }
}
