/*
 * Holds several topic levels in one byte array and reports only the first as its extent. concat
 * joins two segments with a '/' and remembers where the first one ended, and getEnd returns that
 * point in place of the array's full end.
 */
package unnamed;

/**
 * Several topic levels under one trie node (HiveMQ's MqttTopicLevels): bytes holds them all,
 * length is where the first ends; equality and hash follow the first level.
 */
public class PrefixSegment extends UrlSegment {
    public final int length;

    public PrefixSegment(byte[] bytes, int length) {
        super(bytes);
        this.length = length;
    }

    /** first's levels, a '/', then second's levels. */
    public static PrefixSegment concat(UrlSegment first, UrlSegment second) {
        byte[] a = first.bytes;
        byte[] b = second.bytes;
        // One extra byte holds the '/' between the two byte arrays.
        byte[] joined = new byte[a.length + 1 + b.length];
        System.arraycopy(a, 0, joined, 0, a.length);
        joined[a.length] = '/';
        System.arraycopy(b, 0, joined, a.length + 1, b.length);
        // The first level's extent is getEnd minus getStart of first; for a 3-byte first with
        // start 0 and end 3 and a 1-byte second, joined has 5 bytes and length is 3.
        return new PrefixSegment(joined, first.getEnd() - first.getStart());
    }

    /**
     * Returns the stored end rather than the array's size, so code that reads up to getEnd sees
     * only the first level.
     */
    @Override
    public int getEnd() {
        return length;
    }
}
