package unnamed;

/** Type of the composer's empty-slot sentinel (see Empty.DEFAULT). */
public interface EmptyMarker {
}
