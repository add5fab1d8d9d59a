package unnamed;

/** Settings rows under a short name: h is the choice row (see SelectionSettings.enumSetting). */
public final class vz1 {
    private vz1() {
    }

    public static void h(String title, String summary, Object entries, Object current, String key, boolean restricted,
            Object modifier, Object leading, Object trailing, uc1 onChange, Object label, ComposeContext composer,
            int changed, int defaults) {
        CallbackConsumer consumer = onChange instanceof CallbackConsumer c ? c : SettingRows.consumer(onChange::i);
        SelectionSettings.enumSetting(title, summary, entries, current, key, restricted, modifier, leading, trailing, consumer,
                label, composer, changed, defaults);
    }
}
