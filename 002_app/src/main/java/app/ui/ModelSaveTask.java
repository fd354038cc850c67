/*
 * Runnable that, unless the owner's model is read-only, calls commit on every Committable item in
 * the model, then marks a new EditBatch of kind 0 done and applies it.
 */
package app.ui;

import java.util.Iterator;

class ModelSaveTask implements Runnable {

    private final ElementEditor owner;

    ModelSaveTask(ElementEditor owner) {
        this.owner = owner;
    }

    public void run() {
        if (!ElementEditor.modelOf(owner).isReadOnly()) {
            EditBatch edit = new EditBatch();
            edit.setKind(0);
            Iterator iterator = ElementEditor.modelOf(owner).getItems().iterator();

            // The outer loop runs once: after the iterator is drained, the batch is applied and
            // the method returns.
            while (true) {
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (next instanceof Committable) {
                        Committable task = (Committable) next;
                        task.commit();
                    }
                }

                edit.setDone(true);
                edit.apply();
                return;
            }
        }
    }
}
