package unnamed;

/** What a notice (snackbar) shows (material3's SnackbarVisuals); Notifier.updateState takes one. */
public interface ByteArrayHolder {
    /** The label of the notice's action, or null when it has none. */
    String getAction();
}
