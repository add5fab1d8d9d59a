/*
 * Collects Kotlin standard helpers: string resources forwarded to ResourceUtils, range clamping,
 * set plus and minus that return a copy, a singleton set, and reading a Reader to its end.
 */
package unnamed;

/** stringResource under a short name (see ResourceUtils). */
public final class xy3 {
    private xy3() {
    }

    public static String W(int id, ComposeContext composer) {
        return ResourceUtils.stringResource(id, composer);
    }

    /** Int.coerceIn(min, max). */
    public static int w(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // w(15, 0, 10) gives 10 and w(-3, 0, 10) gives 0. An empty range throws even when the
        // value would fit.
        return value < min ? min : Math.min(value, max);
    }

    /** Float.coerceIn(min, max). */
    public static float v(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // NaN passes through, because it is not below min and Math.min returns NaN.
        return value < min ? min : Math.min(value, max);
    }

    /** stringResource(id, formatArgs). */
    public static String X(int id, Object[] formatArgs, ComposeContext composer) {
        return ResourceUtils.formattedStringResource(id, formatArgs, composer);
    }

    /** set plus element (Kotlin's Set.plus): a new set in the same order with element added. */
    public static java.util.Set R(java.util.Set set, Object element) {
        // The input set is never modified, and adding an element that is already present leaves
        // the copy's order as it was.
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** Reader.readText: everything left in the reader. */
    public static String S(java.io.Reader reader) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int read;
        // Reads in chunks of 8192 chars until read returns -1; the reader is left open.
        while ((read = reader.read(buffer)) >= 0) {
            text.append(buffer, 0, read);
        }
        return text.toString();
    }

    /** setOf(element): a read-only set of the one element. */
    public static java.util.Set T(Object element) {
        // Collections.singleton is immutable, so adding or removing throws
        // UnsupportedOperationException.
        return java.util.Collections.singleton(element);
    }

    /** set minus element (Kotlin's Set.minus): a new set in the same order without element. */
    public static java.util.Set O(java.util.Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
