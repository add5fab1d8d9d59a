/*
 * Gathers three small behaviours behind one byte kind, along with static helpers that build a
 * message and throw. getCount, apply and newChannel each switch on kind and cast the input to the
 * type that kind expects, so a wrong type throws a ClassCastException. The helpers are declared
 * void but never return normally. Each joins its parts after the prefix in argument order and
 * throws the named exception.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class TypedDispatcher implements KeyExtractor, ChannelCreator, DoubleOperator {
    /**
     * Fixed at construction. getCount knows 7 and 8, apply knows 10 and newChannel knows 20; each
     * sends any other value to its default branch.
     */
    public final byte kind;
    // The kind under the name EventLoopHolder reads.
    public final byte type;

    public TypedDispatcher(byte kind) {
        this.kind = kind;
        this.type = kind;
    }

    public static void throwUnsupported() {
        throw new CodedException((byte) 4);
    }

    /**
     * The message is the prefix followed directly by the index, so ("slot ", 3) gives "slot 3".
     */
    public static void throwStateError(int index, String prefix) {
        String message = new StringBuilder(prefix).append(index).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Appends to the caller's builder, so that builder is changed even though the method throws.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwStateFromObject(Object o) {
        throw new IllegalStateException(o.toString());
    }

    /**
     * Parts are joined with no separator in the order o, o2, l, o3, and a null part prints as
     * null.
     */
    public static void throwIllegalArgument(Object o, Object o2, long l, Object o3) {
        throw new IllegalArgumentException("" + o + o2 + l + o3);
    }

    /**
     * Takes the value first and the prefix second, unlike the prefix-first helpers, yet the
     * message still starts with the prefix.
     */
    public static void throwStateWithPrefix(Object o, String prefix) {
        String message = new StringBuilder(prefix).append(o).toString();
        throw new IllegalStateException(message);
    }

    public static void throwArgumentError(String prefix, Object o2, Object o3) {
        String message = new StringBuilder(prefix).append(o2).append(o3).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwArgumentError3(String prefix, Object o2, Object o3, Object o4) {
        String message = new StringBuilder(prefix).append(o2).append(o3).append(o4).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The int is cast to char before it is appended, so 58 adds a colon and values above 65535
     * lose their high bits.
     */
    public static void throwArgumentCharError(String prefix, Object o2, Object o3, Object o4, int c) {
        String message = new StringBuilder(prefix).append(o2).append(o3).append(o4).append((char) c).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwStateError4(String prefix, Object o2, Object o3, Object o4, Object o5) {
        String message = new StringBuilder(prefix).append(o2).append(o3).append(o4).append(o5).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwStateIndexError(int index, String prefix) {
        String message = new StringBuilder(prefix).append(index).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwArgumentPrefixError(Object o, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(o).toString());
    }

    public static void throwStateError3(String prefix, Object o2, Object o3) {
        String message = new StringBuilder(prefix).append(o2).append(o3).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwArgumentError4(String prefix, Object o2, Object o3, Object o4) {
        String message = new StringBuilder(prefix).append(o2).append(o3).append(o4).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwStatePrefixError(Object o, String prefix) {
        String message = new StringBuilder(prefix).append(o).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwStateError5(String prefix, Object o2, Object o3, Object o4) {
        throw new IllegalStateException(new StringBuilder(prefix).append(o2).append(o3).append(o4).toString());
    }

    public static void throwStateError6(String prefix, Object o2, Object o3, Object o4) {
        String message = new StringBuilder(prefix).append(o2).append(o3).append(o4).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Kind 7 accepts a WrappedEntry, sized by its inner entry, or any other input cast to
     * SizedEntry. Kind 8 reads count, and every other kind returns the index field.
     */
    public final int getCount(Object input) {
        switch (kind) {
            case 7: {
                return input instanceof WrappedEntry ? ((WrappedEntry) input).inner.size : ((SizedEntry) input).size;
            }
            case 8:
                return ((CountedEntry) input).count;
            default:
                return ((IndexedEntry) input).index;
        }
    }

    /**
     * Kind 10 yields a trie node's segment, and any other kind yields a record's key.
     */
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 10:
                return ((UrlTrieNode) input).segment;
            default: {
                return ((KeyedRecord) input).key;
            }
        }
    }

    @Override
    public final double identity(double value) {
        return value;
    }

    /**
     * Kind 20 builds a new BasicChannel on each call. Other kinds take whatever
     * ChannelDefaults.create returns, cast to NetChannel.
     */
    @Override
    public final NetChannel newChannel() {
        switch (kind) {
            case 20:
                return new BasicChannel();
            default:
                return (NetChannel) ChannelDefaults.create();
        }
    }

    /** A branch that no value reaches (Kotlin's NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's next() past the end of an iterator. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
