/*
 * Runnable that fires the captured exception into the pipeline reached through the notifier's
 * outer object. This defers the report until whoever holds it calls run.
 */
package unnamed;

public final class ExceptionNotifier implements Runnable {

    final ChannelNotifier notifier;

    final Exception exception;

    public ExceptionNotifier(ChannelNotifier channelNotifier, Exception exc) {
        this.notifier = channelNotifier;
        this.exception = exc;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.notifier.this$0.pipeline.fireExceptionCaught(this.exception);
    }
}
