package unnamed;

/** A validated scriptlet call as the validator hands it out; ScriptletRule is the one kind. */
public interface ScriptletCall {
}
