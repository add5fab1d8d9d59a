/*
 * Holds connection settings copied from a ConnectionSettings and turns them into
 * ConnectionOptions. resolveServerAddress keeps an explicit socket address, or else builds one
 * from the host and port. When it builds one, it picks a default port from which SSL and WebSocket
 * settings are present, then bundles the address with those settings and the timeouts.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public abstract class ConnectionConfigBase {

    public Object serverHost;
    public int serverPort;
    public int connectTimeout;
    public int keepAliveInterval;
    public InetSocketAddress serverAddress;
    public SslConfig socketFactory;
    public WebSocketConfig sslSocketFactory;

    /**
     * The literal defaults are written first, but every field is then overwritten from config, so
     * config's values, including null or -1, are what remain.
     */
    public ConnectionConfigBase(ConnectionSettings config) {
        this.serverHost = "localhost";
        this.serverPort = -1;
        this.connectTimeout = 10000;
        this.keepAliveInterval = 60000;
        this.serverAddress = config.serverAddress;
        this.serverHost = config.serverHost;
        this.serverPort = config.serverPort;
        this.socketFactory = config.socketFactory;
        this.sslSocketFactory = config.sslSocketFactory;
        this.connectTimeout = config.connectTimeout;
        this.keepAliveInterval = config.keepAliveInterval;
    }

    /**
     * serverHost must be an InetAddress or a String; any other type fails the String cast in the
     * second branch.
     */
    public ConnectionOptions resolveServerAddress() {
        Object defaults = ConnectionOptions.DEFAULT;
        InetSocketAddress serverAddress = this.serverAddress;
        if (serverAddress == null) {
            Object serverHost = this.serverHost;
            // Without an explicit port the default depends on whether SSL and WebSocket settings are set.
            int port = 443;
            if (serverHost instanceof InetAddress) {
                InetAddress address = (InetAddress) this.serverHost;
                int serverPort = this.serverPort;
                // A port of -1 means none was given. Defaults: neither SSL nor WebSocket gives
                // 1883, WebSocket alone gives 80, SSL alone gives 8883, and both keep 443.
                if (serverPort != -1) {
                    port = serverPort;
                } else {
                    SslConfig sslConfig = this.socketFactory;
                    WebSocketConfig webSocketConfig = this.sslSocketFactory;
                    if (sslConfig == null) {
                        if (webSocketConfig == null) {
                            port = 1883;
                        } else {
                            port = 80;
                        }
                    } else if (webSocketConfig == null) {
                        port = 8883;
                    }
                }
                serverAddress = new InetSocketAddress(address, port);
            } else {
                String hostname = (String) serverHost;
                int serverPort = this.serverPort;
                if (serverPort != -1) {
                    port = serverPort;
                } else {
                    SslConfig sslConfig = this.socketFactory;
                    WebSocketConfig webSocketConfig = this.sslSocketFactory;
                    if (sslConfig == null) {
                        if (webSocketConfig == null) {
                            port = 1883;
                        } else {
                            port = 80;
                        }
                    } else if (webSocketConfig == null) {
                        port = 8883;
                    }
                }
                // Bytes come back for a host written as a literal IP, and getByAddress wraps them
                // without a name lookup; otherwise, or if getByAddress rejects them, the address
                // stays null.
                byte[] hostnameAsIp = IpAddressUtil.createByteArrayFromIpAddressString(hostname);
                serverAddress = null;
                if (hostnameAsIp != null) {
                    try {
                        serverAddress = new InetSocketAddress(InetAddress.getByAddress(hostnameAsIp), port);
                    } catch (UnknownHostException e) {
                    }
                }
                // Such a host is kept unresolved, so building the options does no DNS lookup.
                if (serverAddress == null) {
                    serverAddress = InetSocketAddress.createUnresolved(hostname, port);
                }
            }
        }
        return new ConnectionOptions(serverAddress,
                this.socketFactory, this.sslSocketFactory,
                this.connectTimeout, this.keepAliveInterval);
    }

    /**
     * Leaves every field at its Java default, not at the values the other constructor starts from;
     * a port of 0 is then used as given, since only -1 triggers the default ports.
     */
    public ConnectionConfigBase() {
    }
}
