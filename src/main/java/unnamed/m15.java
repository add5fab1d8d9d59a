package unnamed;

import java.util.WeakHashMap;

/** A per-view cache under a short name (WindowInsetsHolder's view map): x maps a view to what it holds for it. */
public final class m15 {
    public static final WeakHashMap<Object, Object> x = new WeakHashMap<>();

    private m15() {
    }
}
