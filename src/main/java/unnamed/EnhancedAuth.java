/*
 * Holds an auth method and optional data, compared by both and printed with only the data's size.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

/** MQTT 5 enhanced authentication: the method and its optional data. */
public final class EnhancedAuth {
    public final Utf8String method;
    public final ByteBuffer data;

    public EnhancedAuth(Utf8String method, ByteBuffer data) {
        this.method = method;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        // method must be non-null on this side; data may be null and is compared by the
        // ByteBuffer's remaining bytes, so moving its position changes equality and hash.
        return other instanceof EnhancedAuth && method.equals(((EnhancedAuth) other).method)
                && Objects.equals(data, ((EnhancedAuth) other).data);
    }

    @Override
    public int hashCode() {
        return 31 * method.hashCode() + Objects.hashCode(data);
    }

    @Override
    public String toString() {
        // With 16 bytes remaining the tail reads ", data=16byte}"; null data adds nothing.
        return "MqttEnhancedAuth{method=" + method + (data == null ? "" : ", data=" + data.remaining() + "byte") + "}";
    }
}
