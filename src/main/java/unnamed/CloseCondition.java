/*
 * One method returning an untyped answer, which callers read as a Boolean.
 */
package unnamed;

/** Whether a context menu closes after its item ran; CloseCheck is its other name. */
public interface CloseCondition {
    Object get();
}
