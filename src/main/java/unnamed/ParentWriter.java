/*
 * Builds a JSON element tree from the calls a serializer makes. Each element write first pushes
 * the element's name onto a tag stack, and the following primitive write pops it and hands value
 * and tag to writeFlag. Starting a structure creates a list, map or object child writer whose
 * finished element goes to a consumer: this writer's own consumer at the root, or a callback that
 * puts it into this writer under the popped tag. endEncode hands current() to that consumer once
 * the structure is done.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Encodes values into a JSON tree (kotlinx's AbstractJsonTreeEncoder). Each element write takes
 * the element's name as its tag; a finished structure is handed to consumer. Subclasses keep what
 * writeFlag puts.
 */
public abstract class ParentWriter implements Encoder, CompositeEncoder {
    /**
     * Shared with every child writer; shouldWriteDefault reads its setting.
     */
    public final JsonParser helper;
    public final java.util.function.Consumer<JsonElement> consumer;
    /**
     * Stack of pending element names; encodeElementPrefix pushes one, and every value write or
     * nested structure pops exactly one.
     */
    private final ArrayList<String> tags = new ArrayList<>();
    // Discriminator key and value put first into the next structure begun (sealed classes).
    private String pendingKey;
    private String pendingValue;

    protected ParentWriter(JsonParser helper, java.util.function.Consumer<JsonElement> consumer) {
        this.helper = helper;
        this.consumer = consumer;
    }

    /** Puts element under key. */
    public abstract void writeFlag(JsonElement element, String key);

    /** The element built so far. */
    public abstract JsonElement current();

    @Override
    public Object getValueSink() {
        return null;
    }

    /**
     * Pushes the name of element index and must be followed by exactly one write so the stack
     * stays balanced; writeIntElement(desc, 2, 5) pushes desc's third name and writeInt pops it.
     */
    public void encodeElementPrefix(SerialDescriptor descriptor, int index) {
        tags.add(elementName(descriptor, index));
    }

    /**
     * Overridable so a subclass can change the key used for an element.
     */
    public String elementName(SerialDescriptor descriptor, int index) {
        return descriptor.getElementName(index);
    }

    private String popTag() {
        // With no pending name, as for a primitive encoded at the root, the value is stored under
        // the key "primitive".
        return tags.isEmpty() ? "primitive" : tags.remove(tags.size() - 1);
    }

    /**
     * Held until the next encode call, which writes it into the new structure and clears it, so it
     * applies to one structure only.
     */
    void setDiscriminator(String key, String value) {
        pendingKey = key;
        pendingValue = value;
    }

    @Override
    public void writeNull() {
        writeFlag(JsonNull.INSTANCE, popTag());
    }

    @Override
    public void writeString(String value) {
        writeFlag(JsonPrimitives.ofString(value), popTag());
    }

    @Override
    public void writeBoolean(boolean value) {
        writeFlag(JsonPrimitives.ofBoolean(value), popTag());
    }

    @Override
    public void writeByte(byte value) {
        writeFlag(JsonPrimitives.ofNumber((Number) value), popTag());
    }

    @Override
    public void writeShort(short value) {
        writeFlag(JsonPrimitives.ofNumber((Number) value), popTag());
    }

    @Override
    public void writeInt(int value) {
        writeFlag(JsonPrimitives.ofNumber(value), popTag());
    }

    @Override
    public void writeLong(long value) {
        writeFlag(JsonPrimitives.ofNumber(value), popTag());
    }

    @Override
    public void writeFloat(float value) {
        // The float is widened to double for the check; NaN and both infinities throw before
        // anything is written.
        checkFinite(value);
        writeFlag(JsonPrimitives.ofNumber((Number) value), popTag());
    }

    @Override
    public void writeDouble(double value) {
        checkFinite(value);
        writeFlag(JsonPrimitives.ofNumber((Number) value), popTag());
    }

    private void checkFinite(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new SerializationException("Unexpected special floating-point value " + value
                    + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
        }
    }

    @Override
    public void writeChar(char value) {
        writeFlag(JsonPrimitives.ofString(String.valueOf(value)), popTag());
    }

    @Override
    public void writeField(SerialDescriptor enumDescriptor, int index) {
        // An enum constant is written as its element name, so index 1 of an enum with names A and
        // B becomes "B".
        writeFlag(JsonPrimitives.ofString(enumDescriptor.getElementName(index)), popTag());
    }

    @Override
    public void writeValue(KSerializer serializer, Object value) {
        if (value instanceof JsonElement) {
            // JSON elements go into the tree as they are.
            writeFlag((JsonElement) value, popTag());
        } else {
            // Other values let the serializer drive this writer; a structured value calls encode,
            // which pops the pending tag.
            serializer.serialize(this, value);
        }
    }

    @Override
    public CompositeEncoder encode(SerialDescriptor descriptor) {
        java.util.function.Consumer<JsonElement> parentConsumer;
        // An empty stack means this structure is the root, so its result goes straight to this
        // writer's consumer.
        if (tags.isEmpty()) {
            parentConsumer = consumer;
        } else {
            // The tag is popped now, at structure start, and captured by the callback, so the
            // child's finished element lands under the right name even after more tags are pushed.
            String tag = popTag();
            parentConsumer = element -> writeFlag(element, tag);
        }
        HandleFailure kind = descriptor.getKind();
        ParentWriter child;
        // LIST and MAP get their own writers; every other kind, classes included, becomes a JSON
        // object.
        if (kind == StructureKind.LIST) {
            child = new JsonListWriter(helper, parentConsumer);
        } else if (kind == DescriptorKind.MAP) {
            child = new JsonMapWriter(helper, parentConsumer);
        } else {
            child = new JsonObjectWriter(helper, parentConsumer);
        }
        if (pendingKey != null) {
            // The discriminator goes in before any field, so it is the child's first entry.
            child.writeFlag(JsonPrimitives.ofString(pendingValue), pendingKey);
            pendingKey = null;
            pendingValue = null;
        }
        return child;
    }

    @Override
    public void endEncode(SerialDescriptor descriptor) {
        // For a child made by encode this consumer is the callback that places it in its parent;
        // for the root it is the caller's.
        consumer.accept(current());
    }

    @Override
    public CompositeEncoder encodeField(SerialDescriptor descriptor, int size) {
        // size is not used; a collection begins like any other structure.
        return encode(descriptor);
    }

    @Override
    public Encoder withScope(SerialDescriptor descriptor) {
        // Inline values need no scope and write straight into this writer.
        return this;
    }

    @Override
    public boolean shouldWriteDefault(SerialDescriptor descriptor) {
        return helper.a.a;
    }

    @Override
    public void writeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        encodeElementPrefix(descriptor, index);
        writeBoolean(value);
    }

    @Override
    public void writeByteElement(IndexedDescriptor descriptor, int index, byte value) {
        encodeElementPrefix(descriptor, index);
        writeByte(value);
    }

    @Override
    public void writeShortElement(IndexedDescriptor descriptor, int index, short value) {
        encodeElementPrefix(descriptor, index);
        writeShort(value);
    }

    @Override
    public void writeCharElement(IndexedDescriptor descriptor, int index, char value) {
        encodeElementPrefix(descriptor, index);
        writeChar(value);
    }

    @Override
    public void writeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeElementPrefix(descriptor, index);
        writeInt(value);
    }

    @Override
    public void writeLongElement(SerialDescriptor descriptor, int index, long value) {
        encodeElementPrefix(descriptor, index);
        writeLong(value);
    }

    @Override
    public void writeFloatElement(SerialDescriptor descriptor, int index, float value) {
        encodeElementPrefix(descriptor, index);
        writeFloat(value);
    }

    @Override
    public void writeDoubleElement(IndexedDescriptor descriptor, int index, double value) {
        encodeElementPrefix(descriptor, index);
        writeDouble(value);
    }

    @Override
    public void writeStringElement(SerialDescriptor descriptor, int index, String value) {
        encodeElementPrefix(descriptor, index);
        writeString(value);
    }

    @Override
    public Encoder withElementScope(IndexedDescriptor descriptor, int index) {
        // Pushes the element name and returns this writer, so the next plain write through the
        // returned Encoder goes under that name.
        encodeElementPrefix(descriptor, index);
        return this;
    }

    @Override
    public void writeValueElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeElementPrefix(descriptor, index);
        writeValue(serializer, value);
    }

    @Override
    public void writeNullableValueElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeElementPrefix(descriptor, index);
        // A null value becomes JsonNull under the element name and never reaches the serializer.
        if (value == null) {
            writeNull();
        } else {
            writeValue(serializer, value);
        }
    }
}
