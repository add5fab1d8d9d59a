/*
 * Turns an element index the descriptor lacks into a SerializationException that carries the index
 * in its message.
 */
package unnamed;

/** The errors generated serializers raise (kotlinx's UnknownFieldException). */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** An element index the descriptor does not have: always throws. */
    public static void unknownField(int index) {
        throw new SerializationException("An unknown field for index " + index);
    }

    /** Same as unknownField. */
    public static void unknownIndex(int index) {
        // Never returns normally, because unknownField always throws.
        unknownField(index);
    }
}
