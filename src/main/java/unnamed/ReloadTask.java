/*
 * Runs one load: fetches the enabled lists from the rule store, compiles them through the rule
 * source while a callback times each stage, then adds the final stage's time, logs the totals and
 * reports success. Every report carries the generation. Any exception or linkage error goes to
 * reportFailure instead.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One content-blocking load on the controller's executor: reads the enabled lists, compiles them
 * and reports the outcome under its generation, so a superseded load changes nothing.
 */
public final class ReloadTask implements Runnable {
    public final long generation;
    public final ContentBlockingController controller;

    public ReloadTask(long generation, ContentBlockingController controller) {
        this.generation = generation;
        this.controller = controller;
    }

    @Override
    public void run() {
        // Holder objects let the stage lambda change the current stage and its start time, which a
        // captured local variable cannot allow.
        ContextHolder currentStage = new ContextHolder();
        currentStage.value = CompileStage.READING_LISTS;
        // A LinkedHashMap keeps the logged stage times in the order the stages first appeared.
        LinkedHashMap<Object, Long> durations = new LinkedHashMap<>();
        LongHolder stageStart = new LongHolder();
        stageStart.value = SystemClock.elapsedRealtime();
        try {
            ArrayList<FilterSource> sources = controller.getRuleStore().loadEnabledLists();
            controller.getRuleSource().compile(sources, stage ->
                    ContentBlockingController.recordStage(currentStage, durations, stageStart, controller, generation, stage));
            Long spent = durations.get(currentStage.value);
            // Adds the time since the current stage began to whatever it already has: 120 ms
            // recorded plus 30 ms elapsed gives 150.
            durations.put(currentStage.value, (spent == null ? 0L : spent) + SystemClock.elapsedRealtime() - stageStart.value);
            Log.d("ContentBlocking", "Loaded " + sources.size() + " lists; stage times (ms): " + durations);
            controller.finishLoading(generation, true);
        } catch (Exception | LinkageError error) {
            controller.reportFailure(generation, error);
        }
    }
}
