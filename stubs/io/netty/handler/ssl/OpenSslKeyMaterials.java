package io.netty.handler.ssl;

import io.netty.internal.tcnative.CertificateCallback;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.net.ssl.SSLException;
import javax.net.ssl.X509KeyManager;
import javax.security.auth.x500.X500Principal;

/**
 * The served OpenSslKeyMaterialManager (package-private) opened to the flattened client-certificate
 * callback's key manager holder (unnamed.KeyManagerHolder): it picks the client's key and chain from
 * a key manager and sets them on the engine being handshaken.
 */
public class OpenSslKeyMaterials {
    private final OpenSslKeyMaterialManager manager;

    public OpenSslKeyMaterials(X509KeyManager keyManager, String password) {
        this.manager = new OpenSslKeyMaterialManager(new OpenSslKeyMaterialProvider(keyManager, password), false);
    }

    public void setKeyMaterialClientSide(ReferenceCountedOpenSslEngine engine, String[] keyTypes, X500Principal[] issuers)
            throws SSLException {
        manager.setKeyMaterialClientSide(engine, keyTypes, issuers);
    }

    /**
     * The key types the server's ClientCertificateType codes ask for, those not supported left out;
     * all supported ones when it sent none.
     */
    public static String[] clientKeyTypes(byte[] clientCertificateTypes) {
        if (clientCertificateTypes == null) {
            return new String[] {OpenSslKeyMaterialManager.KEY_TYPE_RSA, OpenSslKeyMaterialManager.KEY_TYPE_DH_RSA,
                    OpenSslKeyMaterialManager.KEY_TYPE_EC, OpenSslKeyMaterialManager.KEY_TYPE_EC_RSA,
                    OpenSslKeyMaterialManager.KEY_TYPE_EC_EC};
        }
        // The LinkedHashSet keeps key types in the order the server sent their codes and drops
        // repeats, so codes {ECDSA_SIGN, RSA_SIGN, ECDSA_SIGN} give {EC, RSA}. Netty's own
        // callback collects them in a HashSet, whose order is unspecified.
        Set<String> result = new LinkedHashSet<>(clientCertificateTypes.length);
        for (byte code : clientCertificateTypes) {
            String keyType = clientKeyType(code);
            if (keyType != null) {
                result.add(keyType);
            }
        }
        return result.toArray(new String[0]);
    }

    private static String clientKeyType(byte clientCertificateType) {
        switch (clientCertificateType) {
            case CertificateCallback.TLS_CT_RSA_SIGN:
                return OpenSslKeyMaterialManager.KEY_TYPE_RSA;
            case CertificateCallback.TLS_CT_RSA_FIXED_DH:
                return OpenSslKeyMaterialManager.KEY_TYPE_DH_RSA;
            case CertificateCallback.TLS_CT_ECDSA_SIGN:
                return OpenSslKeyMaterialManager.KEY_TYPE_EC;
            case CertificateCallback.TLS_CT_RSA_FIXED_ECDH:
                return OpenSslKeyMaterialManager.KEY_TYPE_EC_RSA;
            case CertificateCallback.TLS_CT_ECDSA_FIXED_ECDH:
                return OpenSslKeyMaterialManager.KEY_TYPE_EC_EC;
            default:
                return null;
        }
    }

    /** Keeps cause as the reason the engine's handshake failed. */
    public static void initHandshakeException(ReferenceCountedOpenSslEngine engine, Throwable cause) {
        engine.initHandshakeException(cause);
    }
}
