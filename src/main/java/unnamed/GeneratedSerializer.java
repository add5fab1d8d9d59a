package unnamed;

/** A generated class serializer under its readable name; see {@link KSerializer2}. */
public interface GeneratedSerializer extends KSerializer2 {
}
