package unnamed;

/** An MQTT enhanced-authentication mechanism as the client's components hold it. */
public interface AuthHolder {
}
