package unnamed;

public class SlotRange {
}
