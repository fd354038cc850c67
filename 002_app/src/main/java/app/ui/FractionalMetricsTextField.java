package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextField;

/**
 * JTextField that can turn off fractional metrics while painting.
 *
 */
public class FractionalMetricsTextField
  extends JTextField
  implements ChangeTarget
{
  private ChangeTarget listener;

  /**
   * Creates a new FractionalMetricsTextField object.
   *
   * @param arg0 
   */
  public FractionalMetricsTextField(String arg0, ChangeTarget listener)
  {
    super(arg0);
    this.listener = listener;
  }

  /**
   * Creates a new FractionalMetricsTextField object.
   */
  public FractionalMetricsTextField()
  {
    super();
  }

  public void setListener(ChangeTarget listener)
  {
    this.listener = listener;
  }

  /**
   * @param g 
   */
  protected final void paintComponent(Graphics g)
  {
    if (Application.getInstance().getOptions().isFractionalMetricsOff())
      {
        Graphics2D graphics2D = (Graphics2D) g;
        // Fractional metrics are off only while the superclass paints and are switched on again
        // afterwards. That may not match the hint the Graphics had before.
        graphics2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        super.paintComponent(g);
        graphics2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
      }
    else
      {
        super.paintComponent(g);
      }
  }

  /**
   * Forwards the notification to the listener, if any.
   */
  public void fireChanged()
  {
    // The no-argument constructor leaves the listener null, so notifications are dropped until
    // setListener is called.
    if (this.listener != null)
      {
        this.listener.fireChanged();
      }
  }
}
