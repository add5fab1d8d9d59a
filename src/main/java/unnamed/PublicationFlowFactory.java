/*
 * Builds a serializer on demand from the kind byte it was made with. Only kind 18 is handled; any
 * other kind throws IllegalStateException naming the kind.
 */
package unnamed;

/**
 * The initializers of lazily built serializers (one body per kind); kind 18 gives the serializer
 * of KioskStatus's lock state.
 */
public final class PublicationFlowFactory implements Action {
    public final byte kind;

    public PublicationFlowFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 18:
                // Uses the serial name LockTaskState over all the enum's constants in declaration
                // order.
                return new EnumSerializer("LockTaskState", LockTaskState.values());
            default:
                throw new IllegalStateException("No serializer of kind " + this.kind);
        }
    }
}
