package unnamed;

/** A drag node (short name): B0 gives the slop a new drag of its tracker must cross first. */
public class oh0 {
    public Object B0(ez config) {
        return config.a;
    }
}
