package unnamed;

public final class ModifierUtils {
}
