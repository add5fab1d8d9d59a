package unnamed;

public class EntryIdentity {
}
