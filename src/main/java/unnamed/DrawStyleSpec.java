package unnamed;

/** A draw style (fill or stroke) as text styles carry it; DrawStyle is the implementation. */
public interface DrawStyleSpec {
}
