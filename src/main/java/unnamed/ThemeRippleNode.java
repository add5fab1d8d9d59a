/*
 * Holds a ripple's source, boundedness and radius, and adds or removes a delegate node through
 * DelegatingNode2.
 */
package unnamed;

/**
 * Material's theme-aware ripple node (DelegatingThemeAwareRippleNode): the interaction source,
 * boundedness and radius of its ripple, and the ripple node it delegates to while a ripple
 * configuration is provided (DeferredAction2 kind 0 attaches and removes it).
 */
public class ThemeRippleNode extends DelegatingNode2 {
    public Transition transition;
    public Object transitionSource;
    public boolean transitionFlag;
    public float transitionExtent;

    /** delegate(ripple). */
    public void attach(Transition ripple) {
        // Each attach should be matched by one detach with the same ripple, or the node stays in
        // the delegate chain.
        addDelegate(ripple);
    }

    /** undelegate(ripple): takes it out of the delegate chain and detaches it. */
    public void detach(Transition ripple) {
        removeDelegate(ripple);
    }
}
