package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * A button that shows a colour; a click lets the user choose another (a colour chooser), which the
 * colour listeners are told of.
 */
public class ColorChooser extends JButton {

    private static final long serialVersionUID = 1L;

    private Color color = Color.GRAY;
    private final List listeners = new ArrayList();

    public ColorChooser() {
        setName("colorChooser");
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // showDialog answers null when the dialog is cancelled. The colour then stays and
                // no listener is told.
                Color chosen = JColorChooser.showDialog(ColorChooser.this,
                        Localizer.getInstance().translate("Color"), color);
                if (chosen != null) {
                    setColor(chosen);
                    // Listeners are told from a copy of the list, so one may add a listener while
                    // being told.
                    for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();) {
                        ((ColorListener) i.next()).applyColor(chosen);
                    }
                }
            }
        });
    }

    public Color getColor() {
        return color;
    }

    /**
     * setColor tells no listener. Only a choice made in the dialog does.
     */
    public void setColor(Color color) {
        // null falls back to gray, so there is always a colour to paint.
        this.color = color == null ? Color.GRAY : color;
        repaint();
    }

    public void addColorListener(ColorListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // A disabled button paints the swatch in its background colour, which hides the colour.
        g.setColor(isEnabled() ? color : getBackground());
        // The swatch is inset 4 px on each side: a 30×20 button fills 22×12 at (4,4).
        g.fillRect(4, 4, getWidth() - 8, getHeight() - 8);
    }
}
