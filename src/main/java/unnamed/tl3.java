package unnamed;

/** A scope of a composition that is handed back when it leaves the composition, under its short name. */
public class tl3 {
}
