package unnamed;

/** Where a position lies against a selectable (text selection's Direction). */
public enum ct0 {
    BEFORE,
    ON,
    AFTER
}
