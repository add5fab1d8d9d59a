/*
 * Property reference with no bound receiver whose readers never return a value. get throws
 * NullPointerException at once. invoke first runs ensureReflectionSupported and then throws
 * NullPointerException. getReflected returns this object after touching
 * ReflectionRegistry.INSTANCE.
 */
package unnamed;

public final class SyntheticJavaPropertyReference extends AbstractFieldReference implements Readable, Invocable {
    public SyntheticJavaPropertyReference(Class<?> owner, String javaName, String internalSignature, int flags) {
        super(ReceiverHolder.NO_RECEIVER, owner, javaName, internalSignature, flags);
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }

    @Override
    public final Object invoke(Object receiver) {
        ensureReflectionSupported();
        throw null;
    }

    @Override
    public final KCallable getReflected() {
        {
            ReflectionRegistry.INSTANCE.getClass();
            return this;
        }
    }

    public final void ensureReflectionSupported() {
        if (syntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KCallable v = resolveReflected();
        // A resolved reference equal to this object means no reflection implementation; any other
        // is cast to SyntheticJavaPropertyReference and checked in the same way.
        if (v == this) {
            throw new ReflectionNotFoundError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticJavaPropertyReference) (Invocable) v).ensureReflectionSupported();
    }
}
