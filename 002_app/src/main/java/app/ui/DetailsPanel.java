/*
 * Shows a details panel for the selected tree node. showNode rebuilds the content only when the
 * node's user object differs by identity from the current one. It creates the content through
 * createPanelFor, binds it to the controller, and then revalidates. refreshPanel forwards to the
 * current content. The scroll pane is only stored for callers.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

public class DetailsPanel extends JPanel {
  private final DetailsController controller;
  private Object currentObject;
  private DetailContent currentPanel;
  private JScrollPane scrollPane;

  public DetailsPanel(DetailsController controller1) {
    controller = controller1;
    buildLayout();
  }

  private void buildLayout() {
    Localizer localizer = Localizer.getInstance();
    setBorder(BorderFactory.createTitledBorder(localizer.translate("Details")));
    setLayout(new BorderLayout());
  }

  public void showNode(DefaultMutableTreeNode node) {
    Object newUserObject = null;
    if (node != null) {
      newUserObject = node.getUserObject();
    }

    // The comparison is by identity. A null node and a node with a null user object both count as
    // null, so repeated calls with either do nothing.
    if (currentObject == newUserObject) {
      return;
    }

    currentObject = newUserObject;
    removeAll();

    // When no content applies, the panel is left empty after removeAll.
    DetailContent panel = createPanelFor(node);
    currentPanel = panel;
    if (panel != null) {
      add(panel);
    }

    // Revalidation and repainting are needed because components were removed and added after
    // layout.
    revalidate();
    repaint();
  }

  private DetailContent createPanelFor(DefaultMutableTreeNode node) {
    Object userObject = null;
    if (node != null) {
      userObject = node.getUserObject();
    }

    if (userObject == null) {
      return null;
    }

    DetailContent panel = null;
    // A ModelNode without a model element gets EmptyDetailContent. User objects that are neither
    // ModelNode nor DiagramNode get no content.
    if (userObject instanceof ModelNode) {
      if (((ModelNode) userObject).getModelElement() == null) {
        panel = new EmptyDetailContent();
      } else {
        panel = new ElementDetailContent();
      }
    } else if (userObject instanceof DiagramNode) {
      panel = new ElementDetailContent();
    }

    if (panel != null) {
      panel.bind(node, controller);
    }
    return panel;
  }

  public JScrollPane getScrollPane() {
    return scrollPane;
  }

  public void setScrollPane(JScrollPane pane) {
    scrollPane = pane;
  }

  public void refreshPanel() {
    if (currentPanel != null) {
      currentPanel.refresh();
    }
  }
}
