/*
 * One call per decision; the pending permission carries the request to answer.
 */
package unnamed;

/**
 * Answers a page's permission request once the user chose (choice names what was chosen, such as
 * allow once, always or deny); target is what the choice was made for.
 */
public interface PermissionHandler {
    void handle(String choice, Object target, PendingPermission permission);
}
