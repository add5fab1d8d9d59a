/*
 * Binds a receiver handler to an owner, which is passed on to BaseReceiver.
 */
package unnamed;

public final class FilteredReceiver extends BaseReceiver
{
  public final ReceiverHandler receiver;

  public FilteredReceiver(ReceiverHandler receiver, ReceiverOwner owner)
  {
    super(owner);
    this.receiver = receiver;
  }
}
