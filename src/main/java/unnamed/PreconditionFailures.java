/*
 * Throws the three common precondition failures, each from a static method that never returns
 * normally; the message is built by plain string concatenation before the exception is created.
 */
package unnamed;

/** Failed preconditions with composed messages. */
public final class PreconditionFailures {
    private PreconditionFailures() {
    }

    /** A failed require: message followed by value. */
    public static void l(Object value, String message) {
        // The message comes first and the value is appended with no separator, so l(3, "size ")
        // throws "size 3".
        throw new IllegalArgumentException(message + value);
    }

    /** An index out of range: the five parts make the message. */
    public static void f(String a, int b, String c, int d, String e) {
        throw new IndexOutOfBoundsException(a + b + c + d + e);
    }

    /** A failed lookup on an empty sequence or collection. */
    public static void e(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
