package unnamed;

/** A Boolean snapshot state under the name the link sheet types it with; MutableState answers to it. */
public interface FlagState extends MutableValue {
}
