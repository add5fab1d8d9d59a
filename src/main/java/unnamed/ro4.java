package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin collection builders under a short name. */
public final class ro4 {
    private ro4() {
    }

    /** listOf(vararg elements). */
    public static List I(Object[] elements) {
        return new ArrayList(java.util.Arrays.asList(elements));
    }

    /** Iterable.toList(). */
    public static List H(Iterable elements) {
        ArrayList result = new ArrayList();
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
