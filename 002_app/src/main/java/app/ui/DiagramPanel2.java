package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Formats shapes: their font (family, size, style) and their fill and line colours, shown on a
 * preview as they are chosen; Reset goes back to those the first shape has. applyChanges gives
 * them to the shapes, as one undo step.
 */
public class DiagramPanel2 extends JPanel implements StyleSource {

    private static final long serialVersionUID = 1L;
    static final String[] STYLES = {"Plain", "Bold", "Italic", "Bold Italic"};
    static final Integer[] SIZES = {8, 9, 10, 11, 12, 14, 16, 18, 20, 24, 28, 36};

    private final DiagramElement[] shapes;
    final JComboBox familyCombo;
    final JComboBox sizeCombo = new JComboBox(SIZES);
    final JComboBox styleCombo;
    private Color fill;
    private Color line;
    private final JComponent preview = new Preview();

    /** Formats the shapes; the first one's font and colours are shown first. */
    public DiagramPanel2(DiagramElement[] shapes, Font defaultFont) {
        super(new BorderLayout(8, 8));
        this.shapes = shapes.clone();
        DiagramElement first = shapes[0];
        Font font = first.getFont() != null ? first.getFont() : defaultFont;
        fill = first.getFill();
        line = first.getLine();
        familyCombo = new JComboBox(IgnoreFontsLoader.getFontFamilyNames());
        familyCombo.setSelectedItem(font.getFamily());
        sizeCombo.setEditable(true);
        sizeCombo.setSelectedItem(Integer.valueOf(font.getSize()));
        Localizer localizer = Localizer.getInstance();
        String[] styleLabels = new String[STYLES.length];
        for (int i = 0; i < STYLES.length; i++) {
            styleLabels[i] = localizer.translate(STYLES[i]);
        }
        styleCombo = new JComboBox(styleLabels);
        styleCombo.setSelectedIndex(font.getStyle() & (Font.BOLD | Font.ITALIC));
        familyCombo.addActionListener(new ActionListener() {
            private Object family = familyCombo.getSelectedItem();

            public void actionPerformed(ActionEvent e) {
                Object old = family;
                family = familyCombo.getSelectedItem();
                DiagramPanel2.this.firePropertyChange("fontName", old, family);
            }
        });
        addPropertyChangeListener("fontName", new DiagramNameListener(this));
        sizeCombo.addActionListener(new DiagramRefreshListener(this));
        styleCombo.addActionListener(new DiagramRefreshListener2(this));
        addPropertyChangeListener("fill", new DiagramStyleListener(this));
        addPropertyChangeListener("line", new DiagramStyleListener(this));
        final Font initialFont = font;
        final Color initialFill = fill;
        final Color initialLine = line;
        JButton reset = new JButton(localizer.translate("Reset"));
        reset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                familyCombo.setSelectedItem(initialFont.getFamily());
                sizeCombo.setSelectedItem(Integer.valueOf(initialFont.getSize()));
                styleCombo.setSelectedIndex(initialFont.getStyle() & (Font.BOLD | Font.ITALIC));
                fill = initialFill;
                line = initialLine;
            }
        });
        reset.addActionListener(new DiagramRefreshListener3(this));

        JPanel fields = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        addRow(fields, c, 0, localizer.translate("Font"), familyCombo);
        addRow(fields, c, 1, localizer.translate("Size"), sizeCombo);
        addRow(fields, c, 2, localizer.translate("Style"), styleCombo);
        addRow(fields, c, 3, localizer.translate("Fill"), colorButton("fill", localizer.translate("Fill Color")));
        addRow(fields, c, 4, localizer.translate("Line"), colorButton("line", localizer.translate("Line Color")));
        c.gridy = 5;
        c.gridx = 1;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.EAST;
        fields.add(reset, c);
        preview.setPreferredSize(new Dimension(180, 90));
        preview.setBorder(BorderFactory.createTitledBorder(localizer.translate("Preview")));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(fields, BorderLayout.CENTER);
        add(preview, BorderLayout.SOUTH);
        // The shadow of the shapes (DiagramStylePanel), the first one's shown first.
        shadow = DiagramSettings.of(first);
        shadowPanel = new DiagramStylePanel(this);
        shadowPanel.applySettings(shadow);
        shadowPanel.refreshEnabled();
        shadowPanel.setBorder(BorderFactory.createTitledBorder(localizer.translate("Shadow")));
        add(shadowPanel, BorderLayout.EAST);
    }

    private static void addRow(JPanel panel, GridBagConstraints c, int row, String label, JComponent field) {
        c.gridy = row;
        c.gridx = 0;
        c.weightx = 0;
        panel.add(new JLabel(label), c);
        c.gridx = 1;
        c.weightx = 1;
        panel.add(field, c);
    }

    /** A button that asks for the colour of the property ("fill" or "line"). */
    private JButton colorButton(final String property, final String title) {
        JButton button = new JButton("...");
        final ColorListener listener = new ColorApplyListener(this, new PropertyColor(this, property));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Color chosen = JColorChooser.showDialog(DiagramPanel2.this, title, getColor(property));
                if (chosen != null) {
                    listener.applyColor(chosen);
                }
            }
        });
        return button;
    }

    /** The colour chosen for "fill" or "line". */
    public Color getColor(String property) {
        return "fill".equals(property) ? fill : line;
    }

    /** Chooses the colour of "fill" or "line"; the preview shows it. */
    public void setColor(String property, Color color) {
        Color old = getColor(property);
        if ("fill".equals(property)) {
            fill = color;
        } else {
            line = color;
        }
        firePropertyChange(property, old, color);
    }

    /** The font chosen; a size that is not a positive number keeps the first shape's size. */
    public Font getChosenFont() {
        int size;
        try {
            size = Integer.parseInt(String.valueOf(sizeCombo.getSelectedItem()).trim());
        } catch (NumberFormatException e) {
            size = -1;
        }
        if (size <= 0) {
            size = shapes[0].getFont() != null ? shapes[0].getFont().getSize() : 12;
        }
        return new Font(String.valueOf(familyCombo.getSelectedItem()), styleCombo.getSelectedIndex(), size);
    }

    /** Shows the font and colours chosen on the preview. */
    public void refreshPreview() {
        preview.repaint();
    }

    public JComponent getPreview() {
        return preview;
    }

    /** Gives the font and colours chosen to the shapes, as one undo step. */
    public void applyChanges() {
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(shapes[0].getDiagram(), "Format", 0));
        edit.begin(0);
        try {
            Font font = getChosenFont();
            for (int i = 0; i < shapes.length; i++) {
                ChangeRecorder.current().record(new StyleEdit(shapes[i]));
                shapes[i].setFont(font);
                shapes[i].setBackground(fill);
                shapes[i].setForeground(line);
                shadow.applyTo(shapes[i]);
            }
        } finally {
            edit.end();
        }
    }

    /** Puts a shape's font and colours back, and forward again on redo. */
    private static final class StyleEdit extends ChangeRecorder.SwapEdit {
        private static final long serialVersionUID = 1L;
        private final DiagramElement shape;

        StyleEdit(DiagramElement shape) {
            this.shape = shape;
            save();
        }

        @Override
        protected Object current() {
            return new Object[] {shape.getFont(), shape.getBackground(), shape.getForeground(), DiagramSettings.of(shape)};
        }

        @Override
        protected void restore(Object value) {
            Object[] style = (Object[]) value;
            shape.setFont((Font) style[0]);
            shape.setBackground((Color) style[1]);
            shape.setForeground((Color) style[2]);
            ((DiagramSettings) style[3]).applyTo(shape);
        }
    }

    /** A shape as it looks with the font and colours chosen. */
    private final class Preview extends JComponent {
        private static final long serialVersionUID = 1L;

        @Override
        protected void paintComponent(Graphics graphics) {
            java.awt.Graphics2D g = (java.awt.Graphics2D) graphics.create();
            try {
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                Insets insets = getInsets();
                int x = insets.left + 10;
                int y = insets.top + 6;
                int width = getWidth() - insets.left - insets.right - 20;
                int height = getHeight() - insets.top - insets.bottom - 12;
                if (shadow.getType() != DiagramSettings.NONE) {
                    g.setColor(shadow.getShadowColor());
                    g.fillRoundRect(x + shadow.getHorizontal(), y + shadow.getVertical(), width, height, 10, 10);
                }
                g.setColor(fill);
                g.fillRoundRect(x, y, width, height, 10, 10);
                g.setColor(line);
                g.drawRoundRect(x, y, width, height, 10, 10);
                g.setFont(getChosenFont());
                FontMetrics metrics = g.getFontMetrics();
                String text = Localizer.getInstance().translate("Preview");
                g.drawString(text, x + (width - metrics.stringWidth(text)) / 2,
                        y + (height - metrics.getHeight()) / 2 + metrics.getAscent());
            } finally {
                g.dispose();
            }
        }
    }

    /** The "fill" or "line" colour of a panel, as a colour button sets it. */
    private static final class PropertyColor implements ColorTarget2 {
        private final DiagramPanel2 panel;
        private final String property;

        PropertyColor(DiagramPanel2 panel, String property) {
            this.panel = panel;
            this.property = property;
        }

        public void setColor(Color color) {
            panel.setColor(property, color);
        }
    }

    // ---- the shadow of the shapes ----

    /** The shadow chosen for the shapes. */
    private DiagramSettings shadow;

    private DiagramStylePanel shadowPanel;

    public DiagramStylePanel getShadowPanel() {
        return shadowPanel;
    }

    /** The shadow panel's settings, as the user changes them: the preview shows them. */
    public void styleChanged(DiagramSettings settings) {
        shadow = settings;
        refreshPreview();
    }
}
