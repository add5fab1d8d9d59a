package unnamed;

/** The scroll scope handed to an animated scroll (short name); see xr0. */
public interface mu3 {
}
