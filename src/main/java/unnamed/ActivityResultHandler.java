/*
 * A single-method callback receiving a launcher's result as an untyped Object.
 */
package unnamed;

/** Receives an activity-result launcher's result (permission map or ActivityResultData). */
public interface ActivityResultHandler {
    void onResult(Object result);
}
