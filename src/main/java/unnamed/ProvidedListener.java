package unnamed;

/** A fresh object handed out by a provider (TypedFactory.get, PlatformTextHelper.get); callers use no members. */
public final class ProvidedListener {
}
