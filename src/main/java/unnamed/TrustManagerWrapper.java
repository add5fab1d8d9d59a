/*
 * Returns an X509ExtendedTrustManager for a plain X509TrustManager. It initializes a fresh
 * SSLContext with the manager and reads the trust manager the context keeps, through two raw field
 * offsets. Managers that are already extended come back unchanged. So does the original when
 * either read gives null or a non-extended object.
 */
package unnamed;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper implements ManagerWrapper {

    /**
     * The first offset is read from the SSLContext and the second from the object found there;
     * both must match the runtime's field layout.
     */
    private final long spiOffset;
    private final long tmOffset;

    public TrustManagerWrapper(long spiOffset, long tmOffset) {
        this.spiOffset = spiOffset;
        this.tmOffset = tmOffset;
    }

    @Override
    public X509TrustManager wrapIfNeeded(X509TrustManager manager) {
        boolean isX509Ext = manager instanceof X509ExtendedTrustManager;
        if (isX509Ext) {
            return manager;
        }

        // Reads the trust manager the context wrapped internally, via raw field offsets.
        try {
            SSLContext sslContext = SslContexts.newSSLContext();
            // Null key managers and a null SecureRandom make SSLContext.init use its defaults.
            sslContext.init(null, new TrustManager[]{manager}, null);
            Object spi = UnsafeAccess.getObject(sslContext, this.spiOffset);
            if (spi != null) {
                Object objTm = UnsafeAccess.getObject(spi, this.tmOffset);
                boolean isX509Ext2 = objTm instanceof X509ExtendedTrustManager;
                if (isX509Ext2) {
                    return (X509TrustManager) objTm;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            Throwable throwable = e;
            // Checked exceptions are rethrown through UnsafeAccess.throwException. The final
            // return is reached only when that call comes back.
            UnsafeAccess.throwException(throwable);
        } catch (KeyManagementException e) {
            Throwable throwable = e;
            UnsafeAccess.throwException(throwable);
        } catch (NoSuchProviderException e) {
            Throwable throwable = e;
            UnsafeAccess.throwException(throwable);
        }

        return manager;
    }
}
