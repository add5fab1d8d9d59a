package unnamed;

/** An activity as the back handling sees it (short name; see ks). */
public interface BackHandlingActivity {
}
