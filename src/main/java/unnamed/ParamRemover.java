/*
 * Parses its text once in the constructor and keeps the results as final fields; equality, hashing
 * and printing all rest on the raw text alone.
 */
package unnamed;

/**
 * The removeparam option of a network rule. ParameterRemoval parses the text; this keeps what the
 * request engine reads: the text (spec, value, name), whether it is negated (inverted), the plain
 * parameter name, the compiled regex (null for a plain name), and the lookup token position.
 * Equal texts are equal rules.
 */
public class ParamRemover {
    public final String value;
    public final String name;
    public final String spec;
    public final String paramName;
    public final boolean inverted;
    public final ParamPattern pattern;
    public final Integer position;

    public ParamRemover(String text) {
        ParameterRemoval removal = new ParameterRemoval(text);
        // value, name and spec all hold the same input string.
        this.value = text;
        this.name = text;
        this.spec = text;
        this.paramName = removal.pattern;
        this.inverted = removal.negated;
        this.pattern = removal.regex;
        this.position = removal.longestLiteralIndex;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances built from one text are equal even though each parsed its own pattern, and
        // hashCode agrees since both use the text.
        return this == other || other instanceof ParamRemover && value.equals(((ParamRemover) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ParameterRemoval(text=" + value + ")";
    }
}
