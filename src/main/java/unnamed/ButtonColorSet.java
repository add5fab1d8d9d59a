package unnamed;

/** A button's colours under the name the text buttons and setting rows use (see ButtonColors). */
public interface ButtonColorSet {
}
