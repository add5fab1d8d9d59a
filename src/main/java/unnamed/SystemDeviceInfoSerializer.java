/*
 * Writes and reads SystemDeviceInfo as a kotlinx.serialization structure of 25 elements, whose
 * indexes tie together the descriptor, childSerializers, serialize and deserialize. Strings and
 * the managed-profile Boolean go through nullable element calls, numbers through primitive ones,
 * and the three ABI lists through serializers that SystemDeviceInfo holds lazily. Decoding accepts
 * elements in any order and tracks in a bitmask which indexes appeared. It hands that mask, with
 * all the values, to a SystemDeviceInfo constructor. Changing one element means changing the same
 * index in all four places.
 */
package unnamed;

/**
 * Serializer of {@link SystemDeviceInfo}: 25 required elements in constructor order (strings may
 * be null where the device gives none).
 */
public final class SystemDeviceInfoSerializer implements KSerializer2 {
    /**
     * This is the single instance, and the descriptor built in the static block refers back to it.
     * INSTANCE must therefore be declared above that block, or it would still be null there.
     */
    public static final SystemDeviceInfoSerializer INSTANCE = new SystemDeviceInfoSerializer();
    /**
     * The descriptor is built once in the static block and shared by every call; it names the
     * structure and lists its elements.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument, 25, is the element count, and it must equal the number of addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("SystemDeviceInfo", INSTANCE, 25);
        // The false argument marks each element as not optional. The order of these calls fixes
        // the indexes 0 to 24 used below, so an insertion shifts every later index.
        d.addElement("releaseVersion", false);
        d.addElement("sdkVersion", false);
        d.addElement("incrementalVersion", false);
        d.addElement("webViewVersion", false);
        d.addElement("screenWidth", false);
        d.addElement("screenHeight", false);
        d.addElement("screenDensity", false);
        d.addElement("isManagedProfile", false);
        d.addElement("timeZone", false);
        d.addElement("locale", false);
        d.addElement("totalMemory", false);
        d.addElement("totalStorage", false);
        d.addElement("manufacturer", false);
        d.addElement("model", false);
        d.addElement("brand", false);
        d.addElement("device", false);
        d.addElement("product", false);
        d.addElement("hardware", false);
        d.addElement("board", false);
        d.addElement("bootloader", false);
        d.addElement("securityPatch", false);
        d.addElement("supportedAbis", false);
        d.addElement("supported32BitAbis", false);
        d.addElement("supported64BitAbis", false);
        d.addElement("buildFingerprint", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Gives one serializer per index, in descriptor order. Entries 21 to 23 are the lazily
        // created list serializers taken from SystemDeviceInfo, the same ones that serialize and
        // deserialize use.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) SystemDeviceInfo.childSerializers[21].getValue(), (KSerializer) SystemDeviceInfo.childSerializers[22].getValue(), (KSerializer) SystemDeviceInfo.childSerializers[23].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SystemDeviceInfo v = (SystemDeviceInfo) value;
        // The descriptor is read into a local once, and that same descriptor is passed to every
        // element call so the encoder can resolve each index.
        SerialDescriptor desc = descriptor;
        // Every element is written, null ones included, between beginStructure and endStructure in
        // index order 0 to 24.
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, v.releaseVersion);
        // Primitive fields such as sdkVersion and the screen sizes use the typed element encoders,
        // so they can never be null.
        out.encodeIntElement(desc, 1, v.sdkVersion);
        out.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, v.incrementalVersion);
        out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v.webViewVersion);
        out.encodeIntElement(desc, 4, v.screenWidth);
        out.encodeIntElement(desc, 5, v.screenHeight);
        out.encodeFloatElement(desc, 6, v.screenDensity);
        // isManagedProfile is a nullable Boolean, so unlike the other primitive-typed values it
        // goes through the nullable serializable path.
        out.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, v.isManagedProfile);
        out.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, v.timeZone);
        out.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, v.locale);
        out.encodeLongElement(desc, 10, v.totalMemory);
        out.encodeLongElement(desc, 11, v.totalStorage);
        out.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, v.manufacturer);
        out.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, v.model);
        out.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, v.brand);
        out.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, v.device);
        out.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, v.product);
        out.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, v.hardware);
        out.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, v.board);
        out.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, v.bootloader);
        out.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, v.securityPatch);
        // Unlike the strings, the ABI lists are written with the non-nullable element call.
        out.encodeSerializableElement(desc, 21, (KSerializer) SystemDeviceInfo.childSerializers[21].getValue(), v.supportedAbis);
        out.encodeSerializableElement(desc, 22, (KSerializer) SystemDeviceInfo.childSerializers[22].getValue(), v.supported32BitAbis);
        out.encodeSerializableElement(desc, 23, (KSerializer) SystemDeviceInfo.childSerializers[23].getValue(), v.supported64BitAbis);
        out.encodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, v.buildFingerprint);
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // The locals start at null or zero and keep those values for any element the input lacks.
        CompositeDecoder in = decoder.beginStructure(desc);
        String releaseVersion = null;
        int sdkVersion = 0;
        String incrementalVersion = null;
        String webViewVersion = null;
        int screenWidth = 0;
        int screenHeight = 0;
        float screenDensity = 0f;
        Boolean isManagedProfile = null;
        String timeZone = null;
        String locale = null;
        long totalMemory = 0L;
        long totalStorage = 0L;
        String manufacturer = null;
        String model = null;
        String brand = null;
        String device = null;
        String product = null;
        String hardware = null;
        String board = null;
        String bootloader = null;
        String securityPatch = null;
        java.util.List supportedAbis = null;
        java.util.List supported32BitAbis = null;
        java.util.List supported64BitAbis = null;
        String buildFingerprint = null;
        // One bit per element read; the constructor checks the required ones.
        int seen = 0;
        while (true) {
            // The decoder reports element indexes in whatever order the input has them, until
            // DECODE_DONE ends the loop.
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    // The structure is closed before the values are handed on in constructor
                    // order, with seen first.
                    in.endStructure(desc);
                    return new SystemDeviceInfo(seen, releaseVersion, sdkVersion, incrementalVersion, webViewVersion, screenWidth, screenHeight, screenDensity, isManagedProfile, timeZone, locale, totalMemory, totalStorage, manufacturer, model, brand, device, product, hardware, board, bootloader, securityPatch, supportedAbis, supported32BitAbis, supported64BitAbis, buildFingerprint);
                // Each nullable read passes the current local as the previous value, and the
                // result replaces it, so a repeated element keeps the last read.
                case 0: releaseVersion = (String) in.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, releaseVersion); break;
                // Primitive reads take no previous value; a repeated element just overwrites the
                // local.
                case 1: sdkVersion = in.decodeIntElement(desc, 1); break;
                case 2: incrementalVersion = (String) in.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, incrementalVersion); break;
                case 3: webViewVersion = (String) in.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, webViewVersion); break;
                case 4: screenWidth = in.decodeIntElement(desc, 4); break;
                case 5: screenHeight = in.decodeIntElement(desc, 5); break;
                case 6: screenDensity = in.decodeFloatElement(desc, 6); break;
                case 7: isManagedProfile = (Boolean) in.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, isManagedProfile); break;
                case 8: timeZone = (String) in.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, timeZone); break;
                case 9: locale = (String) in.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, locale); break;
                case 10: totalMemory = in.decodeLongElement(desc, 10); break;
                case 11: totalStorage = in.decodeLongElement(desc, 11); break;
                case 12: manufacturer = (String) in.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, manufacturer); break;
                case 13: model = (String) in.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, model); break;
                case 14: brand = (String) in.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, brand); break;
                case 15: device = (String) in.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, device); break;
                case 16: product = (String) in.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, product); break;
                case 17: hardware = (String) in.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, hardware); break;
                case 18: board = (String) in.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, board); break;
                case 19: bootloader = (String) in.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, bootloader); break;
                case 20: securityPatch = (String) in.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, securityPatch); break;
                // The ABI lists are read through the same lazily held serializers that serialize
                // uses for indexes 21 to 23, so writing and reading stay symmetric.
                case 21: supportedAbis = (java.util.List) in.decodeSerializableElement(desc, 21, (KSerializer) SystemDeviceInfo.childSerializers[21].getValue(), supportedAbis); break;
                case 22: supported32BitAbis = (java.util.List) in.decodeSerializableElement(desc, 22, (KSerializer) SystemDeviceInfo.childSerializers[22].getValue(), supported32BitAbis); break;
                case 23: supported64BitAbis = (java.util.List) in.decodeSerializableElement(desc, 23, (KSerializer) SystemDeviceInfo.childSerializers[23].getValue(), supported64BitAbis); break;
                case 24: buildFingerprint = (String) in.decodeNullableSerializableElement(desc, 24, StringSerializer.INSTANCE, buildFingerprint); break;
                default:
                    // An index outside 0 to 24 cannot be mapped to a field, so it aborts decoding
                    // with this exception.
                    throw new SerializationException("An unknown field for index " + index);
            }
            // Only indexes 0 to 24 reach this line, since the other cases return or throw.
            // Example: reading elements 0, 1 and 24 gives 1 + 2 + 16777216 = 16777219, and reading
            // all 25 gives 2^25 − 1 = 33554431.
            seen |= 1 << index;
        }
    }
}
