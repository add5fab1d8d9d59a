package unnamed;

/** {@link HandlerContext} under the name the pipeline tasks use. */
public abstract class ChannelContextNode extends HandlerContext {
}
