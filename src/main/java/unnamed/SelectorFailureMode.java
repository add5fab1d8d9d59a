/*
 * Lists the three outcomes available when protocol negotiation finds no match.
 */
package unnamed;

/** What the selector does when no protocol matches (ApplicationProtocolConfig.SelectorFailureBehavior). */
public enum SelectorFailureMode {
    FATAL_ALERT,
    NO_ADVERTISE,
    CHOOSE_MY_LAST_PROTOCOL
}
