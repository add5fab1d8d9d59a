/*
 * Declares one shared instance per serial kind, each with a byte code that goes to SerialKind and
 * a name that toString returns. The constructor is private, so these constants are the only
 * DescriptorKind instances and comparing by identity is enough. LIST and ENUM are aliases of
 * instances defined elsewhere.
 */
package unnamed;

/**
 * The serial kinds under their readable names: structures (class, object, map, list), the
 * polymorphic ones (sealed, open, contextual) and the primitives. ENUM is {@link DefaultDispatcher}
 * and LIST is {@link StructureKind#LIST}.
 */
public final class DescriptorKind extends SerialKind {
    public static final DescriptorKind CLASS = new DescriptorKind((byte) 1, "CLASS");
    /**
     * An alias, so DescriptorKind.LIST == StructureKind.LIST holds.
     */
    public static final SerialKind LIST = StructureKind.LIST;
    public static final DescriptorKind MAP = new DescriptorKind((byte) 3, "MAP");
    public static final DescriptorKind OBJECT = new DescriptorKind((byte) 4, "OBJECT");
    public static final DescriptorKind SEALED = new DescriptorKind((byte) 5, "SEALED");
    public static final DescriptorKind OPEN = new DescriptorKind((byte) 6, "OPEN");
    public static final DescriptorKind CONTEXTUAL = new DescriptorKind((byte) 7, "CONTEXTUAL");
    public static final DescriptorKind BOOLEAN = new DescriptorKind((byte) 10, "BOOLEAN");
    public static final DescriptorKind BYTE = new DescriptorKind((byte) 11, "BYTE");
    public static final DescriptorKind CHAR = new DescriptorKind((byte) 12, "CHAR");
    public static final DescriptorKind SHORT = new DescriptorKind((byte) 13, "SHORT");
    public static final DescriptorKind INT = new DescriptorKind((byte) 14, "INT");
    public static final DescriptorKind LONG = new DescriptorKind((byte) 15, "LONG");
    public static final DescriptorKind FLOAT = new DescriptorKind((byte) 16, "FLOAT");
    public static final DescriptorKind DOUBLE = new DescriptorKind((byte) 17, "DOUBLE");
    public static final DescriptorKind STRING = new DescriptorKind((byte) 18, "STRING");
    /**
     * ENUM is typed HandleFailure, not DescriptorKind, so it has no name field from this class.
     */
    public static final HandleFailure ENUM = DefaultDispatcher.DEFAULT;

    /**
     * The readable name, such as "MAP" for MAP.
     */
    private final String name;

    private DescriptorKind(byte kind, String name) {
        super(kind);
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
