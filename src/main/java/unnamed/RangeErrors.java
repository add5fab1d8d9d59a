/*
 * Always throws NoSuchElementException, whose message is the given text directly followed by the
 * range's string form.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Kotlin's random-in-range failure: an empty range has nothing to draw. */
public final class RangeErrors {
    private RangeErrors() {
    }

    public static void failEmptyRange(Object range, String message) {
        throw new NoSuchElementException(message + range);
    }
}
