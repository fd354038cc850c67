package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Toolbar › Publish Project...: publishes the open project as a web page (HtmlPublisher) into a
 * folder the user chooses.
 */
public class PublishProjectAction extends ToolbarAction {

    public PublishProjectAction() {
        super(Localizer.getInstance().translate("Publish Project..."), IconLoader.loadIcon("icons/VPUML/toolbar/Publish.png"), true);
        setMnemonic('P');
    }

    /** Enabled while a project is open. */
    protected boolean isAvailable() {
        return ProjectSession.getInstance().isOpen();
    }

    protected void performAction(ActionEvent event) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Cancelling the chooser publishes nothing.
        if (chooser.showSaveDialog(ProjectFrame.getInstance()) == JFileChooser.APPROVE_OPTION) {
            publish(chooser.getSelectedFile());
        }
    }

    /** Publishes the open project into the folder and says where its page is; a failure is reported. */
    public boolean publish(final File folder) {
        final Project2 project = ProjectSession.getInstance().getProject();
        // Carries the publisher's result out of the background action: the File of the page, or
        // the Throwable it raised.
        final Object[] result = new Object[1];
        ActionRunner.runWithProgress(ProjectFrame.getInstance(), new BackgroundAction() {
            public void execute() {
                notifyActionStarted();
                try {
                    result[0] = new HtmlPublisher(project).publish(folder);
                } catch (Throwable e) {
                    result[0] = e;
                }
                // Ends the progress whether or not publishing succeeded.
                setProgress(getMaximum());
                notifyActionFinished();
            }

            public void cancel() {
            }
        });
        try {
            if (result[0] instanceof Throwable) {
                // Rethrown so that a failure takes the one catch below, which logs and reports it.
                throw (Throwable) result[0];
            }
            File index = (File) result[0];
            // Names the index page the publisher returned, not the chosen folder.
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "The project is published to {0}.", new String[] {index.getPath()}), ProductInfo.productName,
                    JOptionPane.INFORMATION_MESSAGE);
            return true;
        } catch (Throwable e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "Cannot publish the project to {0}.", new String[] {folder.getPath()}), ProductInfo.productName,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
}
