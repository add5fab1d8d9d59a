/*
 * Holds no state; NONE is one shared instance used where no deadline applies.
 */
package unnamed;

/** The timeout of a readable source (okio's Timeout); none is set unless a deadline is given. */
public class ByteStream {
    public static final ByteStream NONE = new ByteStream();
}
