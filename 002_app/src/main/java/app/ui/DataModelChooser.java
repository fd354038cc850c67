/*
 * Shows a small boxed panel with a bold heading and three grouped radio buttons for choosing the
 * conceptual, logical or physical data model (kinds 0, 1 and 2). On construction it pre-selects
 * the kind held by the owner's current-model holder. When run, it writes the chosen kind into the
 * owner's model holder, detaches itself from the owner, and makes its buttons inert. It then
 * slides up and fades out before removing itself from the diagram. While it fades, paint renders
 * the panel offscreen and redraws every pixel with an alpha taken from the alpha field.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class DataModelChooser
extends JComponent
implements Runnable {
    protected final int leftInset = 5;
    protected final int rightInset = 5;
    protected final int topInset = 3;
    protected final int bottomInset = 3;
    private JLabel label;
    private JRadioButton conceptualButton;
    private JRadioButton logicalButton;
    private JRadioButton physicalButton;
    /**
     * Fade amount: 0 paints fully opaque and 1 fully transparent, because pixels are drawn with
     * alpha 255 * (1 - alpha); the float default of 0 means the panel starts opaque.
     */
    private float alpha;
    /**
     * Set only while paint is rendering offscreen, so that a nested paint call during that
     * rendering draws nothing instead of recursing.
     */
    private boolean rendering;
    /**
     * Supplies the background colour, the model holders and the diagram, and is told to drop its
     * chooser reference when run starts.
     */
    private final DataModelSwitcher owner;

    public DataModelChooser(DataModelSwitcher dataModelSwitcher) {
        this.owner = dataModelSwitcher;
        this.initialize();
    }

    protected void initialize() {
        this.buildComponents();
    }

    /**
     * Every child copies the owner's parent background and is opaque without double buffering, so
     * the offscreen copy taken in paint holds fully painted pixels. The button group makes the
     * three choices mutually exclusive, and one key handler is shared by all three buttons in
     * top-to-bottom order.
     */
    protected void buildComponents() {
        Localizer localizer = Localizer.getInstance();
        JLabel jLabel = this.getLabel();
        JRadioButton conceptual = this.getConceptualButton();
        JRadioButton logical = this.getLogicalButton();
        JRadioButton physical = this.getPhysicalButton();
        Color color = DataModelSwitcher.getParentComponent(this.owner).getBackground();
        jLabel.setOpaque(true);
        jLabel.setDoubleBuffered(false);
        jLabel.setBackground(color);
        jLabel.setText(localizer.translate("Data Model"));
        jLabel.setFont(jLabel.getFont().deriveFont(Font.BOLD));
        jLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        ChooserFocusHandler focusHandler = new ChooserFocusHandler(this);
        conceptual.setOpaque(true);
        conceptual.setDoubleBuffered(false);
        conceptual.setBackground(color);
        conceptual.setText(localizer.translate("Conceptual Model"));
        conceptual.addFocusListener(focusHandler);
        logical.setOpaque(true);
        logical.setDoubleBuffered(false);
        logical.setBackground(color);
        logical.setText(localizer.translate("Logical Model"));
        logical.addFocusListener(focusHandler);
        physical.setOpaque(true);
        physical.setDoubleBuffered(false);
        physical.setBackground(color);
        physical.setText(localizer.translate("Physical Model"));
        physical.addFocusListener(focusHandler);
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(conceptual);
        buttonGroup.add(logical);
        buttonGroup.add(physical);
        this.setOpaque(true);
        this.setDoubleBuffered(false);
        this.setBackground(color);
        // A 1-pixel black outer line around a 2-pixel white inner line forms the visible frame.
        this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.BLACK, 1), BorderFactory.createLineBorder(Color.WHITE, 2)));
        // Four rows in one column: the heading first, then the conceptual, logical and physical
        // buttons.
        this.setLayout(new GridLayout(4, 1));
        this.add(jLabel);
        this.add(conceptual);
        this.add(logical);
        this.add(physical);
        JRadioButton[] buttons = new JRadioButton[]{conceptual, logical, physical};
        KeyListener keyListener = new ChooserKeyHandler(this, buttons);
        int n = 0;
        while (n < buttons.length) {
            buttons[n].addKeyListener(keyListener);
            ++n;
        }
        // This runs after the buttons are grouped, so selecting the current kind deselects the
        // others.
        this.selectDefault();
    }

    protected void setLabel(JLabel jLabel) {
        this.label = jLabel;
    }

    protected JLabel getLabel() {
        if (this.label == null) {
            this.setLabel(new JLabel());
        }
        return this.label;
    }

    protected void setConceptualButton(JRadioButton jRadioButton) {
        this.conceptualButton = jRadioButton;
    }

    protected JRadioButton getConceptualButton() {
        if (this.conceptualButton == null) {
            this.setConceptualButton(new JRadioButton());
        }
        return this.conceptualButton;
    }

    protected void setLogicalButton(JRadioButton jRadioButton) {
        this.logicalButton = jRadioButton;
    }

    protected JRadioButton getLogicalButton() {
        if (this.logicalButton == null) {
            this.setLogicalButton(new JRadioButton());
        }
        return this.logicalButton;
    }

    protected void setPhysicalButton(JRadioButton jRadioButton) {
        this.physicalButton = jRadioButton;
    }

    protected JRadioButton getPhysicalButton() {
        if (this.physicalButton == null) {
            this.setPhysicalButton(new JRadioButton());
        }
        return this.physicalButton;
    }

    protected void setAlpha(float f) {
        this.alpha = f;
    }

    protected float getAlpha() {
        return this.alpha;
    }

    protected void setRendering(boolean bl) {
        this.rendering = bl;
    }

    protected boolean isRendering() {
        return this.rendering;
    }

    protected void selectDefault() {
        this.selectCurrentModel(false);
    }

    /**
     * Maps the model kind to a button (0 conceptual, 1 logical, 2 physical); any other kind
     * selects nothing and requests no focus.
     */
    protected void selectCurrentModel(boolean requestFocus) {
        JRadioButton jRadioButton = null;
        // This reads the current-model holder, whereas saveSelection writes to the model holder;
        // the two are fetched separately from the owner.
        ModelSettings modelSettings = (ModelSettings)DataModelSwitcher.getCurrentModelHolder(this.owner).getValue();
        if (0 == modelSettings.getModelKind()) {
            jRadioButton = this.getConceptualButton();
        } else if (1 == modelSettings.getModelKind()) {
            jRadioButton = this.getLogicalButton();
        } else if (2 == modelSettings.getModelKind()) {
            jRadioButton = this.getPhysicalButton();
        }
        if (jRadioButton != null) {
            jRadioButton.setSelected(true);
            if (requestFocus) {
                jRadioButton.requestFocus();
            }
        }
    }

    /**
     * If no button is selected, the stored kind is left unchanged.
     */
    protected void saveSelection() {
        ModelSettings modelSettings = (ModelSettings)DataModelSwitcher.getModelHolder(this.owner).getValue();
        if (this.getConceptualButton().isSelected()) {
            modelSettings.setModelKind(0);
        } else if (this.getLogicalButton().isSelected()) {
            modelSettings.setModelKind(1);
        } else if (this.getPhysicalButton().isSelected()) {
            modelSettings.setModelKind(2);
        }
    }

    /**
     * Opaque painting is used when translucency is disabled in the render settings. Otherwise the
     * panel is painted into a translucent offscreen image and then redrawn with the fade applied.
     */
    public void paint(Graphics graphics) {
        float f = this.getAlpha();
        if (RenderSettings.getInstance().isTranslucencyDisabled() || f <= 0.0f && f > 1.0f) {
            super.paint(graphics);
        } else {
            // paint into an offscreen image first, then draw it with the current alpha
            if (!this.isRendering()) {
                // The finally block clears the flag even if image creation or painting throws, so
                // later paints are not blocked.
                this.setRendering(true);
                try {
                    // Type 3 is Transparency.TRANSLUCENT, so the image has an alpha channel; it
                    // matches the component's current size.
                    BufferedImage bufferedImage = this.getGraphicsConfiguration().createCompatibleImage(this.getWidth(), this.getHeight(), 3);
                    super.paint(bufferedImage.getGraphics());
                    graphics.drawImage(this.createTranslucentImage(bufferedImage, f), 0, 0, this);
                }
                finally {
                    this.setRendering(false);
                }
            }
        }
    }

    /**
     * Builds a new image of the same size in which each pixel keeps its red, green and blue values
     * but gets alpha 255 * (1 - f). For example, f = 0.4 gives alpha 153 and f = 1.0 gives 0. Any
     * alpha already in the source pixel is discarded because the Color is built from RGB only.
     */
    protected BufferedImage createTranslucentImage(BufferedImage bufferedImage, float f) {
        int width = bufferedImage.getWidth();
        int height = bufferedImage.getHeight();
        BufferedImage translucentImage = this.getGraphicsConfiguration().createCompatibleImage(width, height, 3);
        int x = 0;
        while (x < width) {
            int y = 0;
            while (y < height) {
                Color color = new Color(bufferedImage.getRGB(x, y));
                translucentImage.setRGB(x, y, new Color(color.getRed(), color.getGreen(), color.getBlue(), (int)(255.0f * (1.0f - f))).getRGB());
                ++y;
            }
            ++x;
        }
        return translucentImage;
    }

    /**
     * Makes the button unfocusable and strips all its mouse and key listeners, so clicks and keys
     * no longer change the selection after it has been saved.
     */
    protected void disableButton(JRadioButton jRadioButton) {
        jRadioButton.setFocusable(false);
        MouseListener[] mouseListenerArray = jRadioButton.getMouseListeners();
        if (mouseListenerArray != null) {
            int n = 0;
            while (n < mouseListenerArray.length) {
                jRadioButton.removeMouseListener(mouseListenerArray[n]);
                ++n;
            }
        }
        KeyListener[] keyListenerArray = jRadioButton.getKeyListeners();
        if (keyListenerArray != null) {
            int n = 0;
            while (n < keyListenerArray.length) {
                jRadioButton.removeKeyListener(keyListenerArray[n]);
                ++n;
            }
        }
    }

    // Stores the selection, then moves the chooser up while fading it out and removes it.
    public void run() {
        // Clearing the owner's reference first means the owner no longer treats this panel as its
        // active chooser while the fade runs.
        this.owner.setChooser(null);
        this.saveSelection();
        this.disableButton(this.getConceptualButton());
        this.disableButton(this.getLogicalButton());
        this.disableButton(this.getPhysicalButton());
        try {
            // The 1.5-second pause leaves the saved choice visible before the fade starts; an
            // interruption is only logged and the fade goes on.
            Thread.sleep(1500L);
        }
        catch (Exception exception) {
            AppLog.warn(exception);
        }
        Diagram2 diagram = DataModelSwitcher.getDiagram(this.owner);
        // Five steps, each 60 ms apart, move the panel 5 pixels up and raise alpha by 0.2. In
        // total the panel rises 25 pixels and goes from alpha 0 (opaque) to about 1 (transparent).
        int n = 5;
        while (n > 0) {
            this.setLocation(this.getX(), this.getY() - 5);
            this.setAlpha(this.getAlpha() + 0.2f);
            --n;
            try {
                Thread.sleep(60L);
                continue;
            }
            catch (Exception exception) {
                AppLog.warn(exception);
            }
        }
        this.setVisible(false);
        // The diagram is fetched before the animation, and the panel is hidden before removal so
        // it is not painted again.
        diagram.remove(this);
    }

    static DataModelSwitcher getOwner(DataModelChooser chooser) {
        return chooser.owner;
    }
}
