package unnamed;

/** The scope a pointer-input handler runs in (Compose's PointerInputScope). */
public interface PointerScope {
}
