/*
 * A Function whose behaviour depends on variant, with index as its only parameter. Variant 0 reads
 * column index from a Cursor as a string. Variant 1 switches the current state snapshot in and
 * back out and returns Unit. Any other variant tests whether a NetworkRule's position equals
 * index.
 */
package unnamed;

import android.database.Cursor;

import java.util.function.Consumer;
import java.util.function.Function;

public final class MultiFunction implements Function {
    public final byte variant;
    public final int index;

    /**
     * The owner argument is not stored; this always builds variant 1.
     */
    public MultiFunction(ListScope owner, int index) {
        this.variant = 1;
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        byte variant = this.variant;
        Consumer<Object> observer = null;
        Integer position = null;
        int index = this.index;
        switch (variant) {
            case 0: {
                Cursor cursor = (Cursor) obj;
                // The getClass calls only force a NullPointerException when the input is null.
                cursor.getClass();
                return cursor.getString(index);
            }
            case 1: {
                ObservedTarget targetException = (ObservedTarget) obj;
                Snapshots.StateSnapshot snapshot = Snapshots.current();
                // The read observer is taken from the current snapshot, or stays null when no
                // snapshot is current.
                Consumer<Object> readObserver = snapshot != null ? snapshot.readObserver() : observer;
                Snapshots.restoreCurrent(snapshot, Snapshots.makeCurrent(snapshot), readObserver);
                targetException.getClass();
                return Unit.INSTANCE;
            }
            default: {
                NetworkRule rule = (NetworkRule) obj;
                rule.getClass();
                UrlPattern urlPattern = rule.pattern;
                boolean matches;
                // Only rules with no target and no modifiers can match. The position comes from
                // the pattern, or from removeParam when the pattern has none. Pattern position
                // null, removeParam position 3 and index 3 give true; with no position at all the
                // result is false.
                if (urlPattern.target == null && !CompiledRules.hasModifiers(rule)) {
                    Integer own = urlPattern.position;
                    if (own == null) {
                        ParamRemover paramRemover = rule.removeParam;
                        if (paramRemover != null) {
                            position = paramRemover.position;
                        }
                    } else {
                        position = own;
                    }
                    matches = position != null && position.intValue() == index;
                } else {
                    matches = false;
                }
                return matches;
            }
        }
    }

    /**
     * Chooses any variant directly, including 0 for the Cursor reader.
     */
    public MultiFunction(int index, byte variant) {
        this.variant = variant;
        this.index = index;
    }
}
