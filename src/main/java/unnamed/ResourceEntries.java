package unnamed;

/** An enum's constant list under the name the filter parser uses; EnumEntryList is the implementation. */
public interface ResourceEntries<E> extends java.util.List<E> {
}
