/*
 * A toolbar Redo action for UML diagrams. It is enabled only when a project is open and the active
 * diagram, found by its id in DiagramRegistry, reports that it can redo; performing the action
 * calls redo on that same diagram. Both methods repeat the lookup from ActiveDiagramTracker and
 * log any exception instead of propagating it.
 */
package app.ui;

import java.awt.event.ActionEvent;

import peldevel.component.DiagramReference;

public class RedoUmlAction extends ToolbarAction
{
    public RedoUmlAction()
    {
        // Only the word Redo is translated; the " (UML)" suffix is appended as it stands.
        super(Localizer.getInstance().translate("Redo") + " (UML)", IconLoader.load("icons/toolbar/Redo.png"), true);
        setMnemonic('R');
    }
    
    @Override
    protected boolean isEnabledForCurrentDiagram()
    {
        if (!ProjectSession.getInstance().hasOpenProject()) 
        {
            return false;
        }
        if (!ActiveDiagramTracker.getInstance().hasActiveDiagram())
        {
            return false;
        }
        // A missing link anywhere in the lookup chain, or any exception, disables the action.
        try
        {
            DiagramReference dmReference = ActiveDiagramTracker.getInstance().getActiveDiagram();
            if (dmReference == null) 
            {
                return false;
            }
            String id = dmReference.getId();
            if (id == null)
            {
                return false;
            }
            DiagramController dm = DiagramRegistry.findDiagram(id);
            if (dm == null)
            {
               return false;
            }
            return dm.canRedo();
        }
        catch (Exception ex)
        {
            AppLog.error(ex);
            return false;
        }  
    }
    
    @Override
    protected void performRedo(ActionEvent e)
    {
        try
        {
            DiagramReference dmReference = ActiveDiagramTracker.getInstance().getActiveDiagram();
            if (dmReference != null)
            {
                String id = dmReference.getId();
                if (id != null) 
                {
                    DiagramController dm = DiagramRegistry.findDiagram(id);
                    dm.redo();
                } 
            }  
        }
        catch (Exception ex)
        {
            AppLog.error(ex);
        }
    }
}
