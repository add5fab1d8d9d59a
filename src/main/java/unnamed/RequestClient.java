package unnamed;

/** The long press's latest change (a captured var, Kotlin's Ref.ObjectRef) as its frame names it. */
public final class RequestClient extends ObjectRef {
}
