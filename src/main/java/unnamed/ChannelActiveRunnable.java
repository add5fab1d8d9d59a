/*
 * Runnable that, when run, calls invokeChannelActive on the handler context given at construction.
 */
package unnamed;

public final class ChannelActiveRunnable implements Runnable {
   final HandlerContext next;

   public ChannelActiveRunnable(HandlerContext next) {
      this.next = next;
   }

   @Override
   public void run() {
      this.next.invokeChannelActive();
   }
}
