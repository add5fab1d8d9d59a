/*
 * Listener that receives application event payloads one at a time.
 */
package unnamed;

public interface AppEventListener extends BaseListener {
    void onEvent(EventPayload event);

}
