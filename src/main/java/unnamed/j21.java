package unnamed;

/** Kotlin's Throwable.addSuppressed under a short name. */
public final class j21 {
    private j21() {
    }

    public static void s(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    /** The text settings row (see TextSettings.textSetting). */
    public static void q(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, Object leading, Object filter, Object supportingText, uc1 onChange,
            Object onSave, boolean password, Object labelFor, Object trailing, Object placeholder, Object keyboard,
            ComposeContext composer, int changed, int changed1, int defaults) {
        CallbackConsumer consumer = onChange instanceof CallbackConsumer c ? c : SettingRows.consumer(onChange::i);
        TextSettings.textSetting(title, summary, label, value, multiline, modifier, key, restricted, leading, filter,
                supportingText, consumer, onSave, password, labelFor, trailing, placeholder, keyboard, composer, changed,
                changed1, defaults);
    }
}
