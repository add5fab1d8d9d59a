package unnamed;

/**
 * Text-setting callbacks of the MQTT rows by kind: 27 validates a subscribe topic filter ('+'
 * only as a whole level, '#' only as the whole last level, no empty filter); 17 and 28 are how
 * the row shows its value (17 the password masked, one dot per character; 28 the topic without
 * surrounding blanks).
 */
public final class ResponseTopic implements CallbackConsumer {
    private final int kind;

    public ResponseTopic(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = value == null ? "" : value.toString();
        switch (kind) {
            case 17:
                return "\u2022".repeat(text.length());
            case 28:
                return text.trim();
            case 27:
                return isValidFilter(text);
            default:
                throw new IllegalStateException("ResponseTopic kind " + kind);
        }
    }

    private static boolean isValidFilter(String filter) {
        if (filter.isEmpty() || filter.indexOf('\u0000') >= 0) {
            return false;
        }
        String[] levels = filter.split("/", -1);
        for (int i = 0; i < levels.length; i++) {
            String level = levels[i];
            if (level.contains("#") && (!level.equals("#") || i != levels.length - 1)) {
                return false;
            }
            if (level.contains("+") && !level.equals("+")) {
                return false;
            }
        }
        return true;
    }
}
