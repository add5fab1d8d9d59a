/*
 * Builds a serializer on each invoke, chosen by kind. Both supported kinds return a new string
 * LinkedHashSetSerializer on every call.
 */
package unnamed;

/**
 * Lazily built serializers (one body per kind); kinds 19 and 20 give the string-set serializers of
 * RequestError's enabled and disabled keys.
 */
public final class DeferredFactory implements Action {
    public final byte kind;

    public DeferredFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 19:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 20:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            default:
                // Any other kind fails each time invoke is called rather than at construction,
                // because the constructor does not check kind.
                throw new IllegalStateException("No serializer of kind " + this.kind);
        }
    }
}
