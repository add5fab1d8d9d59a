package unnamed;

/** Another name for {@link CoroutineScope}. */
public interface TaskScope extends CoroutineScope, CoroutineScopeRef, CommandScope, LaunchScope, dk0 {
    default CoroutineContext2 context() {
        return getCoroutineContext();
    }
}
