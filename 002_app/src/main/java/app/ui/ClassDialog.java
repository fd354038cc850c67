package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Chooses a class of a repository, or creates one: the list holds the classes and, last, the
 * "Create Class..." entry; OK takes the selected class, or a new class made in the repository
 * (named Class, Class2, ... as the names are free).
 */
public class ClassDialog extends JDialog {

    private final ModelRepository2 repository;
    private final DefaultListModel entries = new DefaultListModel();
    private final JList list = new JList(entries);
    private ModelElement2 chosenClass;

    public ClassDialog(Window owner, ModelRepository2 repository) {
        // Application-modal, so the caller's code waits until the dialog closes.
        super(owner, Localizer.getInstance().getText("Select Class"), ModalityType.APPLICATION_MODAL);
        this.repository = repository;
        // Classes are listed in the repository's iteration order.
        for (Iterator i = repository.iteratorFor("Class"); i.hasNext();) {
            entries.addElement(new ProjectFrame.ElementLabel((ModelElement2) i.next()));
        }
        // Added last, so the entry always follows every class.
        entries.addElement(new CreateClassItem(this));
        // With single selection, getSelectedValue in confirm is the only entry chosen.
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JButton ok = new JButton(Localizer.getInstance().getText("OK"));
        ok.addActionListener(new ConfirmListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    public JList getList() {
        return list;
    }

    /** The class chosen or created on OK; null before OK or when nothing was selected. */
    public ModelElement2 getChosenClass() {
        return chosenClass;
    }

    /** Takes the selected entry: a class as it is, "Create Class..." as a new class; then closes. */
    void confirm() {
        Object selected = list.getSelectedValue();
        if (selected instanceof CreateClassItem) {
            String name = "Class";
            // The first free name wins. With Class and Class2 taken, the new class is named
            // Class3; Class1 is never tried.
            for (int n = 2; repository.findElement("Class", name) != null; n++) {
                name = "Class" + n;
            }
            // The class is created first and named afterwards.
            chosenClass = repository.createElement("Class");
            chosenClass.setName(name);
        } else if (selected instanceof ProjectFrame.ElementLabel) {
            chosenClass = ((ProjectFrame.ElementLabel) selected).element;
        }
        // With nothing selected the dialog stays open, and OK may be pressed again.
        if (chosenClass != null) {
            dispose();
        }
    }
}
