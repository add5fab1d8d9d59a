/*
 * Responds to a watched timeout by closing the socket it was built with, and turns I/O errors into
 * timeout exceptions.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends TimeoutWatcher {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    public final IOException toTimeoutException(IOException iOException) {
        // Always returns a SocketTimeoutException with the message "timeout", keeping the given
        // error as its cause when one is passed.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override // unnamed.TimeoutWatcher
    public final void closeSocket() {
        Socket socket2 = this.socket;
        try {
            socket2.close();
        } catch (Exception e) {
            PlatformSockets.logger.log(Level.WARNING, "Failed to close timed out socket " + socket2, (Throwable) e);
        } catch (AssertionError e2) {
            // An AssertionError is logged and swallowed only when the platform check recognizes
            // it; any other assertion is rethrown.
            if (PlatformSockets.isAndroidGetsocknameError(e2)) {
                PlatformSockets.logger.log(Level.WARNING, "Failed to close timed out socket " + socket2, (Throwable) e2);
                return;
            }
            throw e2;
        }
    }
}
