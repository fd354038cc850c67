package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Chooses the state machine diagram of a model element (the model tree's State Machine... of a
 * class). The combo box starts with "&lt;None&gt;" and, once opened (StateMachineMenuPopulator), lists
 * the project's state machines that have no state diagram yet, the state diagrams (but the one
 * the element is mainly shown in), and "Create State Machine..." (StateMachineSelectionListener),
 * which makes a state machine named in a name dialog; Name... renames the state machine chosen
 * (StateMachineNameListener). OK gives the element the state diagram of the choice as a
 * sub-diagram: the diagram chosen, or the state diagram of the state machine chosen, made where it
 * has none.
 */
public class StateMachineChooser extends JPanel {

    private static final long serialVersionUID = 1L;

    public static final String STATE_DIAGRAM = "StateDiagram";

    /** The value of the "Create State Machine..." item. */
    static final Object CREATE_ITEM = new Object();

    final Project2 project;
    /** The element whose state machine diagram is chosen; its master view's diagram is not listed. */
    final ModelElement2 viewManager;
    /** The kind of element the name dialogs name ("State Machine"). */
    final String dialogContext;
    final DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
    final JComboBox comboBox = new JComboBox(comboModel);
    final JButton nameButton;
    /** The item chosen before the current one, which a cancelled Create... chooses again. */
    ComboMenuItem lastSelection;
    /** True once Create... made a state machine. */
    boolean stateMachineCreated;
    /** The state machines that the project held before the chooser was made. */
    final java.util.Set existingStateMachines = new java.util.HashSet();
    /** True while the list is being filled. */
    boolean updating;

    public StateMachineChooser(Project2 project, ModelElement2 element) {
        super(new BorderLayout(6, 0));
        this.project = project;
        // Recorded before anything can be created, so dropUnusedStateMachines can tell new state
        // machines from those already there.
        for (java.util.Iterator i = project.modelElementIterator(StateMachineModel.TYPE); i.hasNext();) {
            existingStateMachines.add(i.next());
        }
        this.viewManager = element;
        this.dialogContext = TypeLabels.getInstance().getLabel(StateMachineModel.TYPE);
        Localizer localizer = Localizer.getInstance();
        // The none item's value is null, so getChoice answers null for it.
        ComboMenuItem none = new ComboMenuItem("<" + localizer.translate("None") + ">", null, null);
        comboModel.addElement(none);
        // Until the list is filled the only other item is the create item, which the populator
        // replaces with the full list.
        comboModel.addElement(new ComboMenuItem(localizer.translate("Create") + " " + dialogContext + "...",
                IconConstants.CREATE_ICON, CREATE_ITEM));
        // A cancelled Create... falls back to the none item until something else is chosen.
        lastSelection = none;
        comboBox.setRenderer(new DefaultListCellRenderer() {
            private static final long serialVersionUID = 1L;

            public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected,
                    boolean focus) {
                // Default rendering supplies the text; the item's icon, and its font where it has
                // one, are set on top.
                JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, selected, focus);
                if (value instanceof ComboMenuItem) {
                    ComboMenuItem item = (ComboMenuItem) value;
                    label.setIcon(item.getIcon());
                    if (item.getFont() != null) {
                        label.setFont(item.getFont());
                    }
                }
                return label;
            }
        });
        comboBox.addPopupMenuListener(new StateMachineMenuPopulator(this));
        comboBox.addActionListener(new StateMachineSelectionListener(this));
        nameButton = new JButton(localizer.translate("Name") + "...");
        // Disabled at first, because none is chosen and there is nothing to rename.
        nameButton.setEnabled(false);
        nameButton.addActionListener(new StateMachineNameListener(this));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(new JLabel(dialogContext + ":"), BorderLayout.WEST);
        add(comboBox, BorderLayout.CENTER);
        add(nameButton, BorderLayout.EAST);
    }

    /** The state diagram of the state machine, or null where it has none. */
    static Diagram2 findStateDiagram(StateMachineChooser owner, StateMachineModel stateMachine) {
        return stateMachine.getStateDiagram(owner.project.getDiagramRegistry());
    }

    /** Ends the filling of the list: choices made from now on are acted on. */
    void resumeListening() {
        updating = false;
    }

    /** The value of the item chosen: a state machine, a state diagram, or null for none. */
    public Object getChoice() {
        ComboMenuItem item = (ComboMenuItem) comboBox.getSelectedItem();
        // The Create... item counts as no choice, so apply never acts on it; an empty selection
        // also answers null.
        return item == null || item.getValue() == CREATE_ITEM ? null : item.getValue();
    }

    /**
     * Gives the element the state diagram of the choice as a sub-diagram, and answers it; null
     * where none is chosen. A state machine that is in no element yet goes into the element.
     */
    public Diagram2 apply() {
        Object choice = getChoice();
        Diagram2 diagram = null;
        // A chosen diagram is used as it is, while a chosen state machine first has its diagram
        // found, or made where it has none.
        if (choice instanceof Diagram2) {
            diagram = (Diagram2) choice;
        } else if (choice instanceof ModelElementUI) {
            ModelElement2 machine = ((ModelElementUI) choice).getMetaModelElement();
            // A state machine in no element is placed under this element so that it is kept; one
            // already placed stays where it is. The check against viewManager keeps the element
            // from becoming its own child.
            if (machine.getParent() == null && machine != viewManager) {
                viewManager.addChild(machine);
            }
            // Only a StateMachineModel yields a diagram; any other element chosen leaves the
            // answer null.
            if (machine instanceof StateMachineModel) {
                diagram = findStateDiagram(this, (StateMachineModel) machine);
                if (diagram == null) {
                    diagram = ((StateMachineModel) machine).createStateDiagram();
                }
            }
        }
        // Not added a second time where the element already has this diagram as a sub-diagram.
        if (diagram != null && viewManager.indexOfSubDiagram(diagram) < 0) {
            viewManager.addSubDiagram(diagram);
        }
        return diagram;
    }

    /**
     * Shows the chooser for the element in a dialog over the component; on OK the element gets its
     * state diagram (apply), which is answered; null on Cancel or where none is chosen.
     */
    public static Diagram2 showDialog(Component parent, Project2 project, ModelElement2 element) {
        StateMachineChooser chooser = new StateMachineChooser(project, element);
        String title = chooser.dialogContext + " - " + element.getNickname();
        // Closing the dialog counts as Cancel, since only OK_OPTION leads to apply.
        int answer = JOptionPane.showConfirmDialog(parent, chooser, title, JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE);
        Diagram2 diagram = answer == JOptionPane.OK_OPTION ? chooser.apply() : null;
        // Runs after apply, so a created state machine that apply placed in the element is kept.
        // On Cancel, every parentless one made since the chooser was built is deleted.
        if (chooser.stateMachineCreated) {
            chooser.dropUnusedStateMachines();
        }
        return diagram;
    }

    /** Deletes the state machines that Create... made and that went into no element. */
    void dropUnusedStateMachines() {
        // Gathered first and deleted afterwards, so the project's elements are not changed while
        // they are being iterated.
        java.util.List unused = new java.util.ArrayList();
        for (java.util.Iterator i = project.modelElementIterator(StateMachineModel.TYPE); i.hasNext();) {
            ModelElement2 machine = (ModelElement2) i.next();
            // State machines that existed before the chooser are kept even when they have no
            // parent.
            if (machine.getParent() == null && !existingStateMachines.contains(machine)) {
                unused.add(machine);
            }
        }
        for (java.util.Iterator i = unused.iterator(); i.hasNext();) {
            ((ModelElement2) i.next()).delete(null);
        }
    }
}
