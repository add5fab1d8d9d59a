package unnamed;

/** The "toast" command under the name the sealed serializer lists; the class is ToastCommand. */
public interface InboundCommand17 extends KeySpec {
}
