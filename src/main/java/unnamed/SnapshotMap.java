package unnamed;

import java.util.HashMap;

/** A plain mutable map of keys to values. */
public final class SnapshotMap extends HashMap<Object, Object> {
}
