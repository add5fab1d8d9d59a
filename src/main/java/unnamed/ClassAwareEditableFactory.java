/*
 * Editable factory that builds a ClassBackedEditable from sEditableClass when that class is set,
 * and otherwise falls back to the platform's default Editable.
 */
package unnamed;

import android.text.Editable;

public final class ClassAwareEditableFactory extends Editable.Factory {
	public static volatile ClassAwareEditableFactory sInstance;
	public static final Object sInstanceLock = new Object();
	public static Class sEditableClass = null;

	public ClassAwareEditableFactory() {
	}

	@Override
	public final Editable newEditable(CharSequence charSequence) {
		// Read once into a local, so the null check and the use see the same class even if the
		// static changes in between.
		Class editableClass = sEditableClass;
		if (editableClass != null) {
			return new ClassBackedEditable(editableClass, charSequence);
		}
		return super.newEditable(charSequence);
	}
}
