package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

/**
 * A step of a process shown as a list of items with Proceed, Refresh and Reset buttons; a double
 * click on an item proceeds too. Each command runs only while the guard lets the process go on
 * (no other step is running, the panel is enabled). A subclass says what each command does.
 */
public abstract class ProcessPanel extends JPanel {

    /** Whether the process may go on now. */
    public interface Guard {

        boolean canProceed();
    }

    /**
     * The refresh and reset listeners call this before each command without a null check, so it
     * must be set.
     */
    final Guard guard;

    protected final JList list;

    /**
     * The list shows the given model directly, so changes to the items appear without rebuilding
     * the panel.
     */
    protected ProcessPanel(ListModel items, Guard guard) {
        super(new BorderLayout());
        this.guard = guard;
        list = new JList(items);
        list.addMouseListener(new DoubleClickListener(this));
        Localizer localizer = Localizer.getInstance();
        JButton proceed = new JButton(localizer.getText("Proceed"));
        proceed.addActionListener(new ProceedListener(this));
        JButton refresh = new JButton(localizer.getText("Refresh"));
        refresh.addActionListener(new ProcessPanelRefreshListener(this));
        JButton reset = new JButton(localizer.getText("Reset"));
        reset.addActionListener(new ProcessPanelResetListener(this));
        // The buttons sit right-aligned as Proceed, Refresh, Reset; their labels come from
        // Localizer by these keys.
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(proceed);
        buttons.add(refresh);
        buttons.add(reset);
        add(new JScrollPane(list), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /** Goes on with the item chosen in the list. */
    protected abstract void proceed();

    /** Reads the items again; force reads them even where nothing is known to have changed. */
    protected abstract void refresh(boolean force);

    /** Brings the step back to where it started. */
    protected abstract void reset();
}
