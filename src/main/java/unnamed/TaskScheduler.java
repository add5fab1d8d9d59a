package unnamed;

/** A scheduler of the reactive streams (Scheduler): the thread policy work is run on. */
public abstract class TaskScheduler {
}
