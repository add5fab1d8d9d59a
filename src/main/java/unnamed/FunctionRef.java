/*
 * Holds a function reference's metadata and sends both process and invoke into one switch on kind.
 * Only kind 1 is handled: it takes a String, checks it with FilterParser.validateStyleAttribute
 * and returns it unchanged.
 */
package unnamed;

/**
 * A bound function reference (Kotlin's FunctionReferenceImpl) as the filter code makes them; kind
 * 1 is FilterParser's safeStyle: a :style() argument that passes validateStyleAttribute comes
 * back unchanged, any other is rejected as an unsupported rule.
 */
public final class FunctionRef implements StyleProcessor, CallbackConsumer {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object process(Object style) {
        // Both interfaces share invoke, so a style processor and a callback consumer behave the
        // same way.
        return invoke(style);
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 1) {
            // An argument that is not a String fails here with a ClassCastException.
            String style = (String) argument;
            FilterParser.validateStyleAttribute(style);
            return style;
        }
        throw new IllegalStateException("FunctionRef kind " + kind);
    }
}
