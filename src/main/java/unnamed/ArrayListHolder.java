/*
 * Holds one final, mutable raw ArrayList that callers read and change directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListHolder {

	public final ArrayList items = new ArrayList<>();
}
