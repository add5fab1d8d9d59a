/*
 * Instances come only from the static factory, which resolves the KClass once; each name request
 * then asks the stored KClass.
 */
package unnamed;

/** A Kotlin class reference: a(type) looks it up, b() is its simple name. */
public final class KClassWrapper {
    private final kotlin.reflect.KClass type;

    private KClassWrapper(kotlin.reflect.KClass type) {
        this.type = type;
    }

    public static KClassWrapper a(Class type) {
        return new KClassWrapper(KClassLookup.get(type));
    }

    public String b() {
        return type.getSimpleName();
    }
}
