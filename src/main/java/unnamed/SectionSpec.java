/*
 * Immutable holder of a single section title, set once in the constructor.
 */
package unnamed;

/** A titled section of a settings screen. */
public final class SectionSpec {
    public final String title;

    public SectionSpec(String title) {
        this.title = title;
    }
}
