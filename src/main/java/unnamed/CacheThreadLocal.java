package unnamed;

import io.netty.util.concurrent.FastThreadLocal;
import java.util.Map;

/** A per-thread cache of class names (Netty's FastThreadLocal). */
public abstract class CacheThreadLocal extends FastThreadLocal<Map<Class<?>, String>> {
}
