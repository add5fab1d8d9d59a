/*
 * Save function of a saver, selected by kind. Kind 26 returns the navigation controller's
 * saveState result and ignores the scope; any other kind throws.
 */
package unnamed;

/**
 * The save half of a Saver, chosen by kind, called with the saver scope and the value. Kind 26
 * saves a navigation controller's back stack.
 */
public final class SaverLambda implements Function2 {
    public final byte kind;

    public SaverLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 26:
                return ((NavController) value).saveState();
            default:
                throw new IllegalStateException("SaverLambda kind " + kind);
        }
    }
}
