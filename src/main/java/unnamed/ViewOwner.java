package unnamed;

/** Material's SnackbarData as the snackbar's second restart block (ScopedSuspendCall) names it: a SnackbarData. */
public interface ViewOwner {
}
