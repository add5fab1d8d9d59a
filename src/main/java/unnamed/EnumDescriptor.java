/*
 * Describes an enum from its serial name and entry names: element i is entry i, no element is
 * optional or annotated, and the descriptor is neither nullable nor inline. Name lookup scans the
 * array, and each child descriptor is built on request and named serialName plus "." plus the
 * entry name.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Descriptor of an enum: one element per entry, named as the entry is serialized. */
public final class EnumDescriptor implements IndexedDescriptor {
    private final String serialName;
    private final String[] names;

    public EnumDescriptor(String serialName, String[] names) {
        this.serialName = serialName;
        this.names = names;
    }

    @Override public String getSerialName() { return serialName; }
    @Override public HandleFailure getKind() { return DefaultDispatcher.DEFAULT; }
    @Override public int getElementsCount() { return names.length; }
    @Override public String getElementName(int index) { return names[index]; }
    @Override public List getAnnotations() { return Collections.emptyList(); }
    @Override public List getElementAnnotations(int index) { return Collections.emptyList(); }
    @Override public boolean isElementOptional(int index) { return false; }
    @Override public boolean isNullable() { return false; }
    @Override public boolean isInline() { return false; }

    @Override
    public int getElementIndex(String name) {
        // First match wins, so with duplicate names the later index is never returned; with names
        // {A, B}, "B" gives 1 and "C" gives UNKNOWN_NAME.
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return CompositeDecoder.UNKNOWN_NAME;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // A new object on each call; an index outside names throws ArrayIndexOutOfBoundsException.
        return new PluginGeneratedSerialDescriptor(serialName + "." + names[index], null, 0);
    }

    @Override
    public String toString() {
        // With serialName "Color" and names {RED, GREEN} this gives "Color(RED, GREEN)".
        return serialName + "(" + String.join(", ", names) + ")";
    }
}
