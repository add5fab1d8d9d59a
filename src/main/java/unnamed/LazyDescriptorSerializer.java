/*
 * Serializer for a value with no fields. It writes an empty structure, reads one back and returns
 * Unit. The descriptor is built lazily and reused by every call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazyDescriptorSerializer implements KSerializer {
    public final Lazy descriptorLazy;

    public LazyDescriptorSerializer() {
        // Kotlin's PUBLICATION mode lets concurrent first calls each run the initializer, but only
        // the first value published is kept and returned.
        Lazy a = ComposeUtils2.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviderSupplier(this));
        this.descriptorLazy = a;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        obj.getClass();
        CompositeEncoder compositeEncoder = encoder.encode(getDescriptor());
        // The structure is ended right after it begins, so no part of obj is written.
        compositeEncoder.endStructure(getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int index = compositeDecoder.decodeElementIndex(getDescriptor());
        // -1 means the structure has no more elements; any other index, such as 0, fails with a
        // message that includes that index.
        if (index != -1) {
            throw new SerializationException(FormatHelpers.appendInt(index, "Unexpected index "));
        }
        compositeDecoder.endStructure(descriptor);
        return Unit.INSTANCE;
    }
}
