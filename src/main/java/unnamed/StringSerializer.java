package unnamed;

public final class StringSerializer {
}
