/*
 * Converts ScreenOnMessage to and from a three-field structure named "screen_on", whose string
 * elements messageId, username and appInstanceId are at indexes 0, 1 and 2. serialize writes all
 * three in index order; deserialize takes them in whatever order the decoder reports them, until
 * it returns -1.
 */
package unnamed;

public final class ScreenOnMessageSerializer implements KSerializer2 {
    public static final ScreenOnMessageSerializer INSTANCE = new ScreenOnMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so the descriptor receives the serializer that
        // has already been created.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "screen_on", INSTANCE, 3
        );
        pluginDescriptor.addElement("messageId", false);
        pluginDescriptor.addElement("username", false);
        pluginDescriptor.addElement("appInstanceId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);

        boolean isFirstLoop = true;

        String messageId = null;
        String username = null;
        String appInstanceId = null;

        // Bits 1, 2 and 4 mark messageId, username and appInstanceId as read; the constructor
        // receives the mask, for example 3 when appInstanceId was absent.
        int bitMask = 0;

        while (isFirstLoop) {
            int index = dec.decodeElementIndex(desc);

            if (index == -1) {
                isFirstLoop = false; // done reading
                continue;
            }

            switch (index) {
                case 0:
                    messageId = dec.decodeStringElement(desc, 0);
                    bitMask |= 0x1;
                    break;

                case 1:
                    username = dec.decodeStringElement(desc, 1);
                    bitMask |= 0x2;
                    break;

                case 2:
                    appInstanceId = dec.decodeStringElement(desc, 2);
                    bitMask |= 0x4;
                    break;

                default:
                    // An index outside 0 to 2 is passed to Logger3.unknownIndex and yields null
                    // without endStructure being called.
                    Logger3.unknownIndex(index);
                    return null;
            }
        }

        dec.endStructure(desc);
        return new ScreenOnMessage(bitMask, messageId, username, appInstanceId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indexes.
        return new KSerializer[]{
                StringSerializer.INSTANCE, // messageId
                StringSerializer.INSTANCE, // username
                StringSerializer.INSTANCE  // appInstanceId
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ScreenOnMessage message = (ScreenOnMessage) value;

        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        output.encodeStringElement(desc, 0, message.messageId);
        output.encodeStringElement(desc, 1, message.username);
        output.encodeStringElement(desc, 2, message.appInstanceId);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
