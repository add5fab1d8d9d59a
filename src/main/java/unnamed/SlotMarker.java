package unnamed;

/** Another name for the composer's empty-slot sentinel type (see Empty). */
public interface SlotMarker extends EmptyMarker {
}
