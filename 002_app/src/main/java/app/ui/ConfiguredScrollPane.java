/*
 * Scroll pane that sets its vertical scroll step to 10, whether or not a view component is
 * supplied at construction.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JScrollPane;

class ConfiguredScrollPane extends JScrollPane {
    private final ScrollOwner owner;

    public ConfiguredScrollPane(ScrollOwner scrollOwnerP, Component component) {
        super(component);
        this.owner = scrollOwnerP;
        configureScrolling();
    }

    public ConfiguredScrollPane(ScrollOwner scrollOwnerP) {
        this.owner = scrollOwnerP;
        configureScrolling();
    }

    private void configureScrolling() {
        // Setting the increment explicitly also takes precedence over any unit step that a
        // Scrollable view would otherwise report.
        getVerticalScrollBar().setUnitIncrement(10);
    }
}
