package unnamed;

/** An event posted on fr4's bus. */
public class er4 {
}
