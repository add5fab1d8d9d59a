package unnamed;

public final class SealedClassSerializer {
}
