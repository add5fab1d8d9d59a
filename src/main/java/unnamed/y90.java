package unnamed;

/** Something that takes itself out of where it was added; x90 runs remove0 as a posted task. */
public interface y90 {
    void remove0();
}
