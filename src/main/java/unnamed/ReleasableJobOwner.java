/*
 * f(flag) clears the running flag and the job reference and keeps flag in released; g is left as
 * it was.
 */
package unnamed;

import kotlinx.coroutines.Job;

/**
 * Owner of a job that a release may stop (ActionCoroutine block 9): a is set while the job is
 * running, g when it is kept past a release, f the job. f(flag) ends the run and records how.
 */
public class ReleasableJobOwner {
    public boolean a;
    public boolean g;
    public Job f;
    /** The flag of the last release. */
    public boolean released;

    public void f(boolean flag) {
        a = false;
        f = null;
        released = flag;
    }
}
