package unnamed;

import io.netty.handler.ssl.CipherSuiteFilter;
import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.OpenSslApplicationProtocolNegotiator;
import io.netty.handler.ssl.OpenSslContextBase;
import io.netty.handler.ssl.SslContextOption;
import java.security.cert.Certificate;
import java.util.Map;
import javax.net.ssl.SSLException;

/** Netty's ReferenceCountedOpenSslContext (the native OpenSSL context) under the name its engines take it by. */
public abstract class ResourceHandle extends OpenSslContextBase {
    @SafeVarargs
    protected ResourceHandle(Iterable<String> ciphers, CipherSuiteFilter cipherFilter, OpenSslApplicationProtocolNegotiator apn,
            int mode, Certificate[] keyCertChain, ClientAuth clientAuth, String[] protocols, boolean startTls,
            String endpointIdentificationAlgorithm, boolean enableOcsp, boolean leakDetection,
            Map.Entry<SslContextOption<?>, Object>... ctxOptions) throws SSLException {
        super(ciphers, cipherFilter, apn, mode, keyCertChain, clientAuth, protocols, startTls,
                endpointIdentificationAlgorithm, enableOcsp, leakDetection, ctxOptions);
    }
}
