/*
 * Transparent titled panel that can mark an installed project in its top-right corner. A static
 * flag is shared by all instances. When the flag is set and the panel's ProjectContext reports
 * installed, paintComponent draws the note before the normal painting. Subclasses override
 * paintInstalledNote to change how the note looks.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;

import app.project.ProjectContext;
import app.uikit.GraphicsPainter;
import app.uikit.UiUtils;

public class NoticePanelBase extends JComponent {
  /**
   * Static, so switching it on affects every panel, including panels already on screen at their
   * next repaint.
   */
  private static boolean showInstalledNote = false;

  private Color highlightColor;
  private Font titleFont;

  private ProjectContext context;

  /**
   * Calls the String constructor first to get the layout and the titled border from the display
   * name, then stores the context. The title font is the default label font in bold, six points
   * larger.
   */
  public NoticePanelBase(ProjectContext context) {
    this(context.getDisplayName());
    this.context = context;
    this.highlightColor = new Color(255, 224, 196);
    Font baseFont = new JLabel().getFont();
    this.titleFont = baseFont.deriveFont(1, baseFont.getSize() + 6);
  }

  public static void setShowInstalledNote(boolean showInstalledNote) {
    NoticePanelBase.showInstalledNote = showInstalledNote;
  }

  public NoticePanelBase(String text) {
    setLayout(new BorderLayout());
    javax.swing.border.Border outer = BorderFactory.createEmptyBorder(5, 5, 5, 5);
    javax.swing.border.Border titled = UiUtils.createTitledBorder(text);
    javax.swing.border.Border inner = BorderFactory.createEmptyBorder(5, 5, 5, 5);
    setBorder(BorderFactory.createCompoundBorder(outer, BorderFactory.createCompoundBorder(titled, inner)));
    setOpaque(false);
  }

  /**
   * Same 5-pixel framing as the titled constructor, but the middle border is an ActionLinkHandler
   * built from the HTML and the action.
   */
  public NoticePanelBase(String html, Runnable action) {
    setLayout(new BorderLayout());
    javax.swing.border.Border outer = BorderFactory.createEmptyBorder(5, 5, 5, 5);
    javax.swing.border.Border linked = new ActionLinkHandler(this, html, action, this);
    javax.swing.border.Border inner = BorderFactory.createEmptyBorder(5, 5, 5, 5);
    setBorder(BorderFactory.createCompoundBorder(outer, BorderFactory.createCompoundBorder(linked, inner)));
    setOpaque(false);
  }

  protected void paintComponent(Graphics graphics) {
    ProjectContext context = this.context;
    // Only panels built with a ProjectContext can show the note; both String constructors leave
    // the context null.
    if ((showInstalledNote) && (context != null) && (context.getInstallState().isInstalled())) {
      paintInstalledNote(graphics);
    }
    super.paintComponent(graphics);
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
    this.highlightColor = new Color(234, 192, 160);
    Font baseFont = graphics.getFont();
    graphics.setColor(this.highlightColor);

    FontMetrics metrics = graphics.getFontMetrics(this.titleFont);
    FontMetrics baseMetrics = graphics.getFontMetrics(baseFont);
    // Both lines start at the left edge set by the wider line, so the block ends at the right
    // inset. The second baseline sits one base-font line height below the first.
    int widest = Math.max(metrics.stringWidth("Installed"),
        baseMetrics.stringWidth("will be updated"));
    graphics.setFont(this.titleFont);
    graphics.drawString("Installed", width - widest, topInset + metrics.getHeight() - 10);
    graphics.setFont(baseFont);
    graphics.drawString("will be updated", width - widest, topInset + metrics.getHeight()
        + baseMetrics.getHeight() - 10);
    painter.restore();
  }
}
