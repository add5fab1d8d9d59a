/*
 * Walks a byte array one '/'-separated segment at a time, with the current segment held as the
 * range segmentStart to segmentIndex. advanceSegment moves forward until segmentIndex reaches
 * limit. splitRemaining returns the rest of the bytes and leaves the cursor exhausted.
 */
package unnamed;

import java.util.Arrays;

public final class SlashSegmentCursor extends LevelSegment {
    public int segmentStart;
    public int segmentIndex;
    public final int limit;

    public SlashSegmentCursor(int start, byte[] array, int index, int limit) {
        super(array);
        this.segmentStart = start;
        this.segmentIndex = index;
        this.limit = limit;
    }

    public static final SlashSegmentCursor fromPacket(LevelSource source) {
        byte[] bytes = source.toBytes();
        int index = source.startIndex();
        // Both indices start one before startIndex, so the first advanceSegment starts reading at
        // startIndex. When the low flag bit is set, the last two bytes lie beyond the limit.
        return new SlashSegmentCursor(index - 1, bytes, index - 1, (source.flags & 1) != 0 ? bytes.length - 2 : bytes.length);
    }

    @Override
    public final int getEnd() {
        return this.segmentIndex;
    }

    @Override
    public final int getStart() {
        return this.segmentStart;
    }

    public final boolean hasRemaining() {
        return this.segmentIndex != this.limit;
    }

    public final void advanceSegment() {
        // Advancing past the limit fails through throwNoSuchElement.
        if (!hasRemaining()) {
            TypedDispatcher.throwNoSuchElement();
            return;
        }
        int i2 = this.segmentIndex + 1;
        this.segmentStart = i2;
        // Scan to the next '/' separator or the end of the array.
        while (i2 < this.bytes.length && this.bytes[i2] != 47) {
            i2++;
        }
        this.segmentIndex = i2;
    }

    @Override
    public final LevelSegment splitRemaining() {
        if (!hasRemaining()) {
            return LevelSegment.slice(this.bytes, this.segmentStart, this.segmentIndex);
        }
        int i2 = this.segmentStart;
        int i3 = this.segmentIndex;
        int i4 = this.limit;
        this.segmentIndex = i4;
        this.segmentStart = i4;
        // The copy runs from the current segment's start to the limit, and the current segment's
        // length is passed along with it.
        return new LevelRange(Arrays.copyOfRange(this.bytes, i2, i4), i3 - i2);
    }
}
