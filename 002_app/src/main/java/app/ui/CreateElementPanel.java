package app.ui;

import java.awt.GridLayout;

import javax.swing.JPanel;

/** The panel of a create element dialog: its pages' controls, laid out label beside field. */
public class CreateElementPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final ControlPages pages = new ControlPages();

    public CreateElementPanel() {
        // The layout has two columns and as many rows as needed. Each field adds a label, then its
        // control, so the two pair up on one row.
        super(new GridLayout(0, 2, 4, 4));
    }

    public ControlPages getPages() {
        return pages;
    }

    /** Adds the field under its label, on the page. */
    void addField(String page, String field, java.awt.Component control) {
        add(new javax.swing.JLabel(LabelUtil.labelOf(field)));
        add(control);
        // Controls are kept under "page/field", for example "General/name".
        pages.add(page + "/" + field, control);
    }
}
