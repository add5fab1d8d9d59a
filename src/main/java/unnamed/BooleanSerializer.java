package unnamed;

public final class BooleanSerializer {
}
