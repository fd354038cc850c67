package app.ui.components;

import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class TruncatedTooltipLabel extends JLabel {
  public TruncatedTooltipLabel(String text, Icon icon, int alignment) {
    super(text, icon, alignment);
    enableTooltips();
  }

  /**
   * Returns the full text only when it is wider than the visible area, so only a truncated label
   * shows a tooltip; null suppresses it.
   */
  public String getToolTipText(MouseEvent event) {
    String text = getText();
    FontMetrics metrics = getFontMetrics(getFont());
    int textWidth = SwingUtilities.computeStringWidth(metrics, text);
    Rectangle visible = getVisibleRect();
    if (visible.width >= textWidth) {
      text = null;
    }
    return text;
  }

  public Point getToolTipLocation(MouseEvent event) {
    return getLocation();
  }

  public TruncatedTooltipLabel(String text, int alignment) {
    super(text, alignment);
    enableTooltips();
  }

  public TruncatedTooltipLabel(String text) {
    super(text);
    enableTooltips();
  }

  public TruncatedTooltipLabel(Icon icon, int alignment) {
    super(icon, alignment);
    enableTooltips();
  }

  public TruncatedTooltipLabel(Icon icon) {
    super(icon);
    enableTooltips();
  }

  public TruncatedTooltipLabel() {
    enableTooltips();
  }

  /**
   * A non-null tooltip registers the label with ToolTipManager, which then calls
   * getToolTipText(MouseEvent).
   */
  private void enableTooltips() {
    setToolTipText("");
  }
}
