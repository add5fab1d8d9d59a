/*
 * Collector whose emit casts each value to EmittedValue and returns Unit.
 */
package unnamed;

public final class UnitResultHolder implements FlowCollector
{
	public static final UnitResultHolder INSTANCE = new UnitResultHolder();
	
	@Override
	public Object emit(Object obj, Continuation completion)
	{
		EmittedValue item = (EmittedValue) obj;
		return Unit.INSTANCE;
	}
}
