package unnamed;

/** The animation session of a bring-into-view scroll (the requests it is serving). */
public class ScrollSession {
    public final java.util.List<Object> requests = new java.util.ArrayList<>();
}
