/*
 * Timeline that adds integer start and end positions on top of TimelineBase.
 */
package unnamed;

public interface Timeline extends TimelineBase {
    public int getStart();

    public int getEnd();
}
