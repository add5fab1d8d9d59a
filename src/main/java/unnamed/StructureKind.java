/*
 * A serial kind with a display name; only LIST exists, built with kind 2 through the private
 * constructor, and toString returns its name.
 */
package unnamed;

/** The structured serial kinds. */
public final class StructureKind extends SerialKind {
    public static final StructureKind LIST = new StructureKind((byte) 2, "LIST");

    private final String name;

    private StructureKind(byte kind, String name) {
        super(kind);
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
