package unnamed;

/** Hands a chosen text to its callback. */
public final class ReportHelper {
    private ReportHelper() {
    }

    /** Selects text; current is the value shown before. */
    public static void b(CallbackConsumer callback, String text, String current) {
        callback.accept(text);
    }
}
