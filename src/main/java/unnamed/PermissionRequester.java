/*
 * Gives launch two more names, so calls through request or D all end in the same launch with the
 * input unchanged.
 */
package unnamed;

/** An activity-result launcher (ActivityResultLauncher) under the name the screens use: launch asks for input. */
public interface PermissionRequester {
    void launch(Object input);

    /** launch under the name the file and permission pickers call. */
    default void request(Object input) {
        launch(input);
    }

    /** launch under the name the local-network request calls. */
    default void D(String permission) {
        launch(permission);
    }
}
