/*
 * Key material source that caches key material in a concurrent map keyed by string, and on destroy
 * releases every cached entry before running the superclass teardown.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.net.ssl.X509KeyManager;

public final class CachingKeyManager extends KeyMaterialSource {

    private final ConcurrentMap<String, KeyMaterial> cache = new ConcurrentHashMap();

    private final int maxCachedEntries;

    public CachingKeyManager(X509KeyManager x509KeyManager, String str, int maxCachedEntries) {
        super(x509KeyManager, str);
        this.maxCachedEntries = maxCachedEntries;
    }

    @Override
    public void destroy() {
        try {
            // The sweep repeats until the map is empty, so entries inserted during iteration are
            // released too; each entry is released before it is removed.
            do {
                Iterator it = this.cache.values().iterator();
                while (it.hasNext()) {
                    ((Releasable) ((KeyMaterial) it.next())).release();
                    it.remove();
                }
            } while (!this.cache.isEmpty());

        } finally {
            // The superclass teardown runs even if a release throws.
            super.destroy();
        }
    }

}
