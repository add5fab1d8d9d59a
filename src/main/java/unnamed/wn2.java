package unnamed;

import java.util.List;

/** RetainHandling's entries under a short name. */
public final class wn2 {
    public static final List<RetainHandling> l = RetainHandling.allValues;

    private wn2() {
    }
}
