/*
 * Reads values out of a JSON element tree through a stack of tags. An element read pushes the
 * element's name; a primitive read then pops it via takeElement and resolves it with
 * currentElement, while beginStructure only peeks and hands nested arrays, maps and objects to new
 * decoders. withTag removes any tag a serializer leaves behind.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Decodes values out of a JSON tree (kotlinx's AbstractJsonTreeDecoder). An element read takes
 * the element's name as its tag and reads currentElement(tag); a read with no tag reads the tree
 * this decoder was made for.
 */
public abstract class JsonTreeReader implements Decoder, CompositeDecoder {
    public final JsonParser json;
    private final ArrayList<String> tags = new ArrayList<>();

    protected JsonTreeReader(JsonParser json) {
        this.json = json;
    }

    /** The element under tag. */
    public abstract JsonElement currentElement(String tag);

    /** The tree this decoder reads. */
    public abstract JsonElement rootElement();

    public String elementName(SerialDescriptor descriptor, int index) {
        return descriptor.getElementName(index);
    }

    /**
     * On an empty stack this returns null instead of failing, and takeElement turns that into a
     * read of rootElement.
     */
    private String popTag() {
        return tags.isEmpty() ? null : tags.remove(tags.size() - 1);
    }

    /** The element the next read takes: the one under the current tag, or the whole tree. */
    public final JsonElement currentObject() {
        return tags.isEmpty() ? rootElement() : currentElement(tags.get(tags.size() - 1));
    }

    private JsonElement takeElement() {
        String tag = popTag();
        return tag == null ? rootElement() : currentElement(tag);
    }

    /**
     * Accepts only a non-null primitive; a missing element (null) is reported as "nothing" instead
     * of causing a NullPointerException.
     */
    private JsonObject2 primitive(JsonElement element, String type) {
        if (!(element instanceof JsonObject2) || element == JsonNull.INSTANCE) {
            throw new JsonDecodingException("Expected " + type + ", but had " + (element == null ? "nothing" : element.toString()));
        }
        return (JsonObject2) element;
    }

    private Object withTag(String tag, java.util.function.Supplier<Object> read) {
        int size = tags.size();
        tags.add(tag);
        Object result = read.get();
        // Removes the tag only if the read left it there: a primitive read has already popped it,
        // whereas beginStructure leaves it in place.
        if (tags.size() > size) {
            tags.remove(tags.size() - 1);
        }
        return result;
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        JsonElement current = currentObject();
        HandleFailure kind = descriptor.getKind();
        // Lists are checked before the object test, so a list needs an array and every other kind
        // needs an object.
        if (kind == StructureKind.LIST) {
            if (!(current instanceof JsonArray)) {
                throw new JsonDecodingException("Expected JsonArray for " + descriptor.getSerialName() + ", but had " + current);
            }
            return new JsonTreeListDecoder(json, (JsonArray) current);
        }
        if (!(current instanceof JsonObject)) {
            throw new JsonDecodingException("Expected JsonObject for " + descriptor.getSerialName() + ", but had " + current);
        }
        if (kind == DescriptorKind.MAP) {
            return new MapKeyEncoder(json, (JsonObject) current, descriptor);
        }
        // The nested decoder gets this descriptor as its own, so its beginStructure for it returns
        // itself; with no discriminator, no key is exempt from its unknown-key check.
        return new JsonTreeDecoder(json, (JsonObject) current, descriptor, null, 0);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    @Override
    public boolean decodeNotNullMark() {
        // Peeks without popping: on JsonNull, decodeNull then drops the tag, and otherwise the
        // value read takes it. A missing element is not JsonNull, so it counts as present.
        return currentObject() != JsonNull.INSTANCE;
    }

    @Override
    public Object decodeNull() {
        popTag();
        return null;
    }

    @Override
    public boolean decodeBoolean() {
        String content = primitive(takeElement(), "boolean").getContent();
        // Case is ignored, so "TRUE" gives true; any other text, including "1", fails.
        if (content.equalsIgnoreCase("true")) {
            return true;
        }
        if (content.equalsIgnoreCase("false")) {
            return false;
        }
        throw new JsonDecodingException("Failed to parse type 'boolean' for input '" + content + "'");
    }

    private long decodeNumber(String type, long min, long max) {
        String content = primitive(takeElement(), type).getContent();
        try {
            // The text is parsed as a long and then range-checked for the target type: "300" read
            // as a byte is beyond 127 and fails, so the later narrowing casts never lose bits.
            long value = Long.parseLong(content);
            if (value < min || value > max) {
                throw new JsonDecodingException("Failed to parse type '" + type + "' for input '" + content + "'");
            }
            return value;
        } catch (NumberFormatException e) {
            throw new JsonDecodingException("Failed to parse type '" + type + "' for input '" + content + "'");
        }
    }

    @Override
    public byte decodeByte() {
        return (byte) decodeNumber("byte", Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    @Override
    public short decodeShort() {
        return (short) decodeNumber("short", Short.MIN_VALUE, Short.MAX_VALUE);
    }

    @Override
    public int decodeInt() {
        return (int) decodeNumber("int", Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public long decodeLong() {
        return decodeNumber("long", Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public float decodeFloat() {
        // The value is parsed at double precision and then narrowed, so a value beyond float
        // range, such as "1e39", becomes infinity instead of failing.
        return (float) decodeDouble();
    }

    @Override
    public double decodeDouble() {
        String content = primitive(takeElement(), "double").getContent();
        try {
            return Double.parseDouble(content);
        } catch (NumberFormatException e) {
            throw new JsonDecodingException("Failed to parse type 'double' for input '" + content + "'");
        }
    }

    @Override
    public char decodeChar() {
        String content = primitive(takeElement(), "char").getContent();
        // Exactly one UTF-16 unit is required, so an empty string fails, and so does a character
        // outside the BMP, which takes two units.
        if (content.length() != 1) {
            throw new JsonDecodingException("Failed to parse type 'char' for input '" + content + "'");
        }
        return content.charAt(0);
    }

    @Override
    public String decodeString() {
        return primitive(takeElement(), "string").getContent();
    }

    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        String name = decodeString();
        int index = enumDescriptor.getElementIndex(name);
        if (index < 0) {
            throw new JsonDecodingException(enumDescriptor.getSerialName() + " does not contain element with name '" + name + "'");
        }
        return index;
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        // This decoder reads the inline value with its tag stack unchanged, so the wrapped
        // primitive's read pops whatever tag is current.
        return this;
    }

    @Override
    public Object decodeSerializableValue(KSerializer serializer) {
        // This is checked before sealed handling. Nullable serializers, and serializers whose
        // serial name starts with the JSON package prefix, receive the tree element itself, which
        // pops its tag; their deserialize is never called.
        if (serializer instanceof NullableSerializer || serializer.getDescriptor().getSerialName().startsWith("kotlinx.serialization.json.")) {
            // JSON elements come out of the tree as they are.
            return takeElement();
        }
        if (serializer instanceof SealedClassSerializer) {
            return decodeSealed((SealedClassSerializer) serializer);
        }
        return serializer.deserialize(this);
    }

    // The object's discriminator key names the subclass; its other keys are the subclass's elements.
    private Object decodeSealed(SealedClassSerializer sealed) {
        JsonElement element = takeElement();
        if (!(element instanceof JsonObject)) {
            throw new JsonDecodingException("Expected JsonObject for " + sealed.getDescriptor().getSerialName() + ", but had " + element);
        }
        String key = json.a.classDiscriminator;
        JsonElement type = ((JsonObject) element).get(key);
        // The discriminator must be a non-null primitive; its content is the name given to
        // findByName.
        if (!(type instanceof JsonObject2) || type == JsonNull.INSTANCE) {
            throw new JsonDecodingException("Class discriminator '" + key + "' is missing for " + sealed.getDescriptor().getSerialName());
        }
        KSerializer actual = sealed.findByName(((JsonObject2) type).getContent());
        // The key is passed as discriminator so that the subclass decoder's endStructure does not
        // count it as unknown. For {"type":"x","n":1} with key "type", findByName gets "x".
        JsonTreeDecoder decoder = new JsonTreeDecoder(json, (JsonObject) element, actual.getDescriptor(), key, 0);
        return actual.deserialize(decoder);
    }

    private String tag(SerialDescriptor descriptor, int index) {
        // This goes through elementName, so the array decoder's override yields "0", "1" and so
        // on.
        return elementName(descriptor, index);
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        // Each primitive element read pushes its tag and the following primitive read pops it, so
        // the stack returns to its previous depth.
        tags.add(tag(descriptor, index));
        return decodeBoolean();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        tags.add(tag(descriptor, index));
        return decodeByte();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        tags.add(tag(descriptor, index));
        return decodeChar();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        tags.add(tag(descriptor, index));
        return decodeShort();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        tags.add(tag(descriptor, index));
        return decodeInt();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        tags.add(tag(descriptor, index));
        return decodeLong();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        tags.add(tag(descriptor, index));
        return decodeFloat();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        tags.add(tag(descriptor, index));
        return decodeDouble();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        tags.add(tag(descriptor, index));
        return decodeString();
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        tags.add(tag(descriptor, index));
        return this;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return withTag(tag(descriptor, index), () -> decodeSerializableValue(serializer));
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return withTag(tag(descriptor, index), () -> decodeNullableSerializableValue(serializer));
    }

    /** The next value as a JSON element, as it stands in the tree (JsonDecoder.decodeJsonElement). */
    public JsonElement decodeJsonElement() {
        // Pops the current tag, or reads the root when none is left, and returns the element
        // without checking its type.
        return takeElement();
    }
}
