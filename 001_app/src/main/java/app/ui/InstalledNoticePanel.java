/*
 * Notice panel without a border whose installed note is a single bold blue line. The line is
 * right-aligned so that it ends at the right inset, replacing the base class's two-line version.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;

import app.project.ProjectContext;
import app.uikit.GraphicsPainter;

public class InstalledNoticePanel extends NoticePanelBase {
  public InstalledNoticePanel(ProjectContext context) {
    super(context);
    setBorder(BorderFactory.createEmptyBorder());
  }

  protected void paintInstalledNote(Graphics graphics) {
    GraphicsPainter painter = new GraphicsPainter(graphics);
    int width = getWidth();
    int topInset = 0;
    Insets insets = getInsets();
    if (insets != null) {
      width -= insets.right;
      topInset = insets.top;
    }
    // The baseline lands at top inset + 30 + font height - 10; with zero insets and a
    // 16-pixel-high font that is 36.
    topInset += 30;
    // Bold; the size is the component font plus 2, while the family comes from the
    // graphics font.
    Font boldFont = graphics.getFont().deriveFont(Font.BOLD, getFont().getSize() + 2);
    graphics.setColor(new Color(64, 64, 255));
    FontMetrics metrics = graphics.getFontMetrics(boldFont);
    int textWidth = metrics.stringWidth("Installed (will be updated)");
    graphics.setFont(boldFont);
    graphics.drawString("Installed (will be updated)", width - textWidth,
        topInset + metrics.getHeight() - 10);
    painter.restore();
  }
}
