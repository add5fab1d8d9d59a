/*
 * Static helpers for snapshot state, text-layout offsets, restart flags, number checks, packed
 * text units, per-view pooling listeners and modifier-node ancestor search. Their only shared
 * state is the weak pooling map.
 */
package unnamed;

public class Bits {

    // ---- Compose runtime helpers ----

    /** New snapshot state holding value (mutableStateOf with the structural policy). */
    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value, StatePolicy.STRUCTURAL);
    }

    /** Wraps value in its own state cell, so later reads see updates written to the cell. */
    public static ValueBox wrap(Object value) {
        return new ValueBox(value);
    }

    /**
     * Makes the same kind of SnapshotState as mutableStateOf and newFlow; createState differs only
     * in returning a ParcelableMutableState.
     */
    public static SnapshotState stateOf(Object value) {
        return new SnapshotState(value, StatePolicy.STRUCTURAL);
    }

    public static ParcelableMutableState createState(Object value) {
        return new ParcelableMutableState(value, StatePolicy.STRUCTURAL);
    }

    public static SnapshotState newFlow(Object value) {
        return new SnapshotState(value, StatePolicy.STRUCTURAL);
    }

    // ---- Text layout helpers ----

    /** How far an ellipsized line's content starts left of the layout: the shift that brings it back in view. */
    public static float leadingOffset(android.text.Layout layout, int line, android.graphics.Paint paint) {
        float left = layout.getLineLeft(line);
        // A getLineLeft of -12 on an ellipsized line gives 12. A line without ellipsis, or a left
        // edge at 0 or more, gives 0.
        return layout.getEllipsisCount(line) > 0 && left < 0 ? -left : 0f;
    }

    /** How far an ellipsized line's content ends right of the layout's width, as a negative shift. */
    public static float trailingOffset(android.text.Layout layout, int line, android.graphics.Paint paint) {
        float right = layout.getLineRight(line);
        float width = layout.getWidth();
        // A width of 100 and a getLineRight of 130 on an ellipsized line give -30.
        return layout.getEllipsisCount(line) > 0 && right > width ? width - right : 0f;
    }

    /**
     * Changed flags passed on to a restarted call: each 3-bit parameter slot that said "same" or
     * "different" is turned into "same" only where the value is known static (updateChangedFlags).
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        // Each 3-bit slot from bit 1 has a low bit at 1+3k and a high bit at 2+3k. The result sets
        // the low bit when either bit was set, and keeps the high bit only when both were set. Bit
        // 0, each slot's third bit and bit 31 pass through unchanged. For the first slot, 4
        // becomes 2, while 2, 6 and 1 stay as they are.
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >>> 1)) | ((lowBits << 1) & highBits);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    // ---- text helpers ----

    /** Whether text is a whole number within min..max (a null bound is open). */
    public static boolean isValidInput(Integer min, Integer max, String text) {
        // Trims whitespace first. A non-number or an int overflow gives null and so false. For
        // bounds 1..10, " 7 " is true and "11" false.
        Integer value = kotlin.text.StringsKt.toIntOrNull(text.trim());
        return value != null && (min == null || value >= min) && (max == null || value <= max);
    }

    /** Appends element as joinToString does: through transform if given, else as text. */
    @SuppressWarnings("unchecked")
    public static void appendValue(Appendable builder, Object element, kotlin.jvm.functions.Function1<Object, ?> transform) {
        try {
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                // A null element appends the four characters "null", as Appendable.append does for
                // null.
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append((Character) element);
            } else {
                builder.append(element.toString());
            }
        } catch (java.io.IOException e) {
            // Rethrown unchecked so callers need no throws clause.
            throw new java.io.UncheckedIOException(e);
        }
    }

    // Throws the job's CancellationException when the context's job is no longer active.
    public static void ensureActive(CoroutineContext2 context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** A packed TextUnit in sp (TextUnitType.Sp in the high 32 bits, the value's float bits low). */
    public static long sp(int value) {
        // The mask stops a negative value's sign bits from overwriting the unit. sp(16) gives
        // 0x141800000.
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** A packed TextUnit in em (TextUnitType.Em in the high 32 bits). */
    public static long em(double value) {
        // The double is narrowed to float first; em(0.5) gives 0x23F000000.
        return (2L << 32) | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** A whole number of sp as a packed TextUnit (value.sp). */
    public static long pack(int value) {
        return sp(value);
    }

    /** A TextUnit: the unit type (bits 32-39) with the value's float bits in the low 32. */
    public static long pack(float value, long unitType) {
        // unitType must already sit at bit 32 and up, for example 1L << 32 for sp.
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 15: a settings screen's restart the project has no screen for. */
    public static void Screen(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 15");
    }

    /** ActionDispatcher 13: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 13");
    }

    /** ActionDispatcher 18: a settings row's restart the project has no row for. */
    public static void secondaryPreview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 18");
    }

    /** Whether text is a whole number within min..max; a null bound leaves that side open. */
    public static boolean isInRange(Integer min, Integer max, String text) {
        int value;
        try {
            // Integer.parseInt's NumberFormatException covers both non-numbers and values outside
            // int, so each gives false.
            value = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        return (min == null || value >= min) && (max == null || value <= max);
    }

    /** updateChangedFlags under the names restart blocks call it by. */
    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int bitsOf(int flags) {
        return updateChangedFlags(flags);
    }

    /**
     * Weak keys let a view's entry go once the view is otherwise unreachable. WeakHashMap is not
     * thread-safe, so every access takes the lock.
     */
    private static final java.util.WeakHashMap<android.view.View, ViewPoolingListeners> POOLING = new java.util.WeakHashMap<>();

    /** The view's pooling-container listeners, made on first use. */
    public static ViewPoolingListeners forView(android.view.View view) {
        synchronized (POOLING) {
            // At most one listener set per view, so every caller gets the same instance.
            return POOLING.computeIfAbsent(view, v -> new ViewPoolingListeners());
        }
    }

    // ---- Modifier node helpers ----

    /**
     * The nearest ancestor of node of node's own class (findNearestAncestor by traverse key): the
     * nodes outside it in its layout node, then each parent layout node's nodes, innermost first;
     * null when there is none or node is detached.
     */
    public static ModifierNode nearestOwner(ModifierNode node) {
        if (!node.isAttached || node.layoutNode == null) {
            return null;
        }
        // Only nodes of exactly this class match; subclasses and superclasses do not.
        Class<?> key = node.getClass();
        LayoutNode2 layout = node.layoutNode;
        java.util.List<ModifierNode> chain = layout.nodeChain.nodes();
        // Starts just outside node. If node is missing from its own chain, indexOf gives -1 and
        // this layout is skipped.
        int start = chain.indexOf(node) - 1;
        while (layout != null) {
            chain = layout.nodeChain.nodes();
            for (int i = start; i >= 0; i--) {
                ModifierNode candidate = chain.get(i);
                // An unattached node of the right class is passed over and the search goes on.
                if (candidate.getClass() == key && candidate.isAttached) {
                    return candidate;
                }
            }
            layout = layout.parent;
            if (layout != null) {
                // Each parent layout's whole chain is searched, from its last node down to its
                // first.
                start = layout.nodeChain.nodes().size() - 1;
            }
        }
        return null;
    }
}
