/*
 * Exposes inherited builder fields under other getter and setter names, reading and writing those
 * fields directly.
 */
package unnamed;

/**
 * NavOptionsBuilder under the name the Kotlin files use (see OptionsBuilder). Their other names
 * for its values go through the getters and setters: shouldShowAppBar is singleTop, index is
 * popUpToId, selected is saveState, animationTransforms is animations.
 */
public final class RouteOptionsBuilder extends OptionsBuilder {
    /**
     * Captured once at construction; if the inherited transitions field is later reassigned,
     * animations still points to the old object.
     */
    public final TransitionOptions animations = transitions;

    public boolean getShouldShowAppBar() {
        return singleTop;
    }

    public void setShouldShowAppBar(boolean value) {
        singleTop = value;
    }

    public int getIndex() {
        return popUpToId;
    }

    public boolean getSelected() {
        return saveState;
    }

    public TransitionOptions getAnimationTransforms() {
        return animations;
    }
}
