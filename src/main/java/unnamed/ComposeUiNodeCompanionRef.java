/*
 * Holds one shared instance in b; the private constructor keeps that instance the only one that
 * can exist.
 */
package unnamed;

/** ComposeUiNode's companion (the node factory and setters live in ComposeUiNodeSetters). */
public final class ComposeUiNodeCompanionRef {
    public static final ComposeUiNodeCompanionRef b = new ComposeUiNodeCompanionRef();

    private ComposeUiNodeCompanionRef() {
    }
}
