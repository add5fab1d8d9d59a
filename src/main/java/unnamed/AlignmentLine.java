package unnamed;

/** An alignment line under the name the layout modifier coordinators look it up by; every key is an AlignmentKey. */
public class AlignmentLine {
}
