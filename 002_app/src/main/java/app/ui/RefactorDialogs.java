package app.ui;

import javax.swing.JOptionPane;

/** The questions a refactoring's check asks the user. */
public class RefactorDialogs {

    /** 0 to locate the related diagrams of the views in question, 1 not to. */
    public byte confirm() {
        int answer = JOptionPane.showConfirmDialog(ProjectFrame.getInstance(),
                Localizer.getInstance().translate("Some master views are not selected. Locate the related diagrams?"),
                ProductInfo.productName, JOptionPane.YES_NO_OPTION);
        // Any answer other than yes, including closing the dialog, gives 1.
        return (byte) (answer == JOptionPane.YES_OPTION ? 0 : 1);
    }

    /**
     * Shows the related diagrams found: 0 restarts with them, 1 (offered where clearing helps)
     * clears the master views and restarts, 2 cancels.
     */
    public byte confirmRelated(Diagram2[] diagrams, boolean canClearMasterViews) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < diagrams.length; i++) {
            // Each diagram name goes on its own line after the question.
            names.append('\n').append(diagrams[i].getName());
        }
        String related = Localizer.getInstance().translate("Add Related Diagrams");
        String clear = Localizer.getInstance().translate("Clear Master Views");
        String cancel = Localizer.getInstance().translate("Cancel");
        // Without the clear option, Cancel sits at index 1 instead of 2.
        Object[] options = canClearMasterViews ? new Object[] {related, clear, cancel} : new Object[] {related, cancel};
        int answer = JOptionPane.showOptionDialog(ProjectFrame.getInstance(),
                Localizer.getInstance().translate("Related diagrams:") + names, ProductInfo.productName,
                JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
        // Comparing with the cancel option itself, rather than its index, works for both option
        // lists. A closed dialog gives -1, which also cancels.
        if (answer < 0 || options[answer] == cancel) {
            return 2;
        }
        // This is 0, or 1 only when clearing was offered.
        return (byte) answer;
    }
}
