/*
 * Callback with two modes chosen by kind. Kind 0 turns an effect scope into an effect lambda bound
 * to the owner. Any other kind stops the owner's handle, but only while its status is active.
 */
package unnamed;

public final class StopHandler extends ByteCodeEnum implements CallbackConsumer {
  public final EffectController owner;
  public final byte kind;

  public StopHandler(EffectController timeCallback, byte kind) {
    super(1);
    this.kind = kind;
    this.owner = timeCallback;
  }

  @Override
  public final Object invoke(Object obj) {
    byte kind = this.kind;
    EffectController timeCallback = this.owner;
    switch (kind) {
      case 0:
        EffectScope scope = (EffectScope) obj;
        // The scope argument is only cast and then ignored; the result depends on the owner alone.
        return new EffectLambda(timeCallback, (byte) 2);
      default:
        TaskBase task = (TaskBase) obj;
        // Stopping only when active avoids calling stop on a handle that is no longer running.
        if (timeCallback.status.isActive) {
          timeCallback.handle.stop();
        }
        return UnitResult.INSTANCE;
    }
  }
}
