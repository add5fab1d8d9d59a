package unnamed;

/** {@link AbstractEventExecutor} under the name the name resolver uses. */
public abstract class BaseExecutor extends AbstractEventExecutor {
}
