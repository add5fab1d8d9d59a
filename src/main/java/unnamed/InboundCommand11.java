package unnamed;

/** The "notify" command under the name the sealed serializer lists; the class is NoticeCommand. */
public interface InboundCommand11 extends KeySpec {
}
