package unnamed;

import io.netty.util.Recycler;

/** A pool of reusable objects (Netty's Recycler). */
public abstract class ObjectRecycler extends Recycler<Object> {
}
