package unnamed;

/** A Kotlin class reference under a short name: a(type) looks it up, b() is its simple name. */
public final class dl3 {
    private final kotlin.reflect.KClass type;

    private dl3(kotlin.reflect.KClass type) {
        this.type = type;
    }

    public static dl3 a(Class type) {
        return new dl3(KClassLookup.get(type));
    }

    public String b() {
        return type.getSimpleName();
    }
}
