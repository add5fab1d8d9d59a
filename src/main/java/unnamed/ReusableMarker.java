package unnamed;

/** Marks a remembered observer that is kept, not forgotten, when its slot is removed for reuse. */
public interface ReusableMarker extends RememberObserver {
}
