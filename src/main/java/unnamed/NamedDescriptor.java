/*
 * A primitive descriptor that hands its serial name and kind straight to PrimitiveDescriptor; the
 * second constructor first unwraps a KindHolder to its kind field.
 */
package unnamed;

/**
 * A primitive serial descriptor: a serial name and a kind, no elements (kotlinx's
 * PrimitiveSerialDescriptor under the name its builders return; PrimitiveSerialDescriptor is its short name).
 */
public class NamedDescriptor extends PrimitiveDescriptor {
    public NamedDescriptor(String serialName, HandleFailure kind) {
        super(serialName, kind);
    }

    public NamedDescriptor(String serialName, KindHolder kind) {
        this(serialName, kind.kind);
    }
}
