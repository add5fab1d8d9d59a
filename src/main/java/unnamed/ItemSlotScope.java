package unnamed;

/** The receiver scope that ComposeContent's last kind hands on to its content. */
public interface ItemSlotScope {
}
