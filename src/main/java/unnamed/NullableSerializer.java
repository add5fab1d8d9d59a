package unnamed;

public final class NullableSerializer {
}
