package unnamed;

/** A composition local under the name the settings rows use (see CompositionLocalKey). */
public interface CompositionKey {
}
