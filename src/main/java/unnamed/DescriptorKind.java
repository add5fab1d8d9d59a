package unnamed;

public final class DescriptorKind {
}
