/*
 * Exposes the unlock command's serializer as a constant holding
 * InboundCommand19Serializer.INSTANCE itself; the class is never instantiated.
 */
package unnamed;

/** The "unlock" command's serializer under the name its companion gives it; see InboundCommand19Serializer. */
public final class UnlockSerializer {
    public static final InboundCommand19Serializer INSTANCE = InboundCommand19Serializer.INSTANCE;

    private UnlockSerializer() {
    }
}
