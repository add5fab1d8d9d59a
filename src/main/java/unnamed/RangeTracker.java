/*
 * expandRange lowers lower to the range's bound while node handles the range, then sets lower to
 * that bound in every case.
 */
package unnamed;

public final class RangeTracker {
    public Bound lower;
    public Node node;

    public final void expandRange(Disposable2 system, Update range) {
        Bound rangeTop = range.bound();
        Bound prev = this.lower;
        if (rangeTop.compareTo(prev) < 0) this.lower = rangeTop;
        this.node.accept(system, range);
        this.lower = rangeTop;
    }
}
