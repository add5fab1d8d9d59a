/*
 * Mutable builder defaults: host localhost, port -1, connect timeout 10000 and keep-alive 60000.
 * By their types, socketFactory holds an SslConfig and sslSocketFactory a WebSocketConfig.
 */
package unnamed;

import java.net.InetSocketAddress;

/** The transport settings a connection config is built from (HiveMQ's MqttClientTransportConfigImplBuilder). */
public class ConnectionSettings {
    public InetSocketAddress serverAddress;
    public Object serverHost = "localhost";
    public int serverPort = -1;
    public SslConfig socketFactory;
    public WebSocketConfig sslSocketFactory;
    public int connectTimeout = 10000;
    public int keepAliveInterval = 60000;
}
