/*
 * Holds a configuration whose ten boolean switches are packed into the options bit field and whose
 * numeric settings are narrowed to shorts or ints, along with an optional size-limited cache and a
 * listener. All work happens in the constructor, and timestamp is the only field that is not
 * final.
 */
package unnamed;

final public class PackedConfig {
    public final short major;
    public final short minor;
    public final int options;
    public final int size;
    public final short limit;
    public final short count;
    public final int offset;
    public final SizedCache cache;
    public final ConfigListener listener;
    /**
     * Volatile, so a write from one thread is seen by others. The constructor stores only the low
     * 32 bits of the long it receives.
     */
    public volatile int timestamp;

    public PackedConfig(int major,
                        boolean option2,
                        boolean option3,
                        long timestamp,
                        boolean option5,
                        boolean option4,
                        int minor,
                        int size,
                        int limit,
                        boolean option9,
                        boolean option7,
                        int count,
                        int offset,
                        int cacheCapacity,
                        boolean option1,
                        boolean option6,
                        boolean option10,
                        boolean option8,
                        ConfigListener listener) {
        // Bit layout: option5 is 1, option4 is 2, option9 is 4, option7 is 8, option1 is 16,
        // option6 is 32, option10 is 64, option8 is 128, option2 is 256 and option3 is 512. For
        // example, option5, option8 and option2 set give 1+128+256 = 385.
        var options = option5 ? 1 : 0;
        // The short casts keep only the low 16 bits, so a major of 70000 is stored as 4464; minor,
        // limit and count narrow the same way.
        this.major = (short)major;
        this.timestamp = (int)timestamp;
        this.minor = (short)minor;
        this.size = size;
        this.limit = (short)limit;
        this.count = (short)count;

        this.offset = offset;
        SizedCache cache;
        // A capacity of 0 means no cache: the field stays null, and readers must check for that.
        if (cacheCapacity == 0) {
            cache = null;
        } else {
            cache = new SizedCache(cacheCapacity);
        }
        this.cache = cache;
        this.listener = listener;
        if (option4) {
            options |= 2;
        }

        if (option9) {
            options |= 4;
        }

        if (option7) {
            options |= 8;
        }

        if (option1) {
            options |= 16;
        }

        if (option6) {
            options |= 32;
        }

        if (option10) {
            options |= 64;
        }

        if (option8) {
            options |= 128;
        }

        if (option2) {
            options |= 256;
        }

        if (option3) {
            options |= 512;
        }

        this.options = options;
    }
}
