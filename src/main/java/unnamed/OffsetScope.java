package unnamed;

/** The receiver of an offset lambda (Modifier.offset { }): the density the offset is computed in. */
public interface OffsetScope {
}
