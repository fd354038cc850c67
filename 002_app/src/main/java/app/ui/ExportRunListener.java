package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * <p>This Action is used when the user chooses to export the diagram. It does this by
 * first determining the file to which it will be exported, and then determines if other
 * diagrams within the project have annotations. If so, 
 * it gives the user the option of exporting the whole project instead. </p>
 */
class ExportRunListener implements ActionListener {

    final ExportDialog dialog;

    ExportRunListener(ExportDialog exportDialog) {
        dialog = exportDialog;
    }

    public void actionPerformed(ActionEvent e) {
        // Whitespace-only paths count as empty and lead to the error branch below.
        if (dialog.pathField.getText().trim().length() > 0) {

            boolean runDialog = true;

            Diagram2 diagram = dialog.diagram;
            boolean diagOnly = dialog.isDiagramOnly();

            if (!diagOnly) {
                Diagram2[] myDiagrams = (dialog.diagram.getProject().getDiagrams());

                boolean needDialog = false;

                // The loop stops at the first other diagram that has annotations; the current
                // diagram is skipped.
                for (int x = 0; !needDialog && x < myDiagrams.length; x++) {
                    Diagram2 myDiagram = myDiagrams[x];

                    if (dialog.diagram != myDiagram) {
                        Annotation[] memberAnnotations = myDiagram.getAnnotations();
                        needDialog = memberAnnotations != null && memberAnnotations.length > 0;
                    }
                }
                // at this point it seems that we may have 'floaters' so we ask
                // the user while there is an option to back out.
                if (needDialog) {
                    String exportAll = "Export whole project";
                    String exportDiagram = "Export this diagram only";
                    String cancel = "Cancel";

                    DialogParent d = DialogParent.create(SwingUtilities.getRoot(dialog), true);

                    // This local dialog shadows the field until the end of this block. The
                    // mnemonics p, d and c match the three options in order.
                    OptionDialogContent dialog = new OptionDialogContent("Export Diagram",
                            "There are annotations in other diagrams. Do you want to export the whole project instead?",
                            1, new String[] { exportAll, exportDiagram, cancel }, exportAll,
                            cancel, new char[] { 'p', 'd', 'c' }, new int[] { java.awt.event.KeyEvent.VK_P,
                                    java.awt.event.KeyEvent.VK_D, java.awt.event.KeyEvent.VK_C });

                    d.setContent(dialog);
                    d.showModal();
                    String choice = dialog.getSelectedOption();
                    if (cancel.equals(choice)) {
                        runDialog = false; // user doesn't want to do it
                    } else if (exportAll.equals(choice)) {
                        // A null diagram in the request means the whole project is exported.
                        diagram = null; // user wants to export the whole project
                    }
                }
            }
            if (runDialog) {
                // before running request let's check if the file exists
                File myFile = dialog.getOutputFile();
                // Declining the overwrite prompt returns and leaves the dialog open.
                if (myFile.exists()) {
                    int selected = JOptionPane.showConfirmDialog(SwingUtilities.getRoot(dialog),
                            new StringBuffer("'").append(myFile.getPath()).append(
                                    "' already exists.\nDo you want to replace it?").toString(), dialog
                                    .getDialogTitle(), JOptionPane.YES_NO_OPTION);
                    if (selected != JOptionPane.YES_OPTION) {
                        return;
                    }
                }

                ExportRequest myExportRequest = new ExportRequest();
                myExportRequest.project = dialog.diagram.getProject();
                myExportRequest.diagram = diagram;
                myExportRequest.file = myFile;
                // diagramOnly keeps the checkbox value even when the user chose to export the
                // whole project.
                myExportRequest.diagramOnly = diagOnly;
                
                DbUtil.execute(myExportRequest);

                // Marks a completed export; a close marks a cancel.
                dialog.setResult(ExportDialog.RESULT_OK);
                dialog.closeDialog();
            }
        } else {
            dialog.pathField.selectAll();
            dialog.pathField.requestFocus();
            JOptionPane.showMessageDialog(SwingUtilities.getRoot(dialog),
                    "Please enter output path", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
}
