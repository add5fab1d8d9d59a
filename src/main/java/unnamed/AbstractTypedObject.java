/*
 * Fixes a size from the byte-narrowed type code and describes itself reflectively while value is
 * still null.
 */
package unnamed;

/**
 * Continuation-based object that reports a fixed size.
 */
public abstract class AbstractTypedObject extends TypedBase implements Sized {
	public final byte type;

	public AbstractTypedObject(int type, Continuation completion) {
		super(completion);
		// The cast keeps only the low eight bits, so 300 becomes 44.
		this.type = (byte) type;
	}

	@Override
	public final int size() {
		return type;
	}

	@Override
	public final String toString() {
		if (value == null) {
			ReflectionRegistry.registry.getClass();

			return ReflectionDescriber.describe(this);
		}

		return super.toString();
	}
}
