/*
 * Adds nothing to NamedDescriptor: the name and kind go straight to its constructor.
 */
package unnamed;

/** kotlinx's PrimitiveSerialDescriptor (see PrimitiveDescriptor). */
public class PrimitiveSerialDescriptor extends NamedDescriptor {
    public PrimitiveSerialDescriptor(String serialName, HandleFailure kind) {
        super(serialName, kind);
    }
}
