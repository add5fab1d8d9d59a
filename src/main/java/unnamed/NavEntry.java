package unnamed;

/** A back-stack entry under the name the settings gate uses (BackStackEntry is one). */
public interface NavEntry {
}
