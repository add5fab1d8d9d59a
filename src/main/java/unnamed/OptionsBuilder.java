/*
 * Plain mutable fields that a caller's block fills in; popUpToId starts at -1, and each builder
 * owns its own TransitionOptions instance.
 */
package unnamed;

/**
 * Stand-in for AndroidX Navigation's NavOptionsBuilder: the options of one navigate call, set by
 * the caller's block. RouteOptionsBuilder is the name the Kotlin files use.
 */
public class OptionsBuilder {
    public boolean singleTop;
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;
    public final TransitionOptions transitions = new TransitionOptions();
}
