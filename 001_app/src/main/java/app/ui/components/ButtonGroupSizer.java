package app.ui.components;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/**
 * Gives a row of buttons one width: the widest preferred width, and at least the minimum width.
 */
class ButtonGroupSizer {
  private final List buttons = new ArrayList();
  private int minimumWidth = 0;

  public void setMinimumWidth(int width) {
    minimumWidth = width;
    resize();
  }

  public void addButton(JButton button) {
    buttons.add(button);
    resize();
  }

  /**
   * Two passes: all widths are measured before any is forced. E.g. minimum 80 and widths 60 and 95
   * give all buttons 95.
   */
  private void resize() {
    int width = minimumWidth;
    for (int i = 0; i < buttons.size(); i++) {
      JButton button = (JButton) buttons.get(i);
      // Cleared first so the button reports its natural width. Otherwise the width forced last
      // time would stick and the group could never shrink.
      button.setPreferredSize(null);
      width = Math.max(width, button.getPreferredSize().width);
    }
    for (int i = 0; i < buttons.size(); i++) {
      JButton button = (JButton) buttons.get(i);
      button.setPreferredSize(new Dimension(width, button.getPreferredSize().height));
    }
  }
}
