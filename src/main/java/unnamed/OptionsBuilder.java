package unnamed;

/**
 * Stand-in for AndroidX Navigation's NavOptionsBuilder: the options of one navigate call, set by
 * the caller's block. RouteOptionsBuilder is the name the Kotlin files use.
 */
public class OptionsBuilder {
    public boolean singleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;
    public final TransitionOptions transitions = new TransitionOptions();

    public NavigatorOptions build() {
        return new RouteOptions(singleTop, restoreState, popUpToId, inclusive, saveState, transitions.enter, transitions.exit);
    }
}
