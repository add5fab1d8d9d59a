package unnamed;

/** The receiver scope that ComposeContent kind 11 hands on to its content. */
public interface SlotScope {
}
