package unnamed;

/** A name of the empty modifier (see ModifierRoot). */
public class le2 extends ModifierCompanion {
    le2() {
    }
}
