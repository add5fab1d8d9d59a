/*
 * Lists the connection lifecycle states; CONNECTED_STATES groups CONNECTED with both reconnect
 * states, while isConnected accepts only CONNECTED itself.
 */
package unnamed;

import java.util.EnumSet;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED_RECONNECT,
    CONNECTING_RECONNECT;

    public static final EnumSet<ConnectionState> CONNECTED_STATES = EnumSet.of(ConnectionState.CONNECTED, ConnectionState.DISCONNECTED_RECONNECT, ConnectionState.CONNECTING_RECONNECT);

    public final boolean isConnected() {
        return this == ConnectionState.CONNECTED;
    }

}
