/*
 * Command that stores newly edited text in a part's text property, all inside a compound edit. It
 * also copies the text to the name property when the name still mirrored the old text. After the
 * edit is finished, a recorded change can make the active edit session select the edited node.
 */
package app.ui;

public class TextNameSyncCommand extends DiagramCommand
{
    public TextNameSyncCommand(EditPart part, boolean build, boolean resize)
    {
        super(part, build, resize);
    }

    @Override
    public void execute(boolean editLine)
    {
        // The compound edit is created and finished whether or not an edit is in progress.
        CompoundEdit ed = new CompoundEdit();
        ed.addEdit(new NameEdit(getPart().getChild(true).getModel(), "Text", 1));
        ed.setMode(0);

        if(isEditing())
        {
            ModelAccess access = ModelAccess.getInstance();
            EditPart part = getPart();

            // Read new text
            ResolvedValue ref = resolveValue(true);

            Object shoId = access.getProperty(part, "text");
            Object desc = ref.getValue();
            Object name = access.getProperty(part, "name");
            // applyNT is true when text and name are both null, are equal, or one is null and the
            // other is empty. Example: text "A" with name "A" gives true, while text "A" with name
            // "B" gives false, so a custom name survives the edit.
            boolean applyNT = false;
            if(shoId == null && name == null)
                applyNT = true;
            else
            {
                if(shoId != null && name != null)
                {
                    if(shoId.equals(name))
                        applyNT = true;
                }
                else
                {
                    if(shoId != null && name == null)
                    {
                        String str = shoId.toString();
                        applyNT = str.length() == 0;
                    }
                    else if(shoId == null && name != null)
                    {
                        String str = name.toString();
                        applyNT = str.length() == 0;
                    }
                }
            }

            // Set text
            access.setProperty(part, "text", desc);
            if(applyNT)
                access.setProperty(part, "name", desc);
            // sync runs only after both properties are written.
            sync();
            if(editLine)
                part.getView().getEditor().requestFocus();
            if(isRecording())
                recordEdit();

        }

        ed.finish();

        // If there is an edit in progress, mark this node
        if(isRecording())
        {
            ElementNode node = ed.getNode();
            if(node != null)
            {
                EditSession session = EditSession.getInstance();
                // The node is selected only in an active, unlocked session whose current node is
                // the edited one.
                if(session != null && session.isActive() && !session.isLocked())
                {
                    if(session.getCurrentNode() == node)
                    {
                        session.setMode(1);
                        session.select(node, false);
                    }
                }
            }
        }
    }

}
