package unnamed;

/** A client's transport config (HiveMQ's MqttClientTransportConfigImpl). */
public final class ConnectionConfig extends ConnectionConfigBase {
}
