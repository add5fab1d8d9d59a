package unnamed;

/**
 * Stand-in for AndroidX Navigation Compose's DialogNavigator.Destination: a destination shown as
 * a dialog over the screen below it.
 */
public final class DialogDestination extends IdentifierNode {
    public DialogDestination(DialogNavigator navigator) {
        super(navigator);
    }
}
