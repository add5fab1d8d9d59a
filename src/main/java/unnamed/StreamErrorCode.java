/*
 * Maps each HTTP/2 error to its integer wire value, in both directions. httpCode turns a constant
 * into the number sent on the wire. fromHttp2 scans the constants for a received number and gives
 * null when none match.
 */
package unnamed;

/** HTTP/2 error codes (RFC 7540 section 7) with their wire values. */
public enum StreamErrorCode {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    FLOW_CONTROL_ERROR(3),
    SETTINGS_TIMEOUT(4),
    STREAM_CLOSED(5),
    FRAME_SIZE_ERROR(6),
    REFUSED_STREAM(7),
    CANCEL(8),
    COMPRESSION_ERROR(9),
    CONNECT_ERROR(0xa),
    ENHANCE_YOUR_CALM(0xb),
    INADEQUATE_SECURITY(0xc),
    HTTP_1_1_REQUIRED(0xd);

    public final int httpCode;

    StreamErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }

    /**
     * Linear scan over all fourteen values. An unknown code such as 0xe gives null, so callers
     * must handle a missing match.
     */
    public static StreamErrorCode fromHttp2(int code) {
        for (StreamErrorCode value : values()) {
            if (value.httpCode == code) {
                return value;
            }
        }
        return null;
    }
}
