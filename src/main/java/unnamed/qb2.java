package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf over PairAlias pairs under its short name: insertion order kept, later keys win. */
public final class qb2 {
    private qb2() {
    }

    public static Map mapOf(PairAlias... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (PairAlias pair : pairs) {
            map.put(pair.f, pair.g);
        }
        return map;
    }
}
