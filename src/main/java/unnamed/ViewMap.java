package unnamed;

import java.util.HashMap;

/** A map from view to view (a MutableScatterMap of views). */
public final class ViewMap extends HashMap<Object, Object> {
}
