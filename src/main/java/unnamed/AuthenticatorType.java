/*
 * One constant: a credential request authenticates only through the device credential.
 */
package unnamed;

/** How a credential request authenticates the user. */
public enum AuthenticatorType {
    DEVICE_CREDENTIAL
}
