/*
 * Adapts ALPN handling to Bouncy Castle JSSE sockets. Availability is settled once, at class
 * initialization, by looking up the provider class. The negotiated protocol is read back from a
 * BCSSLSocket, with an empty string treated as none. Configuration rewrites the socket's
 * BCSSLParameters only when isSupported accepts the socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnSupport implements AlpnSupport {
   public static final BouncyCastleAlpnSupportCompanion INSTANCE = new BouncyCastleAlpnSupportCompanion();
   public static final boolean BC_AVAILABLE;

   @Override
   public final String getApplicationProtocol2(SSLSocket socket) {
      // The cast is unchecked, so a socket that is not a BCSSLSocket throws ClassCastException.
      String protocol = ((BCSSLSocket)socket).getApplicationProtocol();
      String result;
      // An empty string is reported as null, the same as a missing protocol.
      if (protocol != null && !protocol.equals("")) {
         result = protocol;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final void configureProtocols(SSLSocket socket, String hostname, List protocols, SocketConfigOptions options) {
      if (this.isSupported(socket)) {
         BCSSLSocket bcSocket = (BCSSLSocket)socket;
         // The parameters are fetched, changed and written back with setParameters, so the socket
         // takes up the new protocol list.
         BCSSLParameters parameters = bcSocket.getParameters();
         TlsPlatform platform = TlsPlatform.INSTANCE;
         // The list from ProtocolLists.alpnNames is copied into the String array that
         // setApplicationProtocols takes.
         parameters.setApplicationProtocols((String[])ProtocolLists.alpnNames(protocols).toArray(new String[0]));
         bcSocket.setParameters(parameters);
      }
   }

   @Override
   public final boolean isAvailable() {
      return BC_AVAILABLE;
   }

   @Override
   public final boolean isSupported(SSLSocket socket) {
      return false;
   }

   static {
      boolean available;
      try {
         // Passing false only locates the provider class and does not initialize it;
         // ClassNotFoundException means it is absent from this class loader.
         Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BouncyCastleProviderCheck.class.getClassLoader());
         available = true;
      } catch (ClassNotFoundException e) {
         available = false;
      }

      // Computed once per class load; isAvailable returns this cached flag.
      BC_AVAILABLE = available;
   }
}
