package unnamed;

import java.util.HashSet;

/** A set of views (a MutableScatterSet of views). */
public final class ViewSet extends HashSet<Object> {
}
