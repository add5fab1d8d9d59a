package unnamed;

/** A job under its short name; {@link JobElement} is the full name. */
public interface ax1 extends kotlinx.coroutines.Job {
}
