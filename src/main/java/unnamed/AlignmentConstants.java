/*
 * Non-instantiable subclass exposing Arrangement's static alignments under this name.
 */
package unnamed;

/** The row and column alignments under the name the settings rows read them by (see Arrangement). */
public final class AlignmentConstants extends Arrangement {
    private AlignmentConstants() {
    }
}
