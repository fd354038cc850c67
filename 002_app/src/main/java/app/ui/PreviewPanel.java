/*
 * Shows a preview of one diagram element above a preview checkbox, a size label and a dimensions
 * checkbox. setModelElement swaps the shown element: it moves a single model listener from the old
 * element to the new one, redraws the canvas when preview is on, writes the element's computed
 * size to the label and enables the checkboxes only for previewable elements. The listener,
 * refresh and the package-level static accessors let helper classes redraw the panel and reach its
 * parts.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PreviewPanel extends JPanel
{
    private static final int PREVIEW_STATE_OFF = 0;
    private static final int PREVIEW_STATE_ON = 1;
    
    private JPanel centerPanel;
    private JCheckBox previewCheckBox;
    private PreviewScrollPane previewCanvas;
    private JLabel sizeLabel;
    private DimensionsCheckBox dimensionsCheckBox;
    /**
     * One listener instance is reused so the same object can be removed from the old element and
     * added to the new one.
     */
    private ModelListener modelListener;
    private Diagram2 element;
    
    public PreviewPanel()
    {
        initComponents();
        // Listeners are attached after initComponents, which creates the two checkboxes they
        // attach to.
        addListeners();
        
        setPreferredSize(new Dimension(250, 250));
    }
    
    private void addListeners()
    {
        this.previewCheckBox.addActionListener(
            new PreviewToggleListener(this));
        
        this.dimensionsCheckBox.addActionListener(
            new PreviewUpdateListener(this));
    }
    
    private void initComponents()
    {
        Localizer l = Localizer.getInstance();
        
        setBorder(BorderFactory.createTitledBorder(l.getString("Preview")));
        
        this.previewCheckBox = new JCheckBox(l.getString("Preview"));
        this.previewCheckBox.setSelected(true);
        
        this.previewCanvas = new PreviewScrollPane(this);
        
        this.sizeLabel = new JLabel(" ");
        
        this.dimensionsCheckBox = new DimensionsCheckBox(this);
        
        // a change of the shown element shows it again, with its size
        this.modelListener = (source, name, oldValue, newValue) -> refresh(this);
        
        JPanel optionsPanel = new JPanel();
        optionsPanel.setLayout(new PreviewLayout(this));
        optionsPanel.add(this.previewCheckBox);
        optionsPanel.add(this.sizeLabel);
        optionsPanel.add(this.dimensionsCheckBox);
        
        this.centerPanel = new JPanel();
        this.centerPanel.setLayout(new BorderLayout());
        this.centerPanel.add(optionsPanel, BorderLayout.CENTER);
        
        setLayout(new BorderLayout(2, 2));
        add(this.centerPanel, BorderLayout.NORTH);
        add(PreviewScrollPane.getScrollPane(this.previewCanvas), BorderLayout.CENTER);
    }
    
    public void setModelElement(Diagram2 element)
    {
        setModelElement(element, false);
    }
    
    /**
     * Does nothing when the element is unchanged and forced is false. A forced call with the same
     * element, as refresh makes, removes the listener before adding it again and redraws with the
     * current dimensions option.
     */
    public void setModelElement(Diagram2 element, boolean forced)
    {
        if ((this.element != element) || (forced))
        {
            if (this.element != null)
                this.element.removeModelListener(this.modelListener);
            
            this.element = element;
          
            // With preview off the canvas keeps its previous drawing; the size label is still
            // updated below.
            if (this.previewCheckBox.isSelected())
                this.previewCanvas.showPreview(this.element,
                    this.dimensionsCheckBox.getValue());
            
            // A single space, not an empty string, keeps the label's text height when no size is
            // shown.
            String size = " ";
            
            if (element != null)
            {
                Dimension dimension = element.getRenderer().
                    computeSize(element);
                
                if (dimension != null)
                {
                    Localizer l = Localizer.getInstance();
                    
                    // For an element computed at 120 by 80 this fills the placeholders with "120"
                    // and "80".
                    size = l.format("({0} x {1})",
                        new String[] { dimension.width + "", dimension.height + "" });
                }
            }
            
            this.sizeLabel.setText(size);
            
            if (this.element != null)
                this.element.addModelListener(this.modelListener);
            
            // The checkboxes follow the panel's enabled state only for a previewable element;
            // otherwise they are disabled even on an enabled panel, until a later setEnabled(true)
            // or element change.
            if ((this.element != null) && (this.element.isPreviewable()))
            {
                this.previewCheckBox.setEnabled(isEnabled());
                this.dimensionsCheckBox.setEnabled(isEnabled());
            }
            
            else
            {
                this.previewCheckBox.setEnabled(false);
                this.dimensionsCheckBox.setEnabled(false);
            }
        }
    }
    
    public boolean isPreviewSelected()
    {
        return this.previewCheckBox.isSelected();
    }
    
    public void setPreviewSelected(boolean state)
    {
        this.previewCheckBox.setSelected(state);
    }
    
    /**
     * Turns every part on or off, including both scroll bars and the canvas, without checking
     * whether the current element is previewable.
     */
    public void setEnabled(boolean state)
    {
        super.setEnabled(state);
        
        this.previewCheckBox.setEnabled(state);
        this.sizeLabel.setEnabled(state);
        this.dimensionsCheckBox.setEnabled(state);
        
        PreviewScrollPane.getScrollPane(this.previewCanvas).
            getHorizontalScrollBar().setEnabled(state);
        
        PreviewScrollPane.getScrollPane(this.previewCanvas).
            getVerticalScrollBar().setEnabled(state);
        
        PreviewScrollPane.getCanvas(this.previewCanvas).setEnabled(state);
    }
    
    public void addAccessory(Component c)
    {
        this.centerPanel.add(c, BorderLayout.EAST);
    }
    
    public void removeAccessory(Component c)
    {
        this.centerPanel.remove(c);
    }
    
    static JCheckBox getPreviewCheckBox(PreviewPanel panel)
    {
        return panel.previewCheckBox;
    }
    
    static DimensionsCheckBox getDimensionsCheckBox(PreviewPanel panel)
    {
        return panel.dimensionsCheckBox;
    }
    
    static Diagram2 getElement(PreviewPanel panel)
    {
        return panel.element;
    }
    
    static PreviewScrollPane getPreviewCanvas(PreviewPanel panel)
    {
        return panel.previewCanvas;
    }

    /** Shows the element again, with the options as they are now. */
    static void refresh(PreviewPanel panel)
    {
        panel.setModelElement(panel.element, true);
    }

    /** The component the diagram is painted on. */
    static DiagramPreview getCanvas(PreviewPanel panel)
    {
        return PreviewScrollPane.getCanvas(panel.previewCanvas);
    }

    /**
     * The pointer is at the point of the canvas: the canvas's tool tip names the shape or
     * connector painted there (none where there is none).
     */
    static void trackPointer(PreviewPanel panel, java.awt.Point point)
    {
        // The name comes from the model element when there is one, else from the diagram element,
        // else null. Example: a connector without a model gives its own name; empty space gives
        // null, which in Swing removes the tool tip.
        DiagramElement element = getCanvas(panel).elementAt(point);
        ModelElement2 model = element == null ? null : element.getModelElement();
        String name = model != null ? model.getName() : element != null ? element.getName() : null;
        getCanvas(panel).setToolTipText(name);
    }
}
