package unnamed;

/**
 * Action bound to a {@link ThemeRippleNode}.
 * Kind 0 attaches a new {@link Transition} to the holder when a {@link RippleSettings}
 * is present and none is attached yet, and detaches the current one when the scope is absent.
 * Any other kind reads the scope and returns {@link BoundaryProxies#FALLBACK}.
 */
public final class DeferredAction2 implements Action {

    public final byte kind;
    public final ThemeRippleNode host;

    public DeferredAction2(final ThemeRippleNode applicationContext, byte kind) {
        this.kind = kind;
        this.host = applicationContext;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                // The scope is looked up on every call, so the attached transition follows the
                // current presence of the scope rather than the state at construction.
                final RippleSettings tag = (RippleSettings) ScopeLookup.read(host, ScopeKeys.scopeKey);
                final Transition previous = host.transition;
                if (tag == null) {
                    if (previous != null) {
                        host.detach(previous);
                    }
                    host.transition = null;
                } else if (previous == null) {
                    final HostAction target = new HostAction(host);
                    // The callback reuses this class with kind 1, which takes the default branch
                    // and so returns the fallback value.
                    final DeferredAction2 callback = new DeferredAction2(host, (byte) 1);
                    final TransitionSpec spec = TransitionDefaults.defaultSpec;
                    final Transition transition = new Transition(host.transitionSource, host.transitionFlag, host.transitionExtent, target, callback);
                    host.attach(transition);
                    host.transition = transition;
                }
                return Unit.INSTANCE;
            }
            default: {
                // The result of this lookup is unused; only the fallback is returned.
                final RippleSettings tag = (RippleSettings) ScopeLookup.read(host, ScopeKeys.scopeKey);
                return BoundaryProxies.FALLBACK;
            }
        }
    }
}
