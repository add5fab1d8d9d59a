package unnamed;

/** A name of the node updater (see NodeUpdater). */
public class Updaters extends NodeUpdater {
    Updaters() {
    }
}
