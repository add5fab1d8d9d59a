package unnamed;

/** A coroutine scope under its short name; see TaskScope. */
public interface dk0 extends CoroutineScope {
}
