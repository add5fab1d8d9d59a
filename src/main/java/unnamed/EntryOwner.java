package unnamed;

/** What owns an entry (the scope an entry was added in); entries keep it to tell owners apart. */
public interface EntryOwner {
}
