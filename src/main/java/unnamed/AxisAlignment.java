package unnamed;

/** A horizontal alignment under the name the route headings type it (HorizontalAlign is the class). */
public interface AxisAlignment {
}
