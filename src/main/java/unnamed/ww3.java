package unnamed;

import java.util.Comparator;

/** What a selection layout is built from (SelectionLayoutBuilder); f orders selectables by id. */
public final class ww3 {
    public final Comparator<Long> f;

    public ww3(Comparator<Long> selectableIdOrdering) {
        this.f = selectableIdOrdering;
    }
}
