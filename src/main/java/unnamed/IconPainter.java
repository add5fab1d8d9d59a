package unnamed;

/** A name of the painter an Icon draws (see PainterRef). */
public interface IconPainter {
}
