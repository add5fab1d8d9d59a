package unnamed;

public final class KioskStatusCompanion {
}
