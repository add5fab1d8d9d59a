package unnamed;

/** A name of the node updater (Updater.set; see NodeUpdater). */
public class Updater extends NodeUpdater {
    Updater() {
    }
}
