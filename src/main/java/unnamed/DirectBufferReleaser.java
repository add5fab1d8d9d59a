/*
 * A single-method contract for freeing a direct ByteBuffer handed to it.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface DirectBufferReleaser {
  void freeDirectBuffer(ByteBuffer byteBuffer);
}
