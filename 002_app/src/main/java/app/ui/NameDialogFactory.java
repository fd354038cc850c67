package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Makes and shows the dialogs that name a model element (StateMachineSelectionListener names a new
 * state machine, StateMachineNameListener renames one). OK takes a name that is not empty and that
 * no other element of the same type in the project has (in any letters' case); the dialog then
 * gives the element the name, as its name and as the nickname it is listed by, and showDialog
 * answers 0. Cancel, or closing the dialog, answers 1 and leaves the element
 * as it was.
 */
public class NameDialogFactory {

    public static final int OK = 0;
    public static final int CANCEL = 1;

    private static final NameDialogFactory INSTANCE = new NameDialogFactory();

    private NameDialogFactory() {
    }

    public static NameDialogFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The dialog naming a new element of the project; context names the kind of element in the
     * title ("New State Machine"), name is the name proposed, or null for the element's own.
     */
    public NameDialog createNameDialog(Project2 project, ModelElement2 element, String context, String name) {
        return new NameDialog(project, element, Localizer.getInstance().translate("New") + " " + context,
                name != null ? name : element.getNickname());
    }


    /** The dialog renaming an element of the project ("Rename State Machine"). */
    public NameDialog createRenameDialog(Project2 project, ModelElement2 element, String context) {
        return new NameDialog(project, element, Localizer.getInstance().translate("Rename") + " " + context,
                element.getNickname());
    }

    /** Shows the dialog over the component, waits until it is closed, and answers OK or CANCEL. */
    public int showDialog(NameDialog dialog, Component parent) {
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
        dialog.dispose();
        return dialog.getResult();
    }

    /** A modal dialog with the name's text field, a line for what is wrong with it, OK and Cancel. */
    public static class NameDialog extends JDialog {

        private static final long serialVersionUID = 1L;

        private final Project2 project;
        private final ModelElement2 element;
        private final JTextField nameField;
        private final JLabel problem = new JLabel(" ");
        private int result = CANCEL;

        NameDialog(Project2 project, ModelElement2 element, String title, String name) {
            super((Window) null, title, ModalityType.APPLICATION_MODAL);
            this.project = project;
            this.element = element;
            Localizer localizer = Localizer.getInstance();
            nameField = new JTextField(name == null ? "" : name, 24);
            JPanel content = new JPanel(new BorderLayout(6, 6));
            content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            JPanel line = new JPanel(new BorderLayout(6, 0));
            line.add(new JLabel(localizer.translate("Name") + ":"), BorderLayout.WEST);
            line.add(nameField, BorderLayout.CENTER);
            content.add(line, BorderLayout.NORTH);
            content.add(problem, BorderLayout.CENTER);
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            JButton ok = new JButton(localizer.translate("OK"));
            ok.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    accept();
                }
            });
            JButton cancel = new JButton(localizer.translate("Cancel"));
            cancel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setVisible(false);
                }
            });
            buttons.add(ok);
            buttons.add(cancel);
            content.add(buttons, BorderLayout.SOUTH);
            setContentPane(content);
            getRootPane().setDefaultButton(ok);
        }

        public JTextField getNameField() {
            return nameField;
        }

        /** What is wrong with the name last offered, or a blank. */
        public String getProblem() {
            return problem.getText();
        }

        public int getResult() {
            return result;
        }

        /** Names the element and closes, unless the name is empty or taken. */
        void accept() {
            String name = nameField.getText().trim();
            String wrong = checkName(name);
            if (wrong != null) {
                problem.setText(wrong);
                return;
            }
            element.setName(name);
            element.setNickname(name);
            result = OK;
            setVisible(false);
        }

        private String checkName(String name) {
            Localizer localizer = Localizer.getInstance();
            if (name.length() == 0) {
                return localizer.translate("Enter a name.");
            }
            ModelRepository2 repository = project.getModelRepository();
            for (Iterator i = repository.elementIterator(element.getModelType()); i.hasNext();) {
                ModelElement2 other = (ModelElement2) i.next();
                String taken = other.getNickname() != null ? other.getNickname() : other.getName();
                if (other != element && !other.isDeleted() && name.equalsIgnoreCase(taken)) {
                    return localizer.translate("The name is taken.");
                }
            }
            return null;
        }
    }
}
