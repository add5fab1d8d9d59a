/*
 * Releases a registration when its effect leaves. The holder is read at dispose time, so whichever
 * launcher is held then is unregistered, and nothing happens if none was stored.
 */
package unnamed;

/** Disposer of a launcher-registration effect: kind 0 unregisters the held launcher. */
public final class LauncherDisposer implements DisposableEffectResult {
    public final LauncherHolder holder;
    public final byte kind;

    public LauncherDisposer(LauncherHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        RegisteredLauncher launcher = holder.launcher;
        if (launcher != null) {
            launcher.unregister();
        }
    }
}
