/*
 * Privileged action that frees a direct ByteBuffer through DirectBufferCleaner. It returns null on
 * success and hands back any Throwable instead of throwing it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

public final class DirectBufferFreeAction implements PrivilegedAction {
    final ByteBuffer buffer;

    public DirectBufferFreeAction(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // java.security.PrivilegedAction
    public Throwable run() {
        try {
            DirectBufferCleaner.freeDirectBuffer0(this.buffer);
            return null;
        } catch (Throwable th) {
            return th;
        }
    }
}
