package app.ui;

/**
 * The deferred part of a TreeResizeListener: run after the layout pass that resized the tree, it
 * tells the listener's target that the tree was resized.
 */
class TreeResizeTask implements Runnable {

    private final TreeResizeListener listener;

    TreeResizeTask(TreeResizeListener listener) {
        this.listener = listener;
    }

    public void run() {
        // The target is looked up when the task runs, not when it is made.
        TreeResizeListener.getTarget(listener).treeResized();
    }
}
