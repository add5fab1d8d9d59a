/*
 * Runnable that delivers a stored Throwable to the given handler context's invokeExceptionCaught,
 * so the call can be handed to an executor and run later.
 */
package unnamed;

public final class InvokeExceptionCaughtTask implements Runnable {
    final AbstractChannelHandlerContext next;
    final Throwable cause;
    public InvokeExceptionCaughtTask(AbstractChannelHandlerContext next, Throwable cause) {
        this.next = next;
        this.cause = cause;
    }

    @Override
    public void run() {
        next.invokeExceptionCaught(cause);
    } 
}
