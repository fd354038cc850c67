/*
 * Writes one UML attribute's current state back into the Java source of its owning class, then
 * marks the attribute as synced.
 */
package app.ui;

import oracle.jdeveloper.jot.JotClass;
import oracle.jdeveloper.jot.JotField;

public class FieldUpdateAction extends ModelSyncAction
{
    /**
     * Created once per action; its context supplies the field writer used by applyFieldUpdate.
     */
    private JotUpdater fieldUpdater;

    public FieldUpdateAction()
    {
        fieldUpdater = new JotUpdater();
    }

    /**
     * Performs no undo.
     */
    public void undoFieldUpdate(SyncContext context)
    {
    }

    /**
     * Flow: resolve the owner class and, if needed, its outer class; find the parsed source class;
     * look up the field by the owner's name for the attribute; write it, release, update, and set
     * the sync state. When no source class is found, the action removes itself from the queue
     * instead. Any exception is logged and swallowed, and the end log line is still written.
     */
    public void performFieldUpdate(SyncContext context)
    {
        DebugLog.info((new StringBuffer(">>>start----------------------------Field Update Action ")).append(getModelElement().getDisplayName()).toString());
        try
        {
            FieldSyncContext fieldContext = (FieldSyncContext)context;
            UmlAttribute attribute = (UmlAttribute)getModelElement();
            UmlClass ownerClass = attribute.getOwner();
            UmlClass outerClass = null;
            // A nested owner is resolved through its enclosing class; a top-level owner is
            // resolved directly.
            if(ownerClass.getOwner() instanceof UmlClass)
            {
                outerClass = ClassResolver.resolveOuter((UmlClass)ownerClass.getOwner());
            } else
            {
                outerClass = ClassResolver.resolve(ownerClass);
            }
            JotClass jotclass = null;
            // An inner class has no source file of its own, so the file is looked up by the outer
            // class's qualified name in the outer class's project.
            if(ClassUtil.isInnerClass(ownerClass))
            {
                jotclass = JotHelper.findJotClass(ownerClass, JotHelper.locateSource(((ProjectModel)outerClass.getOwner()).getIdeProject(), ClassUtil.getQualifiedName(outerClass)));
            } else
            {
                jotclass = JotHelper.findJotClass(ownerClass, JotHelper.locateSource(ownerClass.getRoot().getIdeProject(), ClassUtil.getQualifiedName(ownerClass)));
            }
            if(jotclass != null)
            {
                JotField jotfield = JotFieldUtil.findField(jotclass, ownerClass.getFieldName(attribute));
                applyFieldUpdate(jotclass, attribute, jotfield);
                JotHelper.release();
                attribute.update();
                // '2' is the sync state set only on the success path.
                attribute.setSyncState('2');
            } else
            {
                // Without a matching source class there is nothing to write, so this action is
                // cancelled in the shared sync queue.
                SyncQueue.getInstance().cancel(this);
                DebugLog.info("Updatefield 2-----[failed]");
            }
        }
        catch(Exception exception)
        {
            DebugLog.error(exception);
        }
        DebugLog.info((new StringBuffer(">>>end----------------------------Field Update Action ")).append(getModelElement().getDisplayName()).toString());
    }

    /**
     * Uses the field's containing file as the target of the write; a null jotfield would fail here
     * and reach the catch in performFieldUpdate.
     */
    private void applyFieldUpdate(JotClass jotclass, UmlAttribute attribute, JotField jotfield)
    {
        fieldUpdater.getContext().getFieldWriter().writeField(jotfield.getContainingJotFile(), jotclass, jotfield, attribute, true);
    }
}
