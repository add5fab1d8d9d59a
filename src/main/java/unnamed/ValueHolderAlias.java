package unnamed;

/** A composition local's value holder (ValueHolder; see ResultConverter). */
public interface ValueHolderAlias extends ResultConverter {
}
