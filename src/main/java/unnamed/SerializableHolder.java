/*
 * Returns the shared HolderSerializer instance as the serializer for this type.
 */
package unnamed;

public final class SerializableHolder
{
    public final KSerializer serializer()
    {
        return HolderSerializer.INSTANCE;
    }
}
