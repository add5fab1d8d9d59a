package unnamed;

/**
 * Helpers the tree reaches under the name Util: equality and the uninitialized-property error (the
 * same as Equality's), state creation, and the decorated box composable.
 */
public final class Util {
    private Util() {
    }

    /**
     * The paragraph (MultiParagraph's paragraph info, a LineMetrics each) at vertical position y;
     * paragraphs are stacked from 0 in list order, and y outside them clamps to the first or last.
     */
    public static int findLine(java.util.List<?> paragraphs, float y) {
        float top = 0f;
        for (int i = 0; i < paragraphs.size(); i++) {
            float bottom = top + ((LineMetrics) paragraphs.get(i)).height;
            if (y < bottom) {
                return i;
            }
            top = bottom;
        }
        return Math.max(0, paragraphs.size() - 1);
    }

    /** A text range packed start (high 32 bits) and end (low 32 bits). */
    public static long packOffset(int start, int end) {
        return PackedTextRange.pack(start, end);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        Equality.throwUninitialized(propertyName);
    }

    /** mutableStateOf(value) with the structural policy. */
    public static MutableState stateOf(Object value) {
        return new SnapshotState(value);
    }

    /** The box that draws behind its content with the draw callback (Equality.DecoratedBox). */
    public static void CallbackContent(ComposeModifier modifier, CallbackConsumer onDraw, Composer composer, int changed) {
        Equality.DecoratedBox(modifier, onDraw, composer, changed);
    }
}
