/*
 * Extends NodeUpdater with a static handler that answers an HTTP auth request with typed
 * credentials and then closes the prompt.
 */
package unnamed;

/** A name of the node updater (Updater.set; see NodeUpdater). */
public class Updater extends NodeUpdater {
    Updater() {
    }

    /**
     * SwitchAction's keyboard action (a reading: Listener2 is the tree's HTTP auth request): answers
     * it with the typed user and password, then closes the prompt.
     */
    public static void update(Listener2 request, Action onClose, MutableState user, MutableState password, MutableState third, MutableState fourth, boolean submit) {
        // Both states must hold String values. The request is answered before the prompt closes.
        request.proceed((String) user.getValue(), (String) password.getValue());
        onClose.invoke();
    }
}
