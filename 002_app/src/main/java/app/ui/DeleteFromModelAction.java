package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Delete from Model (JBuilder, the context menu of Java files and packages): once the user agrees,
 * deletes from the active project's model the classes of the Java files selected (the class named
 * as the file), one undo step each; the modeler's model tree follows.
 */
public class DeleteFromModelAction extends JBuilderCommand {

    public DeleteFromModelAction() {
        super("Delete from {0} Model", 'D');
    }

    boolean canRun() {
        return hasModel() && !getSelectedFiles().isEmpty();
    }

    void execute() {
        // If the model cannot be opened, nothing is looked up or deleted.
        if (!ModelManager.getInstance().open(getModelFile())) {
            return;
        }
        List<ModelElement2> classes = new ArrayList<ModelElement2>();
        for (File file : getSelectedFiles()) {
            String name = file.getName();
            // Only files ending in ".java" count; folders and other files are passed over.
            // "Shape.java" looks for classes named "Shape".
            if (file.isFile() && name.endsWith(".java")) {
                addClasses(classes, name.substring(0, name.length() - ".java".length()));
            }
        }
        // Tell the user instead of asking to delete zero classes.
        if (classes.isEmpty()) {
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().translate(
                    "The model has none of the selected classes."), ProductInfo.productName, JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // Nothing is deleted unless the answer is Yes; No and closing the dialog both stop here.
        if (JOptionPane.showConfirmDialog(ProjectFrame.getInstance(), Localizer.getInstance().format(
                "Delete {0} classes from the model?", new String[] {String.valueOf(classes.size())}),
                ProductInfo.productName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        // Each class is deleted in its own call, so each is its own undo step.
        for (ModelElement2 element : classes) {
            element.delete(new DeleteOptions());
        }
        // The tree is refreshed once, after all the deletions.
        ProjectFrame.getInstance().refreshModelTree();
    }

    private static void addClasses(List<ModelElement2> classes, String name) {
        // Every class of that name anywhere in the model is taken. The contains check keeps each
        // class once when two files share a name.
        for (Iterator i = ProjectSession.getInstance().getProject().getModelRepository().iteratorFor("Class"); i.hasNext();) {
            ModelElement2 element = (ModelElement2) i.next();
            if (name.equals(element.getName()) && !classes.contains(element)) {
                classes.add(element);
            }
        }
    }
}
