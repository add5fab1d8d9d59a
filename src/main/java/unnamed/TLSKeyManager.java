/*
 * Adapts ClientCertKeyManager to X509ExtendedKeyManager, sending every key-manager call to the
 * delegate. After each client alias choice, the delegate's chosen key and chain are copied into
 * the caller's two refs. The SSLEngine path reuses the socket path, so both update the refs the
 * same way.
 */
package unnamed;

import android.content.Context;

import java.net.Socket;
import java.net.URL;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

/**
 * The viewer connection's key manager: a ClientCertKeyManager for the host's entry, also usable
 * with SSLEngine; the key and chain it picks are kept in the two given refs as well.
 */
public final class TLSKeyManager extends X509ExtendedKeyManager {
    public final ClientCertKeyManager delegate;
    public final LambdaObjectRef keyRef;
    public final LambdaObjectRef chainRef;

    public TLSKeyManager(BooleanProvider active, PinEntry entry, ConfigSource settings, Context context, String hostKey,
            LambdaObjectRef keyRef, LambdaObjectRef chainRef, CertificateVerifier verifier, LambdaContinuation notifier, URL url, int port,
            ActionTask refresh) {
        this.keyRef = keyRef;
        this.chainRef = chainRef;
        // The delegate gets fresh holders of its own rather than keyRef and chainRef. Its results
        // reach the given refs only through the copy in chooseClientAlias.
        this.delegate = new ClientCertKeyManager(active, entry, settings, context, hostKey, new ObjectRef(), new ObjectRef(),
                verifier, notifier, url, port, refresh);
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        return delegate.getClientAliases(keyType, issuers);
    }

    @Override
    public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        String chosen = delegate.chooseClientAlias(keyTypes, issuers, socket);
        // The copy is made after the delegate's choice, so the refs reflect the delegate's holders
        // as they stand after this call.
        keyRef.f = delegate.privateKeyHolder.element;
        chainRef.f = delegate.certChainHolder.element;
        return chosen;
    }

    @Override
    public String chooseEngineClientAlias(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
        // The engine is dropped and null is passed as the socket, so the delegate sees no socket
        // on this path.
        return chooseClientAlias(keyTypes, issuers, null);
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return delegate.getServerAliases(keyType, issuers);
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return delegate.chooseServerAlias(keyType, issuers, socket);
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        return delegate.getCertificateChain(alias);
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        return delegate.getPrivateKey(alias);
    }
}
