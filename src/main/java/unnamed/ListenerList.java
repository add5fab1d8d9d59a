/*
 * Insertion-ordered array of completion listeners. It starts with two entries, doubles its
 * capacity when full and removes by identity by shifting later entries left.
 */
package unnamed;

import java.util.Arrays;

/**
 * A list for storing listeners. Maintains insertion order and never shrinks its array.
 */
public final class ListenerList {
	private FutureCompleteListener[] listeners;
	private int size;

	public ListenerList(FutureCompleteListener one, FutureCompleteListener two) {
		listeners = new FutureCompleteListener[2];
		listeners[0] = one;
		listeners[1] = two;
		size = 2;
	}

	public void add(FutureCompleteListener listener) {
		FutureCompleteListener[] oldListeners = listeners;
		int oldSize = size;
		if (oldSize == oldListeners.length) {
			// A full array of 2 grows to 4, then to 8.
			listeners = (FutureCompleteListener[]) Arrays.copyOf(oldListeners, oldSize << 1);
		}
		FutureCompleteListener[] newListeners = listeners;
		int oldSize2 = size;
		size = oldSize2 + 1;
		newListeners[oldSize2] = listener;
	}

	/**
	 * Returns the backing array itself. Slots from size() up are null, so callers must stop at
	 * size().
	 */
	public FutureCompleteListener[] listeners() {
		return listeners;
	}

	public void remove(FutureCompleteListener listener) {
		FutureCompleteListener[] a = listeners;
		int i = size;
		for (int x = 0; x < i; x++) {
			// Only the first identical reference is removed. A listener that is not present leaves
			// the list unchanged.
			if (a[x] == listener) {
				int offset = i - x - 1;
				if (offset > 0) {
					System.arraycopy(a, x + 1, a, x, offset);
				}
				int newSize = i - 1;
				listeners[newSize] = null;
				size = newSize;
				return;
			}
		}
	}

	public int size() {
		return size;
	}
}
