/*
 * Holds the re-announce delay as an immutable, non-negative millisecond value. A new setting is
 * published by replacing the shared instance, not by changing it.
 */
package unnamed;

/**
 * How long a Home Assistant session waits, after Home Assistant reports "online" again, before it
 * re-announces the kiosk (PeriodicActionCoroutine state 0): Home Assistant's MQTT integration
 * subscribes to discovery only after its birth message, so an immediate announcement could be
 * missed. current is read at each start, so a replaced value applies to the next run.
 */
public final class TimingSettings {
    /**
     * The default is 3000 ms. The field is volatile, so a replacement is seen by the next run that
     * reads it.
     */
    public static volatile TimingSettings current = new TimingSettings(3000L);

    private final long delayMillis;

    public TimingSettings(long delayMillis) {
        // Zero is accepted and means no wait; a negative value fails here, so delayMillis() never
        // returns one.
        if (delayMillis < 0) {
            throw new IllegalArgumentException("delayMillis < 0: " + delayMillis);
        }
        this.delayMillis = delayMillis;
    }

    public long delayMillis() {
        return delayMillis;
    }
}
