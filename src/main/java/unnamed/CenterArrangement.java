package unnamed;

/** An arrangement that works along either axis (Arrangement.HorizontalOrVertical), as Arrangement.Center is typed. */
public interface CenterArrangement extends VerticalArrangement, ArrangementSpec {
}
