/*
 * As in ReferenceCounted, release returns true when the resource was actually given back.
 */
package unnamed;

/** Something holding a resource that is given back by release (netty's ReferenceCounted.release). */
public interface Releasable {
    boolean release();
}
