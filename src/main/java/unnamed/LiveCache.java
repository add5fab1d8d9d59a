package unnamed;

import java.util.HashMap;

/** A cache of values by key that lives as long as its owner. */
public final class LiveCache extends HashMap<Object, Object> {
}
