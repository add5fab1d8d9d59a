package unnamed;

/** Receives the remembered values an Operation forgets. */
public interface RememberManager {
}
