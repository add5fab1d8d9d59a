/*
 * An enum with a single way to authenticate.
 */
package unnamed;

/** How an MQTT client authenticates; DEFAULT is the username and password of its CONNECT. */
public enum AuthTypes {
    DEFAULT
}
