/*
 * Draws a business-rule node whose display state belongs to a replaceable state helper, while a
 * layout helper handles content layout, painting, mouse input, font and colour. Property,
 * presentation and state refreshes call updateState(true, true), which may swap the helper by
 * display mode before updating it. computeBounds grows the base bounds to hold the label kept at
 * the bottom. doLayout places the compartment under the header and that label just above the
 * bottom margin. Static accessors let the helper classes reach private state and the superclass
 * versions of overridden methods.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

public class BusinessRuleFigure extends BaseNodeFigure
{
    /**
     * Starts as the helper that display mode 2 selects, so for a mode 2 element updateState finds
     * nothing to replace. Field initializers run after the superclass constructor returns, so this
     * is null during it.
     */
    private StateHelperBase stateHelper = new ShowOptionHelper(this, null);
    /**
     * Assigned only in the constructor body after super returns; setFont and applyColor check it
     * for null because they can be reached before then.
     */
    private LayoutHelper layoutHelper;

    protected void refreshState()
    {
        super.refreshState();
        updateState(true, true);
    }

    protected void applyProperty(PropertyEvent propertyevent, Object value)
    {
        super.applyProperty(propertyevent, value);
        updateState(true, true);
    }

    public void activate()
    {
        stateHelper.activate();
    }

    protected final void deactivate()
    {
        super.deactivate();
        stateHelper.deactivate();
    }

    protected void handleOption(DiagramElement diagramelement, String option)
    {
        // A showOption change neither forces nor fits, so the helper updates only when the display
        // mode has caused a swap.
        if("showOption".equals(option))
            updateState(false, false);
        else
            super.handleOption(diagramelement, option);
    }

    protected void onPresentationChanged(boolean changed)
    {
        super.onPresentationChanged(changed);
        updateState(true, true);
    }

    /**
     * Display mode 2 selects ShowOptionHelper and mode 3 selects CompactStateHelper; any other
     * mode keeps the current helper. The helper updates when it was replaced or when force is
     * true; fit is passed to update.
     */
    public void updateState(boolean fit, boolean force)
    {
        BMMBusinessRuleModel bmmbusinessrulemodel = (BMMBusinessRuleModel)getModelElement();
        boolean replaced = false;
        int i = bmmbusinessrulemodel.getDisplayMode();
        if(i == 2)
        {
            if(!(stateHelper instanceof ShowOptionHelper))
            {
                stateHelper = new ShowOptionHelper(this, null);
                replaced = true;
            }
        } else
        if(i == 3 && !(stateHelper instanceof CompactStateHelper))
        {
            stateHelper = new CompactStateHelper(this, null);
            replaced = true;
        }
        if(replaced || force)
            stateHelper.update(fit);
    }

    protected Rectangle computeBounds(boolean fit)
    {
        Rectangle rectangle = super.computeBounds(fit);
        // Extra height is only added when fit is true and the layout helper already exists; it
        // can be null while the superclass constructor runs.
        if(fit && rectangle != null && layoutHelper != null)
        {
            // The state helper's extra height picks the branch. A value of zero means the height
            // is built from the header area plus the label: name label 14, icon 16, header 20 and
            // label 12 at scale 1 give max(14 + 16, 20) + 12 = 42.
            double d = stateHelper.computeExtraHeight(rectangle);
            LabelFigure labelfigure = getLayoutHelper().getLabel();
            if(labelfigure != null)
            {
                Dimension dimension = labelfigure.getLabelSize();
                if(d == 0.0D)
                {
                    LabelFigure labelfigure1 = getNameLabel();
                    double d1 = 0.0D;
                    if(labelfigure1 != null)
                        d1 = labelfigure1.getLabelHeight();
                    FigureMetrics figuremetrics = (FigureMetrics)getMetrics();
                    double d2 = (double)figuremetrics.getHeaderHeight(this) * scale;
                    Icon icon = getDisplayIcon();
                    if(icon != null)
                        d1 += (double)icon.getIconHeight() * scale;
                    if(d2 > d1)
                        d1 = d2;
                    d = d1 + (double)dimension.height * scale;
                } else
                {
                    // With a non-zero helper height, the label height and a gap of 4 at scale are
                    // added to it; in this branch the label height is not multiplied by scale.
                    d += (double)dimension.height + 4D * scale;
                }
                // Width only grows, up to the label's right edge (its x plus its width) after
                // adjustWidth.
                int j = adjustWidth(labelfigure.getX() + dimension.width);
                if(j > rectangle.width)
                    rectangle.width = j;
            }
            // The bottom margin is added before truncation to int, and the height is only raised,
            // never set below the base bounds.
            int i = adjustHeight((int)(d + (double)getBottomMargin()));
            if(i > rectangle.height)
                rectangle.height = i;
        }
        return rectangle;
    }

    public LayoutHelper getLayoutHelper()
    {
        return layoutHelper;
    }

    public BusinessRuleFigure(Diagram2 diagram, DiagramStyle diagramstyle)
    {
        super(diagram, diagramstyle);
        layoutHelper = new DefaultLayoutHelper(this, this, new LayoutDelegate(this));
        layoutHelper.initialize();
    }

    /**
     * Returns the translated "Business Rule" text inside double angle brackets, e.g. <<Business
     * Rule>> when the translation leaves it unchanged.
     */
    protected String getDisplayName()
    {
        return (new StringBuffer()).append("<<").append(Localizer.getInstance().translate("Business Rule")).append(">>").toString();
    }

    public void setHighlighted(boolean highlighted)
    {
        stateHelper.setHighlighted(highlighted);
    }

    protected Icon getIcon()
    {
        return IconLoader.load("icons/VPUML/diagram/bmm/stereotype/BusinessRule.png");
    }

    public void doLayout()
    {
        super.doLayout();
        CompartmentPane compartment = layoutHelper.getCompartment();
        // The compartment is placed below the header area computed by computeLabelBounds.
        if(compartment != null)
            compartment.setBounds(computeLabelBounds());
        LabelFigure labelfigure = getLayoutHelper().getLabel();
        if(labelfigure != null)
        {
            Dimension dimension = labelfigure.getLabelSize();
            // The label spans the full width and sits above the bottom margin plus 4, scaled:
            // height 100, label 12, margin 6 and scale 1 give y = 100 - 12 - 10 = 78.
            labelfigure.setBounds(0, (int)((double)getHeight() - (double)dimension.height - (double)(getBottomMargin() + 4) * scale), getWidth(), dimension.height);
        }
    }

    /**
     * The top is the taller of the name label and the scaled header, plus 8 at scale, and the left
     * is the scaled left inset. Name label 14, header 20 and scale 1 give y 28. Width and height
     * are the figure's full size, not reduced by that offset.
     */
    private Rectangle computeLabelBounds()
    {
        double d = 0.0D;
        LabelFigure labelfigure = getNameLabel();
        if(labelfigure != null)
            d = labelfigure.getLabelHeight();
        FigureMetrics figuremetrics = (FigureMetrics)getMetrics();
        double d1 = (double)figuremetrics.getHeaderHeight(this) * scale;
        if(d1 > d)
            d = d1;
        double d2 = d + 8D * scale;
        return new Rectangle((int)((double)figuremetrics.getLeftInset() * scale), (int)d2, getWidth(), getHeight());
    }

    protected void onIndexChanged(int i)
    {
        // The new index is ignored; any index change only clears the highlight through the state
        // helper.
        stateHelper.setHighlighted(false);
    }

    protected final void paintChildren(Graphics g)
    {
        // Child painting goes entirely to the layout helper; superclass painting is reached only
        // through paintChildrenBase.
        layoutHelper.paintContent(g);
    }

    protected void reset()
    {
        // The layout is reset before the superclass reset runs.
        layoutHelper.resetLayout();
        super.reset();
    }

    public final void handleMouse(MouseEvent mouseevent)
    {
        layoutHelper.handleMouse(mouseevent);
    }

    public final void setFont(Font font)
    {
        super.setFont(font);
        if(layoutHelper != null)
            layoutHelper.applyFont(font);
    }

    public final void applyColor(Color color)
    {
        super.applyColor(color);
        if(layoutHelper != null)
            layoutHelper.applyColor(color);
    }

    protected void onAttach(LabelFigure labelfigure)
    {
        super.onAttach(labelfigure);
        // The label is registered with the layout helper only after the superclass has attached
        // it.
        layoutHelper.attachLabel(labelfigure);
    }

    public void setPreviewing(boolean previewing)
    {
        stateHelper.setPreviewing(previewing);
    }

    // Accessors used by the helper classes; the *Base variants reach the superclass behaviour.
    static LayoutHelper layoutHelperOf(BusinessRuleFigure businessrulefigure)
    {
        return businessrulefigure.layoutHelper;
    }

    /**
     * scaleOf and getScale read the same field and return the same value.
     */
    static double scaleOf(BusinessRuleFigure businessrulefigure)
    {
        return businessrulefigure.scale;
    }

    static double getScale(BusinessRuleFigure businessrulefigure)
    {
        return businessrulefigure.scale;
    }

    static void activateBase(BusinessRuleFigure businessrulefigure)
    {
        businessrulefigure.superActivate();
    }

    static void setHighlightedBase(BusinessRuleFigure businessrulefigure, boolean highlighted)
    {
        businessrulefigure.superSetHighlighted(highlighted);
    }

    static void paintChildrenBase(BusinessRuleFigure businessrulefigure, Graphics g)
    {
        businessrulefigure.superPaintChildren(g);
    }

    static void handleMouseBase(BusinessRuleFigure businessrulefigure, MouseEvent mouseevent)
    {
        businessrulefigure.superHandleMouse(mouseevent);
    }

    static Rectangle labelBoundsOf(BusinessRuleFigure businessrulefigure)
    {
        return businessrulefigure.computeLabelBounds();
    }

    /**
     * Static methods cannot call super on another instance, so these private wrappers give the
     * static accessors a way to reach the superclass behaviour.
     */
    private void superActivate()
    {
        super.activate();
    }

    private void superSetHighlighted(boolean highlighted)
    {
        super.setHighlighted(highlighted);
    }

    private void superPaintChildren(Graphics g)
    {
        super.paintChildren(g);
    }

    private void superHandleMouse(MouseEvent mouseevent)
    {
        super.handleMouse(mouseevent);
    }
}
