/*
 * A resource that reports its reference count and has a retain call returning a reference-counted
 * resource.
 */
package unnamed;

public interface ReferenceCounted extends RefCountedResource
{
    long count();

    ReferenceCounted retain();
}
