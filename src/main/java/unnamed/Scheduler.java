/*
 * Gathers stateless static helpers that share nothing but the class: integer progression
 * arithmetic, serialization error reporting, a size conversion, text-layout measurement and two
 * restart stubs that always throw.
 */
package unnamed;

/** Kotlin's progression helpers (getProgressionLastElement) under the name the callers use. */
public final class Scheduler {
    private Scheduler() {
    }

    /** The last value a progression from start towards end by step reaches (end itself when step divides). */
    public static int rangeStep(int start, int end, int step) {
        if (step > 0) {
            // floorMod keeps both remainders non-negative even for negative inputs; e.g. start 0,
            // end 10, step 3 gives 10 - floorMod(1 - 0, 3) = 9 (0, 3, 6, 9), and start 1 gives 10
            // (1, 4, 7, 10). A start at or past end returns end unchanged.
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        if (step < 0) {
            // Mirrored for descending steps: start 10, end 0, step -3 gives 0 + floorMod(1 - 0, 3)
            // = 1, the last of 10, 7, 4, 1.
            return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
        }
        // A zero step never advances, so it is rejected rather than given a last element.
        throw new IllegalArgumentException("Step is zero.");
    }

    /**
     * Throws for a decoded object whose required elements (the goldenMask bits) were not all seen,
     * naming the missing ones (kotlinx.serialization's throwMissingFieldException).
     */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        java.util.List<String> missing = new java.util.ArrayList<>();
        // Missing bits are required but unseen; e.g. goldenMask 0b0111 and seen 0b0101 leave
        // 0b0010, so element 1 is reported.
        int missingBits = goldenMask & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & 1) != 0) {
                missing.add(descriptor.getElementName(i));
            }
            // The unsigned shift keeps bit 31 from sign-extending, so all 32 element slots are
            // tested exactly once.
            missingBits >>>= 1;
        }
        String serialName = descriptor.getSerialName();
        // Always throws; one missing name gets the singular wording, otherwise the list prints as
        // "[a, b]", and with no bits missing the list is empty.
        throw new SerializationException(missing.size() == 1
                ? "Field '" + missing.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
                : "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing");
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** ActionDispatcher 23: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 23");
    }

    /** ActionDispatcher 28: a settings row's restart the project has no row for. */
    public static void secondaryPreview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 28");
    }

    /** An integer size (packed ints) as a float size (packed floats); see GraphicsOps.toSize. */
    public static long toSize(long intSize) {
        return GraphicsOps.toSize(intSize);
    }

    /** The height of the line holding offset (TextLayoutResult's getLineHeight): a selection handle's line height. */
    public static float positionOf(TextLayout2 layout, int offset) {
        LineMetrics lines = new TextParagraphs(layout).lines;
        int line = lines.lineForOffset(offset);
        // Subtracts the line's top from the value TextLayoutViewsKt.e returns for the same line
        // index.
        return TextLayoutViewsKt.e(layout, line) - lines.lineTop(line);
    }
}
