/*
 * An immutable value object: all seven fields are final and are set once by the constructor, with
 * no checks on them.
 */
package unnamed;

/**
 * Stand-in for AndroidX Navigation's NavOptions: how one navigation goes (single top, popping up
 * to a destination first, animations). RouteOptions is the name it is built under.
 */
public class NavigatorOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    // -1: no pop before navigating.
    public final int popUpToId;
    public final boolean inclusive;
    public final boolean saveState;
    /**
     * The animation values are stored as plain ints, with no range check.
     */
    public final int enterAnim;
    public final int exitAnim;

    public NavigatorOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean inclusive,
            boolean saveState, int enterAnim, int exitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToId = popUpToId;
        this.inclusive = inclusive;
        this.saveState = saveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }
}
