package app.ui;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.table.TableModel;

/**
 * The buttons under a check table: check all, invert, check and uncheck the highlighted rows.
 */
public class RowSelectionPanel extends JPanel {

    /**
     * These constants are the keys the localizer looks up for the button texts.
     */
    static final String CHECK_ALL = "Check All";

    static final String INVERT = "Invert";

    static final String CHECK_SELECTED = "Check Selected";

    static final String UNCHECK_SELECTED = "Uncheck Selected";

    final CheckTablePanel owner;

    final TableModel tableModel;

    public RowSelectionPanel(CheckTablePanel owner, TableModel tableModel) {
        // Left-aligned, with 4 pixels between buttons and no vertical gap.
        super(new FlowLayout(FlowLayout.LEFT, 4, 0));
        this.owner = owner;
        this.tableModel = tableModel;
        Localizer localizer = Localizer.getInstance();
        JButton all = new JButton(localizer.getText(CHECK_ALL));
        // Each listener gets this panel and reaches owner and tableModel through its
        // package-visible fields.
        all.addActionListener(new SelectAllRowsListener(this));
        JButton invert = new JButton(localizer.getText(INVERT));
        invert.addActionListener(new InvertRowSelectionListener(this));
        JButton check = new JButton(localizer.getText(CHECK_SELECTED));
        check.addActionListener(new SelectSelectedRowsListener(this));
        JButton uncheck = new JButton(localizer.getText(UNCHECK_SELECTED));
        uncheck.addActionListener(new DeselectSelectedRowsListener(this));
        // Added in this order, so the buttons read left to right: all, invert, check, uncheck.
        add(all);
        add(invert);
        add(check);
        add(uncheck);
    }
}
