/*
 * Future listener whose behavior depends on a stage byte. Stage 0 closes the channel and registers
 * a stage-2 copy of itself on the close future. Any other stage hands the channel and callback to
 * the owner's onChannelClosed. The completed future's result is never inspected.
 */
package unnamed;

public final class ConnectionCloseListener implements FutureCompleteListener
{
  public final byte stage;
  public final ChannelCloseOwner owner;
  public final NetChannel channel;
  public final ConnectionCallback callback;

  public ConnectionCloseListener(ChannelCloseOwner owner, NetChannel channel, ConnectionCallback callback, byte stage)
  {
    this.stage = stage;
    this.owner = owner;
    this.channel = channel;
    this.callback = callback;
  }

  @Override
  public final void operationComplete(ResultFuture future)
  {
    switch(this.stage)
    {
    case 0:
      // close the channel first, then finish once that completes
      this.channel.close().addListener(new ConnectionCloseListener(this.owner, this.channel, this.callback, (byte)2));
      return;
    case 1: 
      this.owner.onChannelClosed(this.channel, this.callback);
      return;
    default: 
      this.owner.onChannelClosed(this.channel, this.callback);
      return;
    }
  }
}
