package unnamed;

/** The parsed source information of a group, which stack-trace frames name. */
public final class SourceInfo {
}
