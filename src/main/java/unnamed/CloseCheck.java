/*
 * Redeclares get() from CloseCondition, so both names share one method.
 */
package unnamed;

/** Whether a context menu closes after its item ran; get() answers a Boolean. */
public interface CloseCheck extends CloseCondition {
    Object get();
}
