package unnamed;

/** A coroutine scope under another name (the one rememberCoroutineScope returns); see TaskScope. */
public interface CoroutineScopeRef extends CoroutineScope {
}
