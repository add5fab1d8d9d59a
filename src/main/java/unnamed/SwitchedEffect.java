/*
 * Undoes one effect when it leaves composition. The target's type depends on the kind, and dispose
 * casts the target accordingly before releasing it.
 */
package unnamed;

/**
 * The onDispose of SwitchedFunction's effects; kind picks what it undoes: 6 a state that was only
 * observed (nothing to release), 8 a window registration, 10 a held binding, 12 a listener.
 */
public final class SwitchedEffect implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public SwitchedEffect(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // A target that does not match its kind throws ClassCastException here. Kinds not listed
        // below release nothing.
        switch (kind) {
            case 8:
                ((WindowRegistration) target).unregister();
                break;
            case 10:
                ((LifecycleBinding) target).release();
                break;
            case 12:
                ((ListenerBinding) target).unbind();
                break;
            default:
                // kind 6: the effect only read the state
                break;
        }
    }
}
