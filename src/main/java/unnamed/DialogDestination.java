/*
 * A navigation destination made by a dialog navigator. Its content is the shared Defaults.content
 * instance, so every such destination renders that same empty lambda.
 */
package unnamed;

/**
 * Stand-in for AndroidX Navigation Compose's DialogNavigator.Destination: a destination shown as
 * a dialog over the screen below it.
 */
public final class DialogDestination extends IdentifierNode {
    /** What the dialog shows for its back-stack entry: the navigator's default, empty content. */
    public final DialogContentLambda component;

    public DialogDestination(DialogNavigator navigator) {
        super(navigator);
        this.component = Defaults.content;
    }
}
