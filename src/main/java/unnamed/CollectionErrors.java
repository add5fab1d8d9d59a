/*
 * Throws NoSuchElementException, with or without a message; neither method returns normally.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Throws the errors collections and iterators report. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
