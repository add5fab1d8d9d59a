package unnamed;

/** DhizukuBridge's binder state under another name: `lock` and `service` are the bridge's own. */
public abstract class BinderServiceHolder extends DhizukuBridge {
}
