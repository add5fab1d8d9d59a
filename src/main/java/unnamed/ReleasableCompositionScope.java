package unnamed;

/** A scope of a composition that is handed back when it leaves the composition. */
public class ReleasableCompositionScope {
}
