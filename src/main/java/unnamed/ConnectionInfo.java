package unnamed;

/** The host a session is set for (SessionRegistry.setSession); AbstractFilter implements it. */
public interface ConnectionInfo {
}
