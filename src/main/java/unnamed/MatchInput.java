/*
 * Holds a kind byte fixed at construction and text that is assigned afterwards.
 */
package unnamed;

/** The text a compiled regular expression runs over (RE2/J's MachineInput); kind 1 is UTF-16 text. */
public class MatchInput {
    public final byte kind;
    public CharSequence text;

    public MatchInput(byte kind) {
        this.kind = kind;
    }
}
