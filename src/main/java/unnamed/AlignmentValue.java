package unnamed;

/** A row's vertical alignment under the name the list rows type it with; VerticalAlign is the value. */
public interface AlignmentValue {
}
