package unnamed;

/** A function of two arguments under another name (composable lambdas, effect blocks); see Function2. */
public interface Callback2 extends Function2<Object, Object, Object> {
}
