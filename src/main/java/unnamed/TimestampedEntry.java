/*
 * Immutable pair of a timestamp and a buffered input channel, exposed through TimedItem's getters,
 * where the payload is returned as TextInputChannel.
 */
package unnamed;

public final class TimestampedEntry extends TimedItem {
    public final long timestamp;
    public final BufferedInputChannel payload;
    
    public TimestampedEntry(final long timestamp, final BufferedInputChannel payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
    
    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
    
    @Override
    public final TextInputChannel getPayload() {
        return this.payload;
    }
}
