/*
 * Interface for types that hand out an Iterator over their elements, with no other members.
 */
package unnamed;

import java.util.Iterator;

public interface Traversable {
	Iterator iterator();
}
