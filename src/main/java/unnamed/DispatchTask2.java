/*
 * Runs one of two deferred jobs whose arguments are packed into four untyped slots, with the kind
 * byte deciding how the slots are cast. Kind 0 passes a broadcast's context and intent to a
 * MessagingReceiverImpl and then finishes the broadcast's PendingResult. Any other kind opens a
 * ReconnectHandle and chains a ReconnectCallback onto the PendingResult stored as its condition.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.unifiedpush.android.connector.internal.MessagingReceiverImpl;

public final class DispatchTask2 implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public DispatchTask2(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      switch (kind) {
         case 0: {
            MessagingReceiverImpl receiver = (MessagingReceiverImpl) this.first;
            Context context = (Context) this.second;
            Intent intent = (Intent) this.third;
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.fourth;
            Boolean receiverState = MessagingReceiverImpl.a;
            try {
               receiver.c(context, intent);
            } finally {
               pendingResult.finish();
            }
            return;
         }
         default: {
            ReconnectHandle client = (ReconnectHandle) this.first;
            Session config = (Session) this.second;
            ObserverHolder message = (ObserverHolder) this.third;
            MqttEventLoop callback = (MqttEventLoop) this.fourth;
            client.ensureOpen();
            // When no condition is stored yet, a fresh PendingResult built from NIL stands in, so
            // the callback is still chained.
            PendingResult queue = (PendingResult) client.condition;
            (queue == null ? new PendingResult(PendingResult.NIL) : queue)
                  .then(null, new ReconnectCallback(client, config, message, callback));
            return;
         }
      }
   }
}
