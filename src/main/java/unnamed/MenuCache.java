package unnamed;

import java.util.HashMap;

/** Menu wrappers cached per menu model, so a model is wrapped once. */
public final class MenuCache extends HashMap<Object, Object> {
}
