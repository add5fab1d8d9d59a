package unnamed;

/** A coroutine scope under another name; see TaskScope. */
public interface CommandScope extends CoroutineScope {
}
