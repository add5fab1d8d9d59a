/*
 * Deregisters a channel, then notifies its pipeline: channelInactive when requested, then
 * channelUnregistered if the channel was still marked registered. Finally it marks the promise
 * successful. A failure in doDeregister is only logged, so the same notifications follow and the
 * promise still succeeds. If the logging itself throws, the notifications and promise are handled
 * first and the logging error is then rethrown.
 */
package unnamed;

public final class ChannelDeregisterTask implements Runnable {
  final ChannelUnsafe owner;
  final boolean fireChannelInactive;
  final ChannelFuturePromise promise;

  public ChannelDeregisterTask(ChannelUnsafe outer, boolean fireChannelInactive, ChannelFuturePromise promise) {
      this.owner = outer;
      this.fireChannelInactive = fireChannelInactive;
      this.promise = promise;
  }

  @Override
  public void run() {
      try {
          owner.channel.doDeregister();
      } catch (Throwable cause) {
          try {
              ChannelBase.logger.warn("Unexpected exception occurred while deregistering a channel.", cause);
          } catch (Throwable nested) {
              if (fireChannelInactive) {
                  owner.channel.pipeline.fireChannelInactive();
              }

              if (owner.channel.registered) {
                  owner.channel.registered = false;
                  owner.channel.pipeline.fireChannelUnregistered();
              }

              owner.safeSetSuccess(promise);
              throw nested;
          }

          if (fireChannelInactive) {
              owner.channel.pipeline.fireChannelInactive();
          }

          if (owner.channel.registered) {
              owner.channel.registered = false;
              owner.channel.pipeline.fireChannelUnregistered();
              owner.safeSetSuccess(promise);
          } else {
              owner.safeSetSuccess(promise);
          }

          return;
      }

      if (fireChannelInactive) {
          owner.channel.pipeline.fireChannelInactive();
      }

      // The registered flag is cleared before channelUnregistered fires, so handlers running
      // during that event already see it as false.
      if (owner.channel.registered) {
          owner.channel.registered = false;
          owner.channel.pipeline.fireChannelUnregistered();
          owner.safeSetSuccess(promise);
      } else {
          owner.safeSetSuccess(promise);
      }

  }
}
