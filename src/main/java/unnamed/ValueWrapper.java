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
}
