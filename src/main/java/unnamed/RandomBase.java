/*
 * Supplies random numbers through one shared RandomSource, chosen once by SDK level, and builds
 * bounded ints and longs from its raw output using rejection sampling to avoid bias.
 */
package unnamed;

public abstract class RandomBase {

    public static final RandomSource source;

    public RandomBase() {
    }

    public int nextBits(int bitCount) {
        return source.nextBits(bitCount);
    }

    public int nextInt() {
        return source.nextInt();
    }

    /**
     * Returns a value in the half-open range [start, end); an empty range (end <= start) is
     * reported via Logger3.invalidRange, and 0 is returned if that returns.
     */
    public int nextIntInRange(int start, int end) {
        if(end > start){
            int span = end - start;
            // A negative span means end - start overflowed, e.g. start -2^31 and end 2^31-1; raw
            // ints are then drawn until one lands in range.
            if(span <= 0 && span != Integer.MIN_VALUE){
                while (true){
                    int value = nextInt();
                    if(start <= value && value < end){
                        return value;
                    }
                }
            }else{
                int value;
                // For a power-of-two span, e.g. 8, nextBits(3) gives 0..7 with no bias.
                if((-span & span) == span){
                    value = nextBits(31 - Integer.numberOfLeadingZeros(span));
                }else {
                    int positiveValue;
                    do{
                        positiveValue = nextInt() >>> 1;
                        value = positiveValue % span;
                    }while ((positiveValue - value + (span - 1)) < 0);
                }
                return start + value;
            }
        }else{
            Logger3.invalidRange("Random range is empty: [" + start + ", " + end + ").");
        }
        return 0;
    }

    public long nextLong() {
        return this.source.nextLong();
    }

    public long nextSmallLong() {
        return nextLongBelowThousand();
    }

    public long nextLongBelowThousand() {
        long positiveValue;
        long value;
        do {
            positiveValue = nextLong() >>> 1;
            value = positiveValue % 1000L;
        } while ((positiveValue - value + (999L)) < 0);
        return value;
    }

    public RandomBase(int i) {
    }

    static {
        Integer sdkInt = BuildInfo.sdkInt;
        // An SDK level below 34 selects LegacyRandom; a null level or 34 and above selects
        // ModernRandom.
        source = (sdkInt != null && sdkInt.intValue() < 34) ? new LegacyRandom() : new ModernRandom();
    }
}
