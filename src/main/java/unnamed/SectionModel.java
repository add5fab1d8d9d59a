package unnamed;

/** What a SectionRenderer draws. */
public interface SectionModel {
}
