package unnamed;

/** A coroutine that launch returned (another name for {@link StandaloneCoroutine}'s job). */
public interface LaunchedCoroutine extends JobHandle {
}
