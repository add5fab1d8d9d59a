package unnamed;

/** A three-way show mode (hidden, shown, automatic) under the name the mode pickers use; its ordinal picks the label. */
public interface DisplayMode {
    int ordinal();
}
