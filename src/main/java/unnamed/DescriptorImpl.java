package unnamed;

public final class DescriptorImpl {
}
