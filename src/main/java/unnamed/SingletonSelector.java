/*
 * Callable returning a shared instance picked by the type byte: 0, 1 and 2 select fixed values,
 * and any other byte gives FallbackSingleton.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SingletonSelector implements Callable
{
	public final byte type;
	
	public SingletonSelector(byte type)
	{
		this.type = type;
	}
	
	public Object call()
	{
		switch(this.type)
		{
			case (byte) 0 -> { return PrimarySingleton.INSTANCE; }
			case (byte) 1 -> { return SecondarySingleton.INSTANCE; }
			case (byte) 2 -> { return Constants.sentinel; }
			default -> { return FallbackSingleton.INSTANCE; }
		}
	}
}
