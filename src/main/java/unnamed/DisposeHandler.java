package unnamed;

public final class DisposeHandler implements DisposeCallback {
  public final HostState owner;

  public DisposeHandler(HostState owner) {
    this.owner = owner;
  }

  @Override
  public final void onDispose() {
    owner.getClass();
  }
}
