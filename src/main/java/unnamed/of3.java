package unnamed;

/** kotlinx's PrimitiveSerialDescriptor under its short name (see PrimitiveDescriptor). */
public class of3 extends NamedDescriptor {
    public of3(String serialName, HandleFailure kind) {
        super(serialName, kind);
    }
}
