/*
 * Bundles a registration host, request code and callback, plus one mutable count that starts at
 * zero.
 */
package unnamed;

public final class BroadcastRegistration extends LambdaBase
{
  public final RegistrationCallback callback;
  public final RegistrationHost host;
  public final int requestCode;
  public int count;
  
  public BroadcastRegistration(RegistrationHost host, int requestCode, RegistrationCallback callback)
  {
    super(0);this.host = host;
    this.requestCode = requestCode;
    this.callback = callback;
  }
}
