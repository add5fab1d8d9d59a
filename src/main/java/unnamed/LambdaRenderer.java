/*
 * Renders a lambda from its class's first generic interface and cuts the leading "interface "
 * text, so a Runnable lambda gives "java.lang.Runnable". A class with no interfaces gives its
 * class name.
 */
package unnamed;

/** Text of a lambda object, as Kotlin prints one (its function interface, without the package). */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String text = interfaces.length == 0 ? lambda.getClass().getName() : interfaces[0].toString();
        return text.startsWith("interface ") ? text.substring(10) : text;
    }
}
