package unnamed;

/** An inbound command under the name the web view's command handler casts to; see {@link KeySpec}. */
public interface InboundCommandMarker {
}
