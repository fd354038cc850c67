/*
 * Hands the controller's elements and target, read at run time, to the model manager's
 * processElements with a true flag.
 */
package app.ui;

class RefreshTask2 implements Runnable {
    private final DiagramController controller;

    RefreshTask2(DiagramController controller) {
        this.controller = controller;
    }

    public void run() {
        Workbench.getInstance().getModelManager().processElements(DiagramController.elementsOf(controller), DiagramController.targetOf(controller), true);
    }
}
