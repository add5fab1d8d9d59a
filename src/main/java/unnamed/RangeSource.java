package unnamed;

/** Something an offset is measured along (a scrollable range). */
public interface RangeSource {
}
