package unnamed;

/** What ContentBlockingController.statusFlow reports. */
public enum ContentBlockingStatus {
    DISABLED,
    LOADING,
    ACTIVE,
    ERROR
}
