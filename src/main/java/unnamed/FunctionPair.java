/*
 * Immutable holder pairing two Function1 values, exposed as first and second.
 */
package unnamed;

public final class FunctionPair
{
  public final Function1 first;
  public final Function1 second;
  
  public FunctionPair(Function1 first, Function1 second)
  {
    this.first = first;
    this.second = second;
  }
}
