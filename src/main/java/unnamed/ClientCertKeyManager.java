/*
 * Supplies a client certificate from the Android KeyChain during a TLS handshake.
 * chooseClientAlias checks that the feature is enabled and that the selected alias is still among
 * the stored aliases. It then loads that alias's key and chain into the two shared holders and
 * answers with the fixed alias "pdf-client". getPrivateKey and getCertificateChain read those
 * holders back only for that alias, so they give useful results only after a successful
 * chooseClientAlias. When no key can be loaded, one pending request per alias is registered in the
 * verifier's listener map and is then either dispatched or ignored.
 */
package unnamed;

import android.content.Context;
import android.security.KeyChain;

import java.net.Socket;
import java.net.URL;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.X509KeyManager;

public final class ClientCertKeyManager implements X509KeyManager {
    public final CertAliasEntry selectedAlias;
    public final ObjectRef privateKeyHolder;
    public final ObjectRef certChainHolder;
    public final Context context;
    public final LambdaContinuation notifier;
    public final String alias;
    public final BooleanProvider enabled;
    public final CertificateVerifier cache;
    public final ActionTask callback;
    public final int port;
    public final ConfigSource certStore;
    public final URL url;

    public ClientCertKeyManager(BooleanProvider enabled, CertAliasEntry selectedAlias, ConfigSource certStore,
                         Context context, String alias, ObjectRef privateKeyHolder, ObjectRef certChainHolder,
                         CertificateVerifier cache, LambdaContinuation notifier, URL url, int port,
                         ActionTask callback) {
        this.enabled = enabled;
        this.selectedAlias = selectedAlias;
        this.certStore = certStore;
        this.context = context;
        this.alias = alias;
        this.privateKeyHolder = privateKeyHolder;
        this.certChainHolder = certChainHolder;
        this.cache = cache;
        this.notifier = notifier;
        this.url = url;
        this.port = port;
        this.callback = callback;
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        return null;
    }

    @Override
    public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        CertAliasEntry selection;
        // With the provider reporting disabled, or with no selected alias, null is returned and
        // the handshake proceeds without a client certificate.
        if (!((Boolean) this.enabled.getValue()) || (selection = this.selectedAlias) == null) {
            return null;
        }
        // The selection only counts if it still appears among the aliases parsed from the stored
        // config; a missing or empty list means nothing is offered.
        ArrayList aliases = ResultCache.parseAliases(this.certStore.load());
        if (aliases == null || aliases.isEmpty()) {
            return null;
        }
        boolean found = false;
        for (Object entry : aliases) {
            if (Equality.objectEquals((CertAliasEntry) entry, selection)) {
                found = true;
                break;
            }
        }
        if (!found) {
            return null;
        }
        String savedAlias = selection.alias;
        // A selection without its own alias falls back to the entry mapped under this manager's
        // alias in the system settings store.
        if (savedAlias == null) {
            savedAlias = (String) new SystemSettingsStore(this.context).aliasMap().get(this.alias);
        }
        if (savedAlias != null) {
            Object result = null;
            // Any throwable from KeyChain is captured as a ResultFailure and then treated like a
            // missing key, so it falls through to the pending-request path instead of escaping the
            // handshake.
            try {
                PrivateKey privateKey = KeyChain.getPrivateKey(this.context, savedAlias);
                X509Certificate[] certificateChain = KeyChain.getCertificateChain(this.context, savedAlias);
                // A null key, a null chain or an empty chain leaves result null, which also falls
                // through.
                if (!(privateKey == null || certificateChain == null || certificateChain.length == 0)) {
                    result = new Constants6(privateKey, certificateChain);
                }
            } catch (Throwable error) {
                result = new ResultFailure(error);
            }
            Constants6 keyPair = (Constants6) (result instanceof ResultFailure ? null : result);
            if (keyPair != null) {
                // These holders are the ones getPrivateKey and getCertificateChain read when the
                // TLS stack asks for the alias returned here.
                this.privateKeyHolder.element = keyPair.first;
                this.certChainHolder.element = keyPair.second;
                return "pdf-client";
            }
        }
        // Nothing usable was loaded, so build a request that carries the connection's URL, port,
        // key types and issuers for a later choice.
        AtomicBoolean attached = new AtomicBoolean(false);
        PendingCertificateRequest request = new PendingCertificateRequest(this.url, this.port, keyTypes, issuers, attached, this.cache, this.alias, this.enabled, this.callback);
        // putIfAbsent keys the request by alias, so only one request per alias is pending. If one
        // already exists, this call registers nothing and returns null.
        if (((ConcurrentHashMap) this.cache.listeners).putIfAbsent(this.alias, request) != null) {
            return null;
        }
        // The enabled flag is read again here; if it has turned off since the first check, the
        // request is ignored instead of dispatched.
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            this.notifier.dispatch(request);
        } else {
            request.ignore();
        }
        return null;
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }

    @Override
    public PrivateKey getPrivateKey(String requestedAlias) {
        // Only the fixed alias handed out by chooseClientAlias yields the stored key; any other
        // alias, null included, gets null.
        boolean objectEquals = Equality.objectEquals(requestedAlias, "pdf-client");
        Object key = this.privateKeyHolder.element;
        if (!objectEquals) {
            key = null;
        }
        return (PrivateKey) key;
    }

    @Override
    public X509Certificate[] getCertificateChain(String requestedAlias) {
        // Same rule as getPrivateKey: the chain comes back only for "pdf-client".
        boolean objectEquals = Equality.objectEquals(requestedAlias, "pdf-client");
        Object chain = this.certChainHolder.element;
        if (!objectEquals) {
            chain = null;
        }
        return (X509Certificate[]) chain;
    }

    @Override // javax.net.ssl.X509KeyManager
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return null;
    }
}
