package unnamed;

public final class Sender {
}
