package unnamed;

/** The write end of an exchange's stream (okio's Sink under this name). */
public interface SessionHandle {
}
