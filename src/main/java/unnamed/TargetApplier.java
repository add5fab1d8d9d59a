package unnamed;

/** The applier an Operation changes (NodeApplier). */
public interface TargetApplier extends NodeApplier {
}
