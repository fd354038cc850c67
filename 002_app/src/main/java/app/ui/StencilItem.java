package app.ui;

/**
 * One stencil task: DeferredTask executes it inside an update batch of its runner's target.
 */
interface StencilItem {

    /** Does the task's work. */
    void execute();
}
