/*
 * Comparator that calls a two-argument function and returns its Number result as an int. Kind 0
 * casts the function to ComposableLambda2 before calling it; any other kind calls it directly.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
	public final byte kind;
	public final Function2 comparator;

	public ComparatorAdapter(Function2 function2, byte b) {
		kind = b;
		comparator = function2;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		int kind = this.kind;

		switch (kind) {
			case 0:
				return ((Number) ((ComposableLambda2)comparator).invoke(obj, obj2)).intValue();
			default:
				return ((Number) comparator.invoke(obj, obj2)).intValue();
		}
	}
}
