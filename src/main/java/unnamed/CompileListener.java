/*
 * Callback that receives each CompileStage as a compile moves from one stage to the next.
 */
package unnamed;

/** Told by FilterEngine.compile when it enters each stage. */
public interface CompileListener {
    void onStage(CompileStage stage);
}
