package unnamed;

/** Material's SnackbarData as the snackbar's second restart block (ScopedSuspendCall) names it: a z44. */
public interface ViewOwner {
}
