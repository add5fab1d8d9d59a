package unnamed;

/** What a layout modifier's measuring returns, under the name its nodes give it (see MeasureResult). */
public interface MeasureOutcome extends MeasureResultAlias {
}
