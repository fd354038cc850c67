package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs stencil tasks (DeferredTask) against one target and keeps the tasks that completed without
 * being cancelled, in the order they completed.
 */
class DeferredTaskRunner {

    private final UpdateBatchTarget target;

    /**
     * Filled only by taskCompleted, in the order of the calls.
     */
    private final List<StencilItem> completed = new ArrayList<StencilItem>();

    DeferredTaskRunner(UpdateBatchTarget target) {
        this.target = target;
    }

    /** The target the runner's tasks change. */
    static UpdateBatchTarget getTarget(DeferredTaskRunner runner) {
        return runner.target;
    }

    /** Records that the task ran to completion. */
    static void taskCompleted(DeferredTaskRunner runner, StencilItem task) {
        // No duplicate check: a task reported twice is kept twice.
        runner.completed.add(task);
    }
}
