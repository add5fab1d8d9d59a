package unnamed;

/** A composition a recomposer drives (ControlledComposition) under its short name: t() invalidates all of it. */
public interface se0 {
    void t();
}
