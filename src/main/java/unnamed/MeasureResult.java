package unnamed;

/** What measuring a layout returns: its size (Compose's MeasureResult). */
public interface MeasureResult {
    int getWidth();

    int getHeight();
}
