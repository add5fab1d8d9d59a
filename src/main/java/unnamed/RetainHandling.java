package unnamed;

/**
 * MQTT 5 subscription option: whether the broker sends retained messages on subscribe. code is
 * the protocol value.
 */
public enum RetainHandling {
    SEND(0),
    SEND_IF_SUBSCRIPTION_DOES_NOT_EXIST(1),
    DO_NOT_SEND(2);

    public final int code;

    RetainHandling(int code) {
        this.code = code;
    }
}
