/*
 * MQTT 5 AUTH reason codes with their wire values 0x00, 0x18 and 0x19.
 */
package unnamed;

/** The reason codes of an MQTT 5 AUTH packet; code is the wire value. */
public enum AuthReasonCode {
    SUCCESS(0x00),
    CONTINUE_AUTHENTICATION(0x18),
    REAUTHENTICATE(0x19);

    public final int code;

    AuthReasonCode(int code) {
        this.code = code;
    }
}
