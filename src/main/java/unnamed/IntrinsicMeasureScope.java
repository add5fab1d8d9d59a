package unnamed;

/** A child that can be measured (Compose's Measurable): measure returns what the parent places. */
public interface IntrinsicMeasureScope {
    LayoutResult measure(long constraints);
}
