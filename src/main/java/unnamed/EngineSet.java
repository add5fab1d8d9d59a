/*
 * Passes the OpenSSL context to Netty's engine map superclass and adds nothing else, so it behaves
 * exactly as that map.
 */
package unnamed;

import io.netty.handler.ssl.OpenSslEngines;
import io.netty.handler.ssl.ReferenceCountedOpenSslContext;

/** Netty's OpenSslEngineMap (an OpenSSL context's live engines by native SSL pointer) as the callbacks read it. */
public final class EngineSet extends OpenSslEngines {
    public EngineSet(ReferenceCountedOpenSslContext context) {
        super(context);
    }
}
