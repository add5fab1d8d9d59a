/*
 * Instruction storage for one compiled program; size is fixed at construction and passed on to
 * InstructionList.
 */
package unnamed;

/** A compiled regular-expression program (RE2/J's Prog); size is its instruction count. */
public class JsonPathProgram extends InstructionList {
    public final int size;

    /**
     * instructions starts out null, and start and slots start at 0, until the program is filled
     * in.
     */
    public JsonPathProgram(int size) {
        super(size);
        this.size = size;
    }

    // The program itself: its instructions, where it starts and how many capture slots it has.
    public Instruction[] instructions;
    public int start;
    public int slots;
}
