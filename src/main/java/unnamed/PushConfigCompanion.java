package unnamed;

/** PushConfig's companion object. */
public final class PushConfigCompanion {
}
