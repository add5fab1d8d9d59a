package unnamed;

/** A scrollable's fling behaviour (FlingBehavior), passed along to its scrollable node. */
public interface ScaleSetting {
}
