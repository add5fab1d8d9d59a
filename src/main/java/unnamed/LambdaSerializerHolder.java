/*
 * Provides one serializer accessor that always returns the shared do1.a instance.
 */
package unnamed;

public final class LambdaSerializerHolder {
    public final SerializerAlias serializer() {
        return do1.a;
    }
}
