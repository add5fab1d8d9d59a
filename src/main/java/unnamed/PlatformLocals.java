package unnamed;

public class PlatformLocals {
}
