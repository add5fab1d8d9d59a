/*
 * Returns ObjectSerializer.INSTANCE, the same shared object on every call.
 */
package unnamed;

public final class SerializerHolder3 {
   public final KSerializer serializer() {
      return ObjectSerializer.INSTANCE;
   }
}
