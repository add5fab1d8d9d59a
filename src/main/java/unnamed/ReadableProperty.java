package unnamed;

/**
 * Property reference that can also be read, returning a value for a given object.
 */
public interface ReadableProperty extends PropertyReference, CallbackConsumer {

    Object get(Object object);

}
