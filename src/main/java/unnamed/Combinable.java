package unnamed;

/** A style that merges with another: what other specifies wins, a null other changes nothing. */
public interface Combinable {
    Combinable combine(Combinable other);
}
