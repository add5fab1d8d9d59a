/*
 * Disposal result whose dispose only dereferences the owner, throwing if it is null.
 */
package unnamed;

public final class DisposeHandler implements DisposableEffectResult {
  public final HostState owner;

  public DisposeHandler(HostState owner) {
    this.owner = owner;
  }

  @Override
  public final void dispose() {
    owner.getClass();
  }
}
