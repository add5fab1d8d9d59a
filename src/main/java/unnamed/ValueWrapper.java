package unnamed;

/**
 * Holds one WrappedValue, which is fixed at construction.
 */
public final class ValueWrapper extends ViewModelBase
{
	public final WrappedValue value;
	
	public ValueWrapper(WrappedValue value)
	{
		this.value = value;
	}

	/** A drag delta (an Offset packed in a long) as the value. */
	public ValueWrapper(long packed)
	{
		this(new WrappedValue(packed));
	}
}
