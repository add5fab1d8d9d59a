/*
 * Compiles an expression with RE2/J and pairs it with a RegexProgram built from the pattern and
 * its instruction count, with that one program shown under two field names. Because RE2/J does not
 * expose the count, it is read by reflection in the constructor. A failure there surfaces from
 * compile as an IllegalStateException rather than a syntax error.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the flattened RE2/J Pattern: a regular expression compiled by the real
 * com.google.re2j library (linear-time matching, no backtracking). Flags are RE2/J's (1 makes it
 * case-insensitive).
 */
public final class RegexPattern {
    public final com.google.re2j.Pattern pattern;
    /** The compiled program; {@link #compiled} is the same object under the other callers' name. */
    public final RegexProgram program;
    public final RegexProgram compiled;

    private RegexPattern(com.google.re2j.Pattern pattern) {
        this.pattern = pattern;
        this.program = new RegexProgram(pattern, instructionCount(pattern));
        this.compiled = program;
    }

    public static RegexPattern compile(int flags, String regex) throws RegexSyntaxException {
        try {
            return new RegexPattern(com.google.re2j.Pattern.compile(regex, flags));
        } catch (com.google.re2j.PatternSyntaxException e) {
            // Turns RE2/J's unchecked syntax error into this package's exception, keeping the
            // description and the offending text apart.
            throw new RegexSyntaxException(e.getDescription(), e.getPattern());
        }
    }

    // RE2/J keeps the program's size package-private (Pattern.re2.prog.numInst()).
    private static int instructionCount(com.google.re2j.Pattern pattern) {
        try {
            Method re2 = com.google.re2j.Pattern.class.getDeclaredMethod("re2");
            re2.setAccessible(true);
            Object engine = re2.invoke(pattern);
            // getDeclaredField looks only at the engine object's own runtime class, so prog must
            // be declared there and not inherited.
            Field prog = engine.getClass().getDeclaredField("prog");
            prog.setAccessible(true);
            Object program = prog.get(engine);
            Method numInst = program.getClass().getDeclaredMethod("numInst");
            numInst.setAccessible(true);
            // The reflective call returns a boxed Integer, which the cast unboxes to the int
            // count.
            return (Integer) numInst.invoke(program);
        } catch (ReflectiveOperationException e) {
            // Missing members, refused access and a throwing numInst all end up here.
            throw new IllegalStateException("RE2/J program size unavailable", e);
        }
    }
}
