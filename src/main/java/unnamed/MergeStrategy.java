/*
 * Fourteen named merge functions share one class, each a single instance fixed by its kind byte.
 * Most kinds return the first argument after casting both, while others concatenate lists, merge
 * accessibility entries field by field, pick the first non-null, compare two layout nodes by a
 * stored float, or copy a view's matrix into a target. Results are returned as Object, so callers
 * cast them.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

// Two-argument lambda singletons; kind selects what invoke does with its arguments.
public final class MergeStrategy extends ByteCodeEnum implements Function2 {
    public static final MergeStrategy FIRST_RP_VALUE = new MergeStrategy(2, (byte) 0);
    public static final MergeStrategy FIRST_ATTRIBUTES = new MergeStrategy(2, (byte) 1);
    public static final MergeStrategy FIRST_STRING = new MergeStrategy(2, (byte) 2);
    public static final MergeStrategy CONCAT_LISTS = new MergeStrategy(2, (byte) 3);
    public static final MergeStrategy FIRST_FLOAT = new MergeStrategy(2, (byte) 4);
    public static final MergeStrategy FIRST_TEXT = new MergeStrategy(2, (byte) 5);
    public static final MergeStrategy FIRST_BOOLEAN = new MergeStrategy(2, (byte) 6);
    public static final MergeStrategy MERGE_NAMED_DESCRIPTOR = new MergeStrategy(2, (byte) 7);
    public static final MergeStrategy FIRST_NON_NULL = new MergeStrategy(2, (byte) 8);
    public static final MergeStrategy COMPARE_FLOATS = new MergeStrategy(2, (byte) 9);
    public static final MergeStrategy FIRST_OVER_ELEMENT = new MergeStrategy(2, (byte) 10);
    public static final MergeStrategy EXPECT_NULL = new MergeStrategy(2, (byte) 11);
    public static final MergeStrategy FIRST_SLOT_ARRAYS = new MergeStrategy(2, (byte) 12);
    public static final MergeStrategy MATRIX_COPY = new MergeStrategy(2, (byte) 13);
    /**
     * The constants use 0 to 13; any other value reaches the default branch, which combines a
     * context with an element.
     */
    public final byte kind;

    /**
     * Every listed constant passes arity 2 to ByteCodeEnum.
     */
    public MergeStrategy(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0, 1, 2, 4, 5, 6, 10 and 12 return obj unchanged; the casts still throw
            // ClassCastException on a wrong type, and kinds 0, 4 and 6 dereference obj2, so a null
            // second argument throws NullPointerException.
            case 0:
                RpValue first = (RpValue) obj;

                byte second = ((RpValue) obj2).code;
                return first;
            case 1:
                Attributes first_ATTRIBUTES = (Attributes) obj;

                Attributes second_ATTRIBUTES = (Attributes) obj2;
                return first_ATTRIBUTES;
            case 2:
                String first_STRING = (String) obj;

                String second_STRING = (String) obj2;
                return first_STRING;
            // A null first list returns the second list itself, not a copy; otherwise a new list
            // holds the first's elements then the second's, e.g. [a, b] and [c] give [a, b, c],
            // leaving both inputs untouched. A null second list then throws from addAll.
            case 3:
                List<?> first_CONCAT = (List) obj;

                List<?> second_CONCAT = (List) obj2;
                if (first_CONCAT == null) {
                    return second_CONCAT;
                }
                ArrayList merged = new ArrayList(first_CONCAT);
                merged.addAll(second_CONCAT);
                return merged;
            case 4:
                Float first_FLOAT = (Float) obj;

                float second_FLOAT = ((Number) obj2).floatValue();
                return first_FLOAT;
            case 5:
                String first_TEXT = (String) obj;

                String second_TEXT = (String) obj2;
                return first_TEXT;
            case 6:
                Boolean first_BOOLEAN = (Boolean) obj;

                boolean second_BOOLEAN = ((Boolean) obj2).booleanValue();
                return first_BOOLEAN;
            // Label and action are chosen independently: each comes from the first entry when that
            // entry and field are non-null, else from the second, e.g. first (null, X) and second
            // (L, Y) give (L, X). If the second entry is needed but null, this throws
            // NullPointerException.
            case 7:
                AccessibilityActionEntry first_NAMED = (AccessibilityActionEntry) obj;

                AccessibilityActionEntry second_NAMED = (AccessibilityActionEntry) obj2;
                String name;
                if (first_NAMED == null || (name = first_NAMED.label) == null) {
                    name = second_NAMED.label;
                }
                Object descriptor = null;
                if (first_NAMED == null || (descriptor = first_NAMED.action) == null) {
                    descriptor = second_NAMED.action;
                }
                return new AccessibilityActionEntry(name, descriptor);
            // Returns obj2 when obj is null, even if obj2 is also null.
            case 8:
                return obj == null ? obj2 : obj;
            // Returns the Integer from Float.compare, so this kind works as a comparator; a node
            // without a value under SPEC_KEY counts as 0.0, e.g. a missing value against 1.5 gives
            // -1.
            case 9:
                LayoutNode first_NODE = (LayoutNode) obj;

                LayoutNode second_NODE = (LayoutNode) obj2;
                Object defaultScale = 0.0f;
                ChannelHandler firstChain = first_NODE.handler;
                Object firstScale = firstChain.props.get(ShaderSpecSet.SPEC_KEY);
                float firstFloat = ((Number) (firstScale == null ? defaultScale : firstScale)).floatValue();
                ChannelHandler secondChain = second_NODE.handler;
                Object secondScale = secondChain.props.get(ShaderSpecSet.SPEC_KEY);
                float secondFloat = ((Number) (secondScale == null ? defaultScale : secondScale)).floatValue();
                return Float.compare(firstFloat, secondFloat);
            case 10:
                CoroutineElement second_ELEMENT = (CoroutineElement) obj2;
                return obj;
            // Always returns null; a non-null first argument is reported through logUnhandled
            // instead of being merged.
            case 11:
                if (obj == null) {
                    CoroutineElement nullObj = (CoroutineElement) obj2;
                    return null;
                }
                CoroutineLogger.logUnhandled();
                return null;
            case 12:
                SlotArrays first_SLOTS = (SlotArrays) obj;

                CoroutineElement second_SLOTS_ELEMENT = (CoroutineElement) obj2;
                return first_SLOTS;
            // Writes the view's current matrix into obj2 in place and returns Unit rather than a
            // merged value.
            case 13:
                View view = (View) obj;

                ((Matrix) obj2).set(view.getMatrix());
                return Unit.INSTANCE;
            default:
                CoroutineContext2 ctx = (CoroutineContext2) obj;
                return ctx.combine((CoroutineElement) obj2);
        }
    }
}
