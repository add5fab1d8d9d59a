package unnamed;

/** A compiled regular-expression program (RE2/J's Prog); size is its instruction count. */
public class JsonPathProgram extends InstructionList {
    public final int size;

    public JsonPathProgram(int size) {
        super(size);
        this.size = size;
    }
}
