/*
 * The short-named descriptor members. SerialDescriptor supplies defaults for all of them except
 * getAnnotations, which its implementations must still provide.
 */
package unnamed;

import java.util.List;

/**
 * Short name of the serial descriptor; {@link SerialDescriptor} bridges these members to its
 * readable ones.
 */
public interface SerialDescriptorAlias {
    /** Index of the element called name, or -3 when there is none. */
    int a(String name);

    /** The serial name. */
    String b();

    /** The kind. */
    HandleFailure c();

    List getAnnotations();

    /** See {@link SerialDescriptor#f()}. */
    boolean f();
}
