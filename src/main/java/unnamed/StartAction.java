package unnamed;

/** What a HOME event does to the kiosk: nothing, or go to the home URL ("web_lifecycle.reset_on_home"). */
public enum StartAction {
    NONE,
    GO_HOME
}
