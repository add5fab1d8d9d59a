package unnamed;

/** An alignment line (Compose's AlignmentLine): a key layouts report a position for; compared by identity. */
public class AlignmentKey extends AlignmentLine {
}
