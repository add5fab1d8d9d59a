/*
 * Sets up TLS for an HttpsURLConnection with custom key, trust and hostname-verification objects,
 * and decides how certificate errors are handled. configureSsl resolves the port (443 by default)
 * and builds a host key. Only while a policy-backed check reports true does it wire three objects
 * into the connection: a ChainTrustManager over the platform's first X509 trust manager, a
 * TLSKeyManager given the matching pin entry, and a PinningHostnameVerifier.
 * handleCertificateError fingerprints a failing chain and acts on the configured error mode: it
 * either returns a verdict directly, or creates one request per host, fingerprint and error code,
 * which is cancelled or handed to the error callback. The concurrent maps held by each instance
 * are the state these requests share.
 */
package unnamed;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;

import java.io.Serializable;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CertificateVerifier {
   /**
    * Concurrent map keyed by CacheKey. In error mode 1, handleCertificateError returns true when
    * it already holds the key. The copying constructor carries its entries over to the new
    * instance.
    */
   public final Object pendingRequests;
   /**
    * Concurrent map that receives each new request under its CacheKey via putIfAbsent. For a given
    * host, chain fingerprint and error code, only the caller whose insert succeeds goes on to
    * cancel or deliver the request.
    */
   public final AbstractMap resolvedCertificates;
   public final Serializable listeners;
   public volatile boolean closed;

   /**
    * A null argument is ignored; any exception thrown while closing is rethrown wrapped in a
    * RuntimeException.
    */
   public static void closeQuietly(AutoCloseable c) {
      if (c != null) {
         try {
            StyleMerger.close(c);
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }
   }

   /**
    * Returns false at once unless isPdfViewActive reports true and the chain is non-empty.
    * Otherwise the result follows the error mode ordinal: 0 gives false and 2 gives true. Ordinal
    * 1 gives true when pendingRequests already holds the key, and false after a request has been
    * created.
    */
   public static final boolean handleCertificateError(
         BooleanProvider isPdfViewActive,
         String hostname,
         ConfigSource configSource,
         CertificateVerifier verifier,
         URL url,
         LambdaContinuation onErrorCallback,
         ActionTask refreshAction,
         X509Certificate[] certs,
         int sslErrorCode
   ) {
      try {
         if ((Boolean) isPdfViewActive.get() && certs.length != 0) {
            // The fingerprint covers the whole chain: each certificate's encoded form is fed into
            // one SHA-256 digest in array order, so the same certificates in another order give a
            // different key.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            for (X509Certificate cert : certs) {
               digest.update(cert.getEncoded());
            }

            // Flag 2 is Base64.NO_WRAP, so the 44-character encoding of the 32-byte digest carries
            // no line break.
            String fingerprint = Base64.encodeToString(digest.digest(), 2);
            // The key combines host key, fingerprint and SSL error code, so one chain failing with
            // two different error codes yields two separate requests.
            CacheKey key = new CacheKey(hostname, Objects.requireNonNull(fingerprint), sslErrorCode);
            switch (configSource.getErrorMode().ordinal()) {
               case 0:
                  return false;
               case 1:
                  if (!((ConcurrentHashMap) verifier.pendingRequests).containsKey(key)) {
                     LambdaObjectRef pendingRequest = new LambdaObjectRef();
                     // Only certs[0] is wrapped for the SslError, and the URL is passed as its
                     // full string form.
                     SslError sslError = new SslError(sslErrorCode, new SslCertificate((X509Certificate)ArrayOps.first(certs)), url.toString());
                     CacheValue newRequest = new CacheValue(
                           sslError,
                           new RequestCallback(verifier, key, pendingRequest, isPdfViewActive, refreshAction),
                           new ActionTask(verifier, key, pendingRequest, (byte)18)
                     );
                     // The callbacks were built before the request existed and hold
                     // pendingRequest, so filling its f field here is what lets them reach this
                     // CacheValue.
                     pendingRequest.f = newRequest;
                     // A null return from putIfAbsent means this call inserted the request. A
                     // concurrent caller whose insert lost still returns false below, without
                     // cancelling or delivering anything.
                     if (((ConcurrentHashMap) verifier.resolvedCertificates).putIfAbsent(key, newRequest) == null) {
                        // The active check is repeated because it may have turned false since the
                        // fingerprint was computed; in that case the newly stored request is
                        // cancelled instead of passed to onErrorCallback.
                        if (!(Boolean) isPdfViewActive.get()) {
                           CacheValue errorCollector = (CacheValue)pendingRequest.f;
                           if (errorCollector == null) {
                              Equality.throwUninitialized("request");
                              throw null;
                           }

                           errorCollector.cancel();
                        } else {
                           CacheValue cacheValue = (CacheValue)pendingRequest.f;
                           if (cacheValue == null) {
                              Equality.throwUninitialized("request");
                              throw null;
                           }

                           onErrorCallback.accept(cacheValue);
                        }
                     }
                     return false;
                  }
                  return true;
               case 2:
                  return true;
               default:
                  // Any ordinal outside 0 to 2 goes to BranchErrors.unexpected(), and false is
                  // returned if that call returns.
                  BranchErrors.unexpected();
                  return false;
            }
         } else {
            return false;
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets checked exceptions, such as NoSuchAlgorithmException or a certificate
         // encoding failure, escape without this method declaring them.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * When the policy check is false it only logs and leaves the connection untouched. Otherwise it
    * replaces the connection's socket factory and hostname verifier.
    */
   public final void configureSsl(
         HttpsURLConnection connection,
         Context context,
         ConfigSource configSource,
         Policy policy,
         LambdaContinuation onSuccessCallback,
         LambdaContinuation onErrorCallback,
         ActionTask refreshAction
   ) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
      URL url = connection.getURL();
      // getPort returns -1 when the URL has no explicit port, and that case maps to 443; a URL
      // with port 8443 keeps 8443.
      int port = url.getPort();
      Integer explicitPort = port;
      if (port < 0) {
         explicitPort = null;
      }

      int connectionPort;
      if (explicitPort != null) {
         connectionPort = explicitPort;
      } else {
         connectionPort = 443;
      }

      String hostname = url.getHost();
      String resolvedHostname = ResultCache.hostKey(connectionPort, hostname);
      // A single instance is shared by the trust manager, the key manager and the hostname
      // verifier, so all of them consult the same check.
      BooleanProvider isPdfViewActive = new BooleanProvider(this, policy, (byte)1);
      if (!(Boolean) isPdfViewActive.get()) {
         Logger3.log("PDF viewer is no longer active");
      } else {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use the platform's default trusted certificates.
         factory.init((KeyStore)null);
         TrustManager[] trustManagers = factory.getTrustManagers();
         ArrayList<TrustManager> x509Managers = new ArrayList<>();

         for (TrustManager manager : trustManagers) {
            if (manager instanceof X509TrustManager) {
               x509Managers.add(manager);
            }
         }

         // The first X509TrustManager found is the one that both ChainTrustManager and the
         // extensions wrap.
         final X509TrustManager defaultTrustManager = (X509TrustManager)CollectionOps.first(x509Managers);

         X509TrustManagerExtensions extensions = new X509TrustManagerExtensions(defaultTrustManager);
         ChainTrustManager trustManager = new ChainTrustManager(
               defaultTrustManager,
               isPdfViewActive,
               extensions,
               url,
               resolvedHostname,
               configSource,
               this,
               onErrorCallback,
               refreshAction
         );
         // Host entries are parsed on every call; a null result means no pin entry is used.
         ArrayList entries = ResultCache.parseEntries(configSource.getHostEntries());
         // Picks the entry configured for this host and port, if any
         PinEntry pinEntry = null;
         if (entries != null) {
            for (Object entry : entries) {
               // Only the first entry whose host equals the key built from port and host is taken;
               // later duplicates are ignored.
               if (((PinEntry)entry).host.equals(resolvedHostname)) {
                  pinEntry = (PinEntry)entry;
                  break;
               }
            }
         }

         LambdaObjectRef firstRef = new LambdaObjectRef();
         LambdaObjectRef secondRef = new LambdaObjectRef();
         TLSKeyManager tlsKeyManager = new TLSKeyManager(
               isPdfViewActive,
               pinEntry,
               configSource,
               context,
               resolvedHostname,
               firstRef,
               secondRef,
               this,
               onSuccessCallback,
               url,
               connectionPort,
               refreshAction
         );
         // A null SecureRandom makes SSLContext use its default randomness source. The single key
         // manager and trust manager apply to this connection only.
         SSLContext sslContext = SSLContext.getInstance("TLS");
         sslContext.init(
               (KeyManager[])(new TLSKeyManager[]{tlsKeyManager}),
               (TrustManager[])(new ChainTrustManager[]{trustManager}),
               null
         );
         connection.setSSLSocketFactory(sslContext.getSocketFactory());
         // The platform default verifier is read before this connection's verifier is replaced,
         // and is handed to the pinning verifier.
         HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
         connection.setHostnameVerifier(
               new PinningHostnameVerifier(isPdfViewActive, defaultVerifier, resolvedHostname, configSource, this, url, onErrorCallback, refreshAction)
         );
      }
   }

   /**
    * Copies only the pendingRequests entries from other; resolvedCertificates and listeners always
    * start empty. A null other gives the same state as the no-argument constructor.
    */
   public CertificateVerifier(CertificateVerifier other) {
      super();
      ConcurrentHashMap map = new ConcurrentHashMap();
      if (other != null) {
         map.putAll((ConcurrentHashMap) other.pendingRequests);
      }

      this.pendingRequests = map;
      this.resolvedCertificates = new ConcurrentHashMap();
      this.listeners = new ConcurrentHashMap();
   }

   public CertificateVerifier() {
      super();
      // The concurrent maps that the casts in this class and its requests rely on, as the copying
      // constructor makes them.
      this.pendingRequests = new ConcurrentHashMap();
      this.resolvedCertificates = new ConcurrentHashMap();
      this.listeners = new ConcurrentHashMap();
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
      // return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
