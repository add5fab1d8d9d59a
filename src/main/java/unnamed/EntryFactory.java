/*
 * Builds, on each invoke, a fresh array of count element descriptors for an enum: descriptor i has
 * OBJECT kind and no elements, and is named by the enum name, a dot and owner's element name i.
 */
package unnamed;

/**
 * Builds an enum descriptor's element descriptors: one object descriptor per entry, named
 * "<enum name>.<entry name>" (kotlinx's EnumDescriptor elementDescriptors).
 */
public final class EntryFactory implements Action {
    private final int count;
    private final String name;
    private final SerialDescriptor owner;

    public EntryFactory(int count, String name, SerialDescriptor owner) {
        this.count = count;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        SerialDescriptor[] descriptors = new SerialDescriptor[count];
        for (int i = 0; i < count; i++) {
            // owner must have at least count elements; with name "Mode" and element 1 named
            // "DARK", descriptors[1] is named "Mode.DARK".
            descriptors[i] = SerialDescriptors.build(name + "." + owner.getElementName(i), DescriptorKind.OBJECT,
                    new SerialDescriptor[0], new TaggedFunction((byte) 4));
        }
        return descriptors;
    }
}
