package unnamed;

public final class KioskStatusSerializer {
}
