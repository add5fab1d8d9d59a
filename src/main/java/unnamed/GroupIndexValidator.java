/*
 * Validates a list of groups, each a map whose values are int index arrays. It checks the stored
 * count and group total against expected values and checks that every array is well formed. It
 * then lets a callback confirm, through a shared buffer and flag, the total number of indices
 * counted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class GroupIndexValidator {

    public int count;
    public final ArrayList groups;

    public GroupIndexValidator(ArrayList groups) {
        this.groups = groups;
    }

    public GroupIndexValidator(int count, ArrayList arrayList) {
        this.count = count;
        this.groups = arrayList;

    }

    // every index array must be non-empty, strictly increasing and below expectedCount
    public final boolean isValid(int expectedCount, int expectedGroups, Continuation2 callback) {
        // The one-argument constructor leaves count at 0, so such an instance passes this check
        // only when expectedCount is 0.
        if (this.count != expectedCount || this.groups.size() != expectedGroups) {
            return false;
        }
        Iterator it = this.groups.iterator();
        long total = 0;
        while (it.hasNext()) {
            for (int[] indices : (Collection<int[]>) ((Map) it.next()).values()) {
                if (indices.length == 0) {
                    return false;
                }
                int length = indices.length;
                int previous = -1;
                int k = 0;
                // previous starts at -1, so with expectedCount 6 the array [0, 2, 5] passes, while
                // [2, 2], [3, 1] or [6] fail.
                while (k < length) {
                    int index = indices[k];
                    if (index < 0 || index >= expectedCount || index <= previous) {
                        return false;
                    }
                    k++;
                    previous = index;
                }
                total += indices.length;
            }
        }
        // The callback receives a ComposeLambdaBlock over buffer, this and the flag. The result is
        // true only if the flag is still true afterwards and buffer.value equals the index total
        // counted above.
        Buffer buffer = new Buffer();
        MutableFlag mutableFlag = new MutableFlag();
        mutableFlag.value = true;
        callback.invoke(new ComposeLambdaBlock(buffer, this, mutableFlag, (byte) 3));
        if (mutableFlag.value && total == buffer.value) {
            return true;
        }
        return false;
    }
}
