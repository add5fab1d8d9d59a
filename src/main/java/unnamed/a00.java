package unnamed;

/** A name of the non-suspending send side of a channel (see dy3). */
public interface a00 extends dy3 {
}
