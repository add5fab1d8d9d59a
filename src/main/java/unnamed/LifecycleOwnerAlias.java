/*
 * Lets owners be reached under h() while still answering lifecycle().
 */
package unnamed;

/**
 * Short name of a lifecycle owner (Disposable2); h() is lifecycle().
 */
public interface LifecycleOwnerAlias extends Disposable2 {
    default LifecycleHandle h() {
        return lifecycle();
    }
}
