/*
 * Adds a "Show Opposite Name" item to the context menu of a fact type arrow. The item is added
 * only when the arrow has no opposite name of its own and its relationship end model has a
 * non-empty name.
 */
package app.ui;

import com.vp.plugin.action.VPContextActionController;

public class ShowOppositeNameMenu extends MenuActionBase
{

    public ShowOppositeNameMenu(ContextMenuHost host)
        throws Exception
    {
        super(host);
    }

    protected String prepareMenu()
    {
        DiagramElement de = holder.element;
        FactTypeArrowModel ftam = (FactTypeArrowModel)de;
        String oppositeName = ftam.getOppositeName();

        // Example: an arrow with an empty opposite name whose end is named "owner" gets the item
        // "Show Opposite Name "owner""; a non-empty arrow name, or an unnamed end, adds nothing.
        if(oppositeName == null || oppositeName.length() == 0)
        {
            RelationshipEndModel rem = (RelationshipEndModel)de.getModelElement();
            oppositeName = rem.getName();
            if(oppositeName != null && oppositeName.length() > 0)
            {
                add(createItem("ShowOppositeName", null, Localizer.getInstance().getString("Show Opposite Name \"{0}\"", oppositeName), null));
                getItem("ShowOppositeName").setController((VPContextActionController) new ActionDelegate(this));
            }
        }
        return super.prepareMenu();
    }

    static DiagramElement getSourceElement(ShowOppositeNameMenu menu)
    {
        return menu.element;
    }
}
