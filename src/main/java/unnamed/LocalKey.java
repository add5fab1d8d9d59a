package unnamed;

/** A composition local under another name: ProvidableLocal (and so CompositionLocalKey) is one. */
public interface LocalKey {
}
