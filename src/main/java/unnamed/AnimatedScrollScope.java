package unnamed;

/** The scroll scope handed to an animated scroll; see xr0. */
public interface AnimatedScrollScope {
}
