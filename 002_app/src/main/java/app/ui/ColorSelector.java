package app.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * A button that shows a colour and, when pressed, a list of colours (a ColorMenu) to choose another
 * from. Choosing closes the list, gives the focus back to the button and fires "color" with the old
 * and new colour on the button.
 */
public class ColorSelector {

    /**
     * putClientProperty fires a property change of this name on the button, with old and new
     * colour, only when the colour differs from the old one.
     */
    public static final String COLOR_PROPERTY = "color";

    private static final String DISPOSE_COLOR_LIST = "disposeColorList";

    private static final Color[] CHOICES = {Color.BLACK, Color.DARK_GRAY, Color.GRAY, Color.LIGHT_GRAY, Color.WHITE,
            Color.RED, Color.PINK, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.CYAN, Color.BLUE};

    private final JButton button = new JButton();

    private ColorMenu colorList;

    private Color color;

    public ColorSelector(Color color) {
        // Runs first so the button shows the colour's name and swatch from the start; color must
        // not be null, since ColorIcons.getName reads its RGB.
        setColor(color);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showColorList();
            }
        });
        // Hides the list and drops it when the button's property of this name changes; choosing a
        // colour queues a ColorListDisposer for this selector.
        button.addPropertyChangeListener(DISPOSE_COLOR_LIST, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                if (colorList != null) {
                    colorList.setVisible(false);
                    colorList = null;
                }
            }
        });
    }

    public JComponent getComponent() {
        return button;
    }

    static JComponent getComponent(ColorSelector selector) {
        return selector.button;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
        button.setText(ColorIcons.getName(color));
        button.setIcon(swatch(color));
        button.putClientProperty(COLOR_PROPERTY, color);
    }

    /** Shows the list of colours under the button. */
    public void showColorList() {
        // Each press builds a fresh list, and the field keeps only the latest one.
        colorList = new ColorMenu();
        for (int i = 0; i < CHOICES.length; i++) {
            // A final copy per item, so each listener sets its own colour.
            final Color choice = CHOICES[i];
            colorList.addColorItem(choice, new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setColor(choice);
                    // Disposal is queued, so the list closes only after the item's action has been
                    // handled.
                    SwingUtilities.invokeLater(new ColorListDisposer(ColorSelector.this));
                }
            });
        }
        // Shown at the button's bottom edge, directly below it.
        colorList.show(button, 0, button.getHeight());
    }

    private static Icon swatch(final Color color) {
        return new Icon() {
            public void paintIcon(java.awt.Component c, java.awt.Graphics g, int x, int y) {
                g.setColor(color);
                g.fillRect(x, y, 12, 12);
                g.setColor(Color.BLACK);
                // drawRect spans one pixel more than its size, so 11 frames the 12x12 fill
                // exactly.
                g.drawRect(x, y, 11, 11);
            }

            public int getIconWidth() {
                return 12;
            }

            public int getIconHeight() {
                return 12;
            }
        };
    }
}
