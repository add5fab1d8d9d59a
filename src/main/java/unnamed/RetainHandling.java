/*
 * Lists the three retain-handling choices with protocol codes 0 to 2 in declaration order, so each
 * code equals its ordinal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * MQTT 5 subscription option: whether the broker sends retained messages on subscribe. code is
 * the protocol value.
 */
public enum RetainHandling {
    SEND(0),
    SEND_IF_SUBSCRIPTION_DOES_NOT_EXIST(1),
    DO_NOT_SEND(2);

    /**
     * Built once from values() and unmodifiable; entriesList is the same list object.
     */
    public static final List<RetainHandling> allValues = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<RetainHandling> entriesList = allValues;

    public final int code;

    RetainHandling(int code) {
        this.code = code;
    }
}
