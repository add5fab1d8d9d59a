/*
 * Flag object that reports each real change of its active state to a shared ActiveCounter. It adds
 * or removes one from activeCount and calls onActivated when the flag turns on. The remaining
 * hooks are no-op defaults.
 */
package unnamed;

public abstract class ObservableFlag
{
    public boolean active;
    public final ActiveCounter counter;
    public int index;
    public final ValueObserver observer;
    
    public ObservableFlag(final ActiveCounter a, final ValueObserver observer) {
        this.counter = a;
        this.index = -1;
        this.observer = observer;
    }
    
    public final void setActive(final boolean active) {
        // Repeating the current value is ignored, so the count moves only on real changes.
        if (active == this.active) {
            return;
        }
        this.active = active;
        final int n = active ? 1 : -1;
        final ActiveCounter counter = this.counter;
        int c = counter.activeCount;
        counter.activeCount = n + c;
        // changingActiveState guards against re-entry: a nested setActive still adjusts the count
        // but leaves this loop to the outer call.
        if (!counter.changingActiveState) {
            counter.changingActiveState = true;
            // Repeat until the count stops changing under us.
            while (true) {
                int c2;
                try {
                    c2 = counter.activeCount;
                }
                catch (Throwable e) {
                    // Cleared on failure so the guard does not stay set.
                    counter.changingActiveState = false;
                    throw e;
                }
                if (c == c2) {
                    counter.changingActiveState = false;
                    break;
                }
                c = c2;
            }
        }
        // onActivated runs only when the flag turns on; turning off only decrements the count.
        if (this.active) {
            counter.onActivated(this);
        }
    }
    
    public void onDetach() {
    }
    
    public boolean onKeyEvent(final EventSource eventSource) {
        return false;
    }
    
    public boolean canClose() {
        return true;
    }
}
