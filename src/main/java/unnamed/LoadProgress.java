/*
 * One step of loading apps: the apps from this batch and the fraction finished so far.
 */
package unnamed;

import java.util.List;

/** One emission of an app loader's flow: the apps loaded in this batch and the fraction done. */
public final class LoadProgress {
    public final List<AppEntry> apps;
    public final float progress;

    public LoadProgress(List<AppEntry> apps, float progress) {
        this.apps = apps;
        this.progress = progress;
    }
}
