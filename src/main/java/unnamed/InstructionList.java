/*
 * Records only an instruction count, which is set once at construction and never changes.
 */
package unnamed;

/** The instructions of a compiled regular expression, by count. */
public class InstructionList {
    public final int length;

    public InstructionList(int length) {
        this.length = length;
    }
}
