package app.ui;

import javax.swing.JComponent;

/** The parts of a flow-of-events row's block end line (RowEditorPanel.getSecondaryEditors). */
public class SecondaryEditors {

    private final JComponent first;

    private final JComponent second;

    private final JComponent third;

    /**
     * Package-private, so only app.ui code builds the line. The parts are kept as given, with no
     * null check.
     */
    SecondaryEditors(JComponent first, JComponent second, JComponent third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public JComponent getFirst() {
        return first;
    }

    public JComponent getSecond() {
        return second;
    }

    public JComponent getThird() {
        return third;
    }
}
