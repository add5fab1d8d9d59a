package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// the owning cache removes the eldest session itself, so the map never evicts on its own
public final class SessionLruCache extends LinkedHashMap {
   final SessionCache cache;

   public SessionLruCache(SessionCache cache) {
      this.cache = cache;
   }

   @Override
   public boolean removeEldestEntry(Map.Entry entry) {
      // A negative maximum means unlimited; with max 2 a third entry removes the eldest through
      // the cache.
      int maxSize = this.cache.maximumCacheSize.get();
      if (maxSize >= 0 && this.size() > maxSize) {
         this.cache.removeSessionWithId((SessionId) entry.getKey());
      }

      // Returning false leaves removal to removeSessionWithId, so cache bookkeeping and map stay
      // in step.
      return false;
   }
}
