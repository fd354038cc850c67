/*
 * Sends each click to the controller's handleTreeButton with the fixed button and tree. The
 * controller's target is fetched at click time rather than at construction, so the current target
 * is always used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTree;

/**
 * Handles button clicks on tree-related buttons.
 */
class TreeButtonListener implements ActionListener {

    private final ConnectionDialogController controller;
    private final JButton button;
    private final JTree tree;

    TreeButtonListener(ConnectionDialogController controller, JButton button, JTree tree) {
        this.controller = controller;
        this.button = button;
        this.tree = tree;
    }

    public void actionPerformed(ActionEvent event) {
        controller.handleTreeButton(button, tree, ConnectionDialogController.targetOf(controller));
    }
}
