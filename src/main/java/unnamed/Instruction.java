/*
 * Holds one instruction of a compiled regular expression as plain mutable fields, with only kind
 * fixed at construction. next and alt are int links to other instructions, and flags and ranges
 * are read according to kind.
 */
package unnamed;

/**
 * One instruction of a compiled regex (RE2's Inst). kind: 1 alternation, 2 alternation with a
 * match, 3 capture, 4 zero-width assertion, 5 fail, 6 match, 7 no-op, 8 code-point class,
 * 9 one code point, 10 any code point, 11 any but a line feed.
 */
public final class Instruction {
    public final byte kind;
    /** The next instruction. */
    public int next;
    /** The other branch of an alternation. */
    public int alt;
    /** The assertion's condition bits, the capture's slot, or 1 for case folding on a code point. */
    public int flags;
    /** Code-point ranges as inclusive [low, high] pairs, or the single code point. */
    public int[] ranges;

    public Instruction(byte kind) {
        this.kind = kind;
    }
}
