package unnamed;

import java.util.Map;

/** Short-named empty values: f is the empty map (no alignment lines). */
public final class e01 {
    public static final Map f = Alignment.EMPTY;

    private e01() {
    }
}
