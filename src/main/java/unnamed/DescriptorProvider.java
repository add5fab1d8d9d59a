/*
 * Supplies the descriptors the JSON element serializers need. The three primitive descriptors are
 * built once as static fields and returned as they are. Any kind outside 9 to 12 gives the array
 * descriptor, so 13 and any unexpected value land there alike.
 */
package unnamed;

/** Supplies the descriptor of one JSON element subtype, chosen by kind (9..13). */
public final class DescriptorProvider implements Action {
    private static final SerialDescriptor PRIMITIVE =
            new PrimitiveDescriptor("kotlinx.serialization.json.JsonPrimitive", DescriptorKind.STRING);
    /**
     * JsonNull is described with the ENUM kind, not STRING.
     */
    private static final SerialDescriptor NULL =
            new PrimitiveDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKind.ENUM);
    private static final SerialDescriptor LITERAL =
            new PrimitiveDescriptor("kotlinx.serialization.json.JsonLiteral", DescriptorKind.STRING);

    public final byte kind;

    public DescriptorProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return PRIMITIVE;
            case 10:
                return NULL;
            case 11:
                return LITERAL;
            case 12:
                return NullableSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArrayDescriptor.INSTANCE;
        }
    }
}
