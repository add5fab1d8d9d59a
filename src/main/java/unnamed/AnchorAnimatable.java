package unnamed;

/**
 * A three-argument function (most often composable content taking one parameter, the composer and
 * the changed flags) under the name most files give it.
 */
public interface AnchorAnimatable extends jd1 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);
}
