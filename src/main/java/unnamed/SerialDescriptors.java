package unnamed;

public final class SerialDescriptors {
}
