/*
 * Read-only description of an element, with a kind, a name and a count, indexed access to child
 * names, annotations and descriptors, and lookup by name.
 */
package unnamed;

import java.util.List;

public interface ElementDescriptor {
    HandleFailure getType();

    String getName();

    int getCount();

    List getAnnotations();

    List getAnnotationsAt(int n);

    String getStringAt(int n);

    ElementDescriptor getElementAt(int n);

    boolean isInline();

    int indexOfName(String str);

    boolean isNullable();

    boolean hasFlag(int n);
}
