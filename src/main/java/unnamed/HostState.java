package unnamed;

/** The state of the kiosk's host screen that its effects are set up over and disposed with. */
public final class HostState {
}
