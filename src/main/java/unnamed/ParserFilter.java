/*
 * Lets one class serve as three parser callbacks: invoke switches on the kind fixed at
 * construction and casts the argument to what that kind expects.
 */
package unnamed;

/**
 * The small functions of the filter parser, chosen by kind: 7 keeps a non-empty host token of a
 * hosts-file line, 8 gives a regex match's text, 9 turns a denyallow domain into an exclusion.
 */
public final class ParserFilter implements CallbackConsumer {
    public final byte kind;

    public ParserFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7:
                // Gives a Boolean for use as a predicate, so empty tokens are dropped.
                return ((String) value).length() > 0;
            case 8:
                return ((RegexMatch) value).value();
            case 9:
                // "example.com" becomes "~example.com".
                return "~".concat((String) value);
            default:
                // Any other kind fails on its first call.
                throw new IllegalStateException("ParserFilter kind " + kind);
        }
    }
}
