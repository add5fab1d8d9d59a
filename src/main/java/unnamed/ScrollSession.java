package unnamed;

/** The animation session of a bring-into-view scroll; its callers only pass it along. */
public class ScrollSession {
}
