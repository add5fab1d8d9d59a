/*
 * A consumer of typeface results with two modes. Mode 0 forwards each result to the target holder,
 * replacing null with a result built from -3. Any other mode treats the target as a string key: it
 * takes and removes that key's pending callback list under the shared lock, then passes the result
 * to each callback.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback implements java.util.function.Consumer {
    public final byte mode;
    public final Object target;

    public ResultCallback(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                TypefaceResult labeledValue = (TypefaceResult) obj;
                if (labeledValue == null) {
                    labeledValue = new TypefaceResult(-3);
                }
                ((TaggedHolder) this.target).onTypefaceResult(labeledValue);
                return;
            default:
                TypefaceResult load = (TypefaceResult) obj;
                ArrayList list;
                synchronized (FontRequestReplies.LOCK) {
                    java.util.HashMap pending = FontRequestReplies.pending;
                    list = (ArrayList) pending.get((String) this.target);
                    if (list == null) {
                        // If no list is registered for the key, the method returns without calling
                        // anything.
                        return;
                    }
                    // The entry is removed while the lock is still held, so the same list is
                    // drained by only one result.
                    pending.remove((String) this.target);
                }
                // callbacks run outside the lock
                for (int i = 0; i < list.size(); i++) {
                    ((java.util.function.Consumer) list.get(i)).accept(load);
                }
                return;
        }
    }
}
