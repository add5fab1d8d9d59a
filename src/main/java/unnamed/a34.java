package unnamed;

/** The observer of a connect (RxJava's SingleObserver) under its short name: told of a failure. */
public interface a34 {
    void onError(Throwable error);
}
