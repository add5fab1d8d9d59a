/*
 * Forwards a metadata loader's failure or success result to a wrapped callback, then shuts the
 * thread pool down in a finally block, so the pool stops even when the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

// shuts the executor down once the wrapped callback has been notified
public final class ExecutorShutdownWrapper extends MetadataLoaderCallback {
   public final MetadataLoaderCallback delegateCallback;
   public final ThreadPoolExecutor executor;

   public ExecutorShutdownWrapper(MetadataLoaderCallback delegateCallback, ThreadPoolExecutor executor) {
      this.delegateCallback = delegateCallback;
      this.executor = executor;
   }

   @Override
   public final void onFailed(Throwable error) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegateCallback.onFailed(error);
      } finally {
         // shutdown lets tasks already queued finish but accepts no new ones; it runs after the
         // delegate whichever way the call ends.
         executor.shutdown();
      }

   }

   @Override
   public final void onLoaded(ImageTransform result) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegateCallback.onLoaded(result);
      } finally {
         executor.shutdown();
      }

   }
}
