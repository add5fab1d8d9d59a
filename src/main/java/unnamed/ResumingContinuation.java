/*
 * Continuation that stores the resumed result, sets the label's sign bit to mark a resumption, and
 * re-enters the owner's emit with itself.
 */
package unnamed;

public final class ResumingContinuation extends ResultHolder
{
	public final WrappedCollector owner;
	public Object result;
	public int label;
	
	public ResumingContinuation(WrappedCollector owner1, Continuation completion)
	{
		super(completion);
		this.owner = owner1;
	}
	
	@Override
	public final Object resume(Object result)
	{
		this.result = result;
		// Mark the call as a resumption
		this.label |= Integer.MIN_VALUE;
		return owner.emit((Object) null, this);
	}
}
