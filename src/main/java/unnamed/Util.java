/*
 * Gathers small helpers for Compose code: null-safe equality, state creation, packed text units
 * and ranges, finding a paragraph by height, and the history picker dialog. Most forward to
 * another class; findLine and showDialog do their own work.
 */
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
        // top is the sum of the heights of all paragraphs before paragraph i.
        float top = 0f;
        for (int i = 0; i < paragraphs.size(); i++) {
            float bottom = top + ((LineMetrics) paragraphs.get(i)).height;
            if (y < bottom) {
                // Example: heights 10, 20 and 30 with y = 25. Paragraph 0 ends at 10 and paragraph
                // 1 at 30, so the result is 1. Any y below 10, negatives included, gives 0.
                return i;
            }
            top = bottom;
        }
        // A y past the end gives the last index, so y = 100 gives 2 in the example above. An empty
        // list also gives 0.
        return Math.max(0, paragraphs.size() - 1);
    }

    /** A text range packed start (high 32 bits) and end (low 32 bits). */
    public static long packOffset(int start, int end) {
        return PackedTextRange.pack(start, end);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal. Otherwise first.equals decides, so an asymmetric equals makes the
        // argument order matter.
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

    /**
     * The browsing-history picker: while visible, a dialog node with one clickable row per history
     * entry (its URL); clicking one hands (entry, index) to onSelect, then dismisses. The two flags
     * are the dialog's window properties, the renderer's.
     */
    public static void showDialog(boolean visible, Action onDismiss, Function2 onSelect, boolean dismissOnBack,
            boolean dismissOnOutside, Composer composer, int changed, int defaults) {
        // The group opens on every call and closes below whether or not the dialog shows, so the
        // start and end stay paired.
        composer.startReplaceGroup(-1566421873);
        if (visible) {
            android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            // The entries are read from storage again on each recomposition while the dialog is
            // visible.
            java.util.List<HistoryEntry> entries = new SystemSettingsStore(context).getEntries();
            SettingRowLayout.container(composer, -1566421872, ModifierRoot.INSTANCE, () -> {
                for (int i = 0; i < entries.size(); i++) {
                    HistoryEntry entry = entries.get(i);
                    // A fresh value for each iteration, so each row's callback keeps its own
                    // position.
                    Integer index = i;
                    ModifierBase row = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, null, new Action() {
                        @Override
                        public Object invoke() {
                            // onSelect runs before onDismiss, so the choice is handled before the
                            // dialog is dismissed.
                            onSelect.invoke(entry, index);
                            onDismiss.invoke();
                            return Unit.INSTANCE;
                        }
                    }, 0);
                    // Each row shows only the entry's URL.
                    SettingRowLayout.container(composer, -1566421871, row, () -> SettingRowLayout.text(entry.url, composer));
                }
            });
        }
        composer.endGroup(false);
    }

    /** value.sp as a packed TextUnit (see Bits.sp). */
    public static long sp(int value) {
        return Bits.sp(value);
    }

    /** A packed TextUnit of value in unitType (see Bits.pack). */
    public static long textUnit(float value, long unitType) {
        return Bits.pack(value, unitType);
    }
}
