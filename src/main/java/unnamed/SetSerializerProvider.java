/*
 * Chooses a serializer by the kind byte when invoke runs. Kinds 5, 6, 13 and 14 all give a
 * string-element LinkedHashSetSerializer, and any other kind throws.
 */
package unnamed;

/**
 * Builds, on first use, the serializer of an inbound command's string-set field
 * (targetInstances / targetUsernames); the command classes keep it in a lazy value.
 */
public final class SetSerializerProvider implements Action {
    public final byte kind;

    public SetSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // lock_device (5, 6) and page_up (13, 14): targetInstances and targetUsernames.
            case 5:
            case 6:
            case 13:
            case 14:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            // A kind other than 5, 6, 13 or 14 fails on the first invoke, not when the provider is
            // built.
            default:
                throw new IllegalStateException("No set serializer of kind " + kind);
        }
    }
}
