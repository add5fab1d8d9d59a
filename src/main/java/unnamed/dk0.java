package unnamed;

/** A coroutine scope under its short name; see TaskScope. */
public interface dk0 extends CoroutineScope {
    /** The scope's coroutine context (getCoroutineContext). */
    default CoroutineContext2 e() {
        return getCoroutineContext();
    }
}
