package unnamed;

/** The empty coroutine context under its short name; f is the instance (see EmptyContext). */
public interface a01 extends CoroutineContext2 {
    a01 f = EmptyContext.INSTANCE;
}
