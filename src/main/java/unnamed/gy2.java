package unnamed;

/** A text field's offset mapping (OffsetMapping) under its short name: q maps an original offset to the shown text. */
public interface gy2 {
    int q(int offset);
}
