/*
 * Combines three serializer interfaces and adds childSerializers, so an implementer must satisfy
 * all of them.
 */
package unnamed;

/**
 * A serializer of a class written out element by element (kotlinx's GeneratedSerializer): its
 * element serializers are in descriptor order. It answers to every serializer name.
 */
public interface KSerializer2 extends Serializer, ValueSerializer, ElementSerializer {
    KSerializer[] childSerializers();
}
