package unnamed;

/** An alignment line under the name the layout modifier coordinators look it up by: the base of AlignmentKey and AlignmentLineKey. */
public class AlignmentLine {
}
