package unnamed;

/** An event under its short name as the latching observers read it: b() is whether it triggers. */
public interface i91 {
    boolean b();
}
