package unnamed;

/** A suspending step under its short name: l runs it (ActionCoroutine block 10). */
public interface jv3 {
    Object l(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
