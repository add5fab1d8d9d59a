/*
 * Links a child job to its parent: it reports the child's cancellation cause and exposes the
 * parent.
 */
package unnamed;

public interface ChildJob extends DisposableHandle {

    boolean childCancelled(Throwable cause);

    JobElement getParent();
}
