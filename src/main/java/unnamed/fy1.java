package unnamed;

public @interface fy1 {
}
