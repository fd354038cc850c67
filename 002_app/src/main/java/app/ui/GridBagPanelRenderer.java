/*
 * Lays out a container element's sub-elements in a vertical GridBag panel: the elements on top,
 * then an optional footer, then glue that takes up leftover height. When there are no elements to
 * show, it returns only a vertical strut as tall as the preferred spacing.
 */
package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.JPanel;

public class GridBagPanelRenderer
extends ElementPanelRenderer
{
    @Override
    public Component createComponent(RenderContext parameter, int level)
    {
        RenderElement element = parameter.getElement();
        LayoutPreferences preferences = parameter.getPreferences();
        ElementGroup group = ((RenderElementContainer)element).getElementGroup();
        // Stored in an inherited field rather than a local variable, so it outlives this call.
        _elementsComp = super.createElementsComponent(group, parameter, level);
        if (this._elementsComp != null)
        {
            JPanel elemComponent = super.wrapElements(group, this._elementsComp);
            JPanel result = new JPanel();
            result.setOpaque(false);
            result.setLayout(new GridBagLayout());
            GridBagConstraints constraints = new GridBagConstraints();
            // Pinned to the top and stretched to the full width.
            constraints.anchor = GridBagConstraints.NORTH;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.weightx = 1.0;
            constraints.gridy = 0;
            // The glue row also has weight 1.0, so extra height is split between them. Because
            // this row fills only horizontally, its share stays empty below the north-anchored
            // elements.
            constraints.weighty = 1.0;
            result.add(elemComponent, constraints);
            if (element.isFooterVisible())
            {
                Component footer = super.createFooter(parameter);
                // The footer reuses the same constraints, so it also stretches full width and
                // carries vertical weight 1.0.
                constraints.gridy = 1;
                result.add(footer, constraints);
            }
            // Puts the glue in the next free row: 0 becomes 1 without a footer, and 1 becomes 2
            // with one.
            constraints.gridy += 1;
            constraints.weighty = 1.0;
            constraints.fill = GridBagConstraints.BOTH;
            result.add(Box.createGlue(), constraints);
            return result;
        }
        return Box.createVerticalStrut((int)preferences.getSpacing());
    }
}
