package unnamed;

public class BroadcastTarget {
}
