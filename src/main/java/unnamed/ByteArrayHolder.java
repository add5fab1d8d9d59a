package unnamed;

/** What a notice (snackbar) shows (material3's SnackbarVisuals); Notifier.updateState takes one. */
public interface ByteArrayHolder {
}
