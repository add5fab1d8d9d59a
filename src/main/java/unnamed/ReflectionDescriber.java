/*
 * A static-only wrapper whose describe passes the lambda straight to LambdaRenderer.render and
 * returns the text it produces.
 */
package unnamed;

/** Renders a lambda as its reflected signature (LambdaRenderer). */
public final class ReflectionDescriber {
    private ReflectionDescriber() {
    }

    public static String describe(Object lambda) {
        return LambdaRenderer.render(lambda);
    }
}
