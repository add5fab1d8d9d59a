/*
 * Immutable holder pairing an encoded user name with a raw byte-buffer password, both stored
 * exactly as passed.
 */
package unnamed;

import java.nio.ByteBuffer;

/** A CONNECT's user name and password; either may be null. */
public final class SimpleAuth {
    public final EncodedString username;
    public final ByteBuffer password;

    public SimpleAuth(EncodedString username, ByteBuffer password) {
        this.username = username;
        this.password = password;
    }
}
