/*
 * Delivers one initialization outcome to a fixed list of callbacks when run. Event 1 calls
 * onInitialized on each callback in list order, and any other event value calls onFailed instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunnable implements Runnable {
    public final ArrayList callbacks;
    public final byte event;

    public CallbackRunnable(List initCallbacks, int event, Throwable th) {
        EnvironmentUtils.requireNonNullWithMessage(initCallbacks, "initCallbacks cannot be null");
        // Copying the list means later changes to the caller's list do not change who is notified.
        this.callbacks = new ArrayList(initCallbacks);
        // Narrowed to a byte, so values wrap: 257 becomes 1 and counts as success.
        this.event = (byte) event;
    }

    @Override
    public final void run() {
        int i = 0;
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        if (this.event != 1) {
            while (i < size) {
                ((InitCallback) arrayList.get(i)).onFailed();
                i++;
            }
        } else {
            while (i < size) {
                ((InitCallback) arrayList.get(i)).onInitialized();
                i++;
            }
        }
    }
}
