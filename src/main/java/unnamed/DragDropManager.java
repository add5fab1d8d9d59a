/*
 * The LinkedHashSet keeps interested nodes in registration order and ignores duplicate
 * registrations.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The owner's drag-and-drop manager: the nodes that asked to receive the current drag. */
public final class DragDropManager {
    public final Set<Object> interestedNodes = new LinkedHashSet<>();
}
