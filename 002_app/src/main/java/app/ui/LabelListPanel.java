package app.ui;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** The "Selected" list of the Add Label dialog in its scroll pane (GlossaryLabelChooser). */
class LabelListPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JList list;

    LabelListPanel(SelectedLabelListModel model) {
        super(new BorderLayout());
        list = new JList(model);
        // In a scroll pane, so a long list of chosen labels scrolls instead of growing the dialog.
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    JList getList() {
        return list;
    }

    SelectedLabelListModel getModel() {
        // The cast holds while the list keeps the model this constructor gave it.
        return (SelectedLabelListModel) list.getModel();
    }
}
