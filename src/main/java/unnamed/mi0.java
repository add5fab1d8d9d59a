package unnamed;

/** A coroutine scope under its short name (kotlinx's CoroutineScope(context)); see ContextScope. */
public interface mi0 extends CoroutineScope {
}
