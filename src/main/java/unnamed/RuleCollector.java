/*
 * Called once per parsed line with the line's number and its result. Each result bumps exactly one
 * of the three counters, or none when it is null or of another type.
 */
package unnamed;

import java.util.List;

/**
 * Kind 3: tallies a list being validated: supported rules, unsupported ones, and syntax errors,
 * keeping the first ten errors as "Line n: message".
 */
public final class RuleCollector implements Function2 {
    public final Counter supported;
    public final Counter unsupported;
    public final Counter invalid;
    public final List invalidLines;
    public final byte kind;

    public RuleCollector(Counter supported, Counter unsupported, Counter invalid, List invalidLines, byte kind) {
        this.supported = supported;
        this.unsupported = unsupported;
        this.invalid = invalid;
        this.invalidLines = invalidLines;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line, Object result) {
        if (result instanceof ParseError) {
            invalid.count++;
            // Errors past the tenth still count in invalid, but their text is dropped, so
            // invalidLines holds at most ten entries.
            if (invalidLines.size() < 10) {
                invalidLines.add("Line " + line + ": " + ((ParseError) result).message);
            }
        } else if (result instanceof SkippedFilter) {
            unsupported.count++;
        } else if (result != null) {
            supported.count++;
        }
        return Unit.INSTANCE;
    }
}
