/*
 * Supplies one modifier-local value chosen by kind. Kind 0 answers only the parent key and reads
 * from a component holder's state. Every other kind answers only KeyHolder.key and reads from a
 * mutable state.
 */
package unnamed;

public final class LocalProviderNode extends ModifierLocalMap {
  public final byte kind;
  public Object source;

  public LocalProviderNode(byte kind) {
    super();
    this.kind = kind;
    // Only kind 1 creates its own state, which starts with a null value. Other kinds leave source
    // null.
    switch (kind) {
      case 1:
        LocalKey key = KeyHolder.key;
        this.source = Bits.mutableStateOf(null);
        break;
      default:
        break;
    }
  }

  @Override
  public final boolean contains(LocalKey key) {
    // Each kind answers exactly one key, and any other key gives false.
    switch (this.kind) {
      case 0:
        ((ComponentHolder) this.source).getClass();
        return key == ActivityLauncherKeys.parentKey;
      default:
        return key == KeyHolder.key;
    }
  }

  @Override
  public final Object get(LocalKey key) {
    switch (this.kind) {
      case 0:
        ((ComponentHolder) this.source).getClass();
        if (key != ActivityLauncherKeys.parentKey) {
          // Asking get for a key that contains would reject throws IllegalStateException instead
          // of returning null.
          Preconditions2.throwIllegalState("Check failed.");
        }
        return (LocalProvidedNode) ((ComponentHolder) this.source).state.getValue();
      default:
        if (key != KeyHolder.key) {
          Preconditions2.throwIllegalState("Check failed.");
        }
        Object value = ((MutableStateFlow) this.source).getValue();
        if (value == null) {
          return null;
        }
        return value;
    }
  }
}
