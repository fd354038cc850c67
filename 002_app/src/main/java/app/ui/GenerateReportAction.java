package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * Toolbar › Report...: writes a report of the open project to a PDF or Word file the user
 * chooses (ProjectReport).
 */
public class GenerateReportAction extends ToolbarAction {

    public GenerateReportAction() {
        super(Localizer.getInstance().translate("Report..."), IconLoader.loadIcon("icons/VPUML/toolbar/Report.png"), true);
        setMnemonic('R');
    }

    /** Enabled while a project is open. */
    protected boolean isAvailable() {
        return ProjectSession.getInstance().isOpen();
    }

    protected void performAction(ActionEvent event) {
        JFileChooser chooser = new JFileChooser();
        FileFilter pdf = new ExtensionFilter("PDF (*.pdf)", ".pdf");
        chooser.addChoosableFileFilter(pdf);
        chooser.addChoosableFileFilter(new ExtensionFilter("Word (*.docx)", ".docx"));
        // PDF is the preselected filter.
        chooser.setFileFilter(pdf);
        ReportPanel options = new ReportPanel();
        chooser.setAccessory(options);
        // Cancelling or closing the chooser writes nothing.
        if (chooser.showSaveDialog(ProjectFrame.getInstance()) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        // Only a name with no dot gets an extension. It is the chosen filter's, or ".pdf" when
        // that filter is not one of these. For example, "report" with Word chosen becomes
        // "report.docx", while "v1.2" is kept as typed.
        if (file.getName().indexOf('.') < 0) {
            FileFilter filter = chooser.getFileFilter();
            file = new File(file.getPath() + ((ExtensionFilter) (filter instanceof ExtensionFilter ? filter : pdf)).extension);
        }
        generate(file, options);
    }

    /**
     * Writes the open project's report to the file, behind a progress dialog; a failure is
     * reported.
     */
    public boolean generate(File file) {
        return generate(file, null);
    }

    /** Writes the report with the options of the panel (the defaults where it is null). */
    public boolean generate(final File file, final ReportPanel options) {
        final Project2 project = ProjectSession.getInstance().getProject();
        // A one-element array, so the anonymous listener can set the failure. It stays null when
        // none is reported.
        final Throwable[] failure = new Throwable[1];
        ReportPanel panel = options != null ? options : new ReportPanel();
        ReportItemProvider provider = panel.getItemProvider();
        // A provider that makes no report item counts as a failure, named by the selected report
        // id, and no report is run.
        if (provider.createReportItem() == null) {
            failure[0] = new IllegalStateException("No report " + ReportPanel.getSelectedReportId(panel));
        } else {
            provider.runReport(null, new ReportRunConfig(project, file, options), ReportRunner.DONE,
                    new ReportRunListener() {
                        public void reportFinished(ReportRunConfig rc, Throwable e) {
                            failure[0] = e;
                        }
                    });
        }
        // Read as soon as runReport returns. Only a failure reported by then counts.
        if (failure[0] == null) {
            return true;
        } else {
            Log.logException(failure[0]);
            // The error names the file's path, and the dialog is titled with the product name.
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "Cannot write the report {0}.", new String[] {file.getPath()}), ProductInfo.productName,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    private static class ExtensionFilter extends FileFilter {

        private final String description;
        final String extension;

        ExtensionFilter(String description, String extension) {
            this.description = description;
            this.extension = extension;
        }

        /**
         * Directories are always listed so the user can browse. The name is lower-cased before it
         * is compared with the extension.
         */
        public boolean accept(File f) {
            return f.isDirectory() || f.getName().toLowerCase().endsWith(extension);
        }

        public String getDescription() {
            return description;
        }
    }
}
