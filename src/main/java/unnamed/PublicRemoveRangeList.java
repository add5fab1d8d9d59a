/*
 * An ArrayList that makes removeRange public: it removes from the first index (inclusive) to the
 * second (exclusive).
 */
package unnamed;

import java.util.ArrayList;

public final class PublicRemoveRangeList extends ArrayList {
    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        super.removeRange(i, i2);
    }
}
