/*
 * Forwards a generated serializer's missing-fields check unchanged to
 * Scheduler.throwMissingFields, adding no logic of its own.
 */
package unnamed;

/** The missing-fields check of generated serializers under another name; see Scheduler. */
public final class ExifDataChunk {
    private ExifDataChunk() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        Scheduler.throwMissingFields(seen, goldenMask, descriptor);
    }
}
