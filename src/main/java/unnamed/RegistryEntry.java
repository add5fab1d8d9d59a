package unnamed;

/** An entry that an EntryRegistry files under a name. */
public class RegistryEntry {
}
