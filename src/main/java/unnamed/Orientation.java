package unnamed;

/** A screen orientation option (system, portrait, landscape) under the name the pickers use; its ordinal picks the label (ScreenLabelProvider). */
public interface Orientation {
    int ordinal();
}
