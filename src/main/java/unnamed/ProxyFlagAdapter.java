package unnamed;

/**
 * Reports whether the source's node is attached; source must be an ModifierNodeAlias or this throws.
 */
public final class ProxyFlagAdapter implements AttachedCheck {
   public final Flusher source;

   public ProxyFlagAdapter(Flusher source) {
      this.source = source;
   }

   @Override
   public final boolean isAttached() {
      return ((ModifierNodeAlias) this.source).node.attached;
   }
}
