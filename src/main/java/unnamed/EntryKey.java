package unnamed;

/** A key that entries and rule matchers compare by equals and hashCode; ParsedUrl is one. */
public interface EntryKey {
}
