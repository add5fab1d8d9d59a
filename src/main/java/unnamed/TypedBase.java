/*
 * Stores the completion twice: once in ResultHolder and once here as value.
 */
package unnamed;

/** A compiled suspend frame (ContinuationBase) that also keeps its completion as value; AbstractTypedObject renders as a lambda while it has none. */
public abstract class TypedBase extends ResultHolder {
    public final Continuation value;

    public TypedBase(Continuation completion) {
        super(completion);
        // value is the very object given to super.
        this.value = completion;
    }
}
