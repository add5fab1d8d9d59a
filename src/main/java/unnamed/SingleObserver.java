/*
 * One-method callback interface that is handed a Throwable through onError.
 */
package unnamed;

/** The observer of a connect (RxJava's SingleObserver): told of a failure. */
public interface SingleObserver {
    void onError(Throwable error);
}
