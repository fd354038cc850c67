/*
 * Delete command for the description pane's inline editors. The three-argument entry points check
 * that a delete makes sense and ask the user to confirm. They then either cut the pane's current
 * selection, or delete the focused node together with the incoming and outgoing neighbours found
 * for it. The overload that takes a pane adds an editability check before the base class dispatch,
 * and the two-argument form runs the path that has no key event.
 */
package app.ui;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class DeleteAction extends EditorAction
{

	public DeleteAction(DescriptionPane pane)
	{
		super(pane);
	}

	/** A delete of an action set (ActionSetFactory), bound to no pane: it deletes nothing. */
	public DeleteAction()
	{
		this((DescriptionPane) null);
	}
	
	/**
	 * Refuses only for the top-level node at depth 1 when its length is 0 and its editor, header
	 * and footer text are all empty; every other node can be deleted.
	 */
	private boolean canDelete(InlineEditorControls controls)
  {
  
		DataNode modelNode = controls.stateMachine.getNode();
		if ((modelNode != null) && (modelNode.isRoot() && modelNode.getDepth() == 1))
		{
			// Any length above zero makes the top-level node deletable, whatever its text.
			int len = controls.stateMachine.getLength();
			if (len > 0)
			{
				return (true);
			}
			else
			{
				// any text?
				String text = controls.editor.getText();
				String header = controls.headerArea.getText();
				String footer = controls.footerArea.getText();
				if (((text != null) && (text.length() > 0)) || ((header != null) && (header.length() > 0))
						|| ((footer != null) && (footer.length() > 0)))
				{
					
					return (true);
					
				}
				else
				{
					
					// an empty top-level node is kept
					return (false);
					
				}
				
			}
			
		}
		else
		{
			
			return (true);
			
		}
		
  }
	
  @Override
	public boolean handle(InlineEditorControls controls, JComponent focussed, DescriptionPane pane)
	{
		// A read-only pane or missing controls rejects the delete before the base class is
		// consulted.
		if ((pane.isEditable() == false) || (controls == null))
		{
			
			return (false);
			
		}
		else
		{
			
			return (super.handle(controls, focussed, pane));
			
		}
	}
	
  @Override
	public boolean handle(InlineEditorControls controls, JComponent currentlyFocussed)
	{
		// Passing a null event skips the text-selection check below, so this form always reaches a
		// confirmation dialog once the earlier checks pass.
		return (handle(controls, currentlyFocussed, (KeyEvent) null));
	}
	
  @Override
	public boolean handle(InlineEditorControls controls, JComponent focussed, KeyEvent event)
	{
		// An inactive action reports the request as handled without deleting anything.
		if (isActive() == false)
		{
			return (true);
		}
		
		if (controls == null)
		{
			// can't delete anything
			return (false);
		}
		
		// check we can really delete
		if (canDelete(controls) == false)
		{
			return (false);
		}
		
		// a selection in the pane is deleted as a whole
		DescriptionPane pane = getPane();
		ClipboardSelection selection = getNavigator().getSelection(pane);
		
		// A selection in the pane takes precedence over deleting the single node.
		if (selection != null)
		{
			
			int result = DialogUtil.showConfirmDialog(//
					SwingUtilities.getRoot(getPane().getComponent()), //
					Localizer.getInstance().translate("Are you sure you want to delete?"), //
					Localizer.getInstance().translate("Delete"), JOptionPane.YES_NO_OPTION);
			
			if (result == JOptionPane.YES_OPTION)
			{
				
				CutAction2.applyCut(false, selection, pane, controls, focussed);
				
			}
			
			// Returns true whether the user confirmed or declined.
			return (true);
			
		}
		else
		{
			
			// When a key event arrives and a text component has selected text, the method returns
			// false without showing the dialog.
			if ((focussed instanceof JTextComponent) && (event != null))
			{
				String select = ((JTextComponent) focussed).getSelectedText();
				if ((select != null) && (select.length() > 0))
				{
					
					// there is a selection within a local editor
					return (false);
				}
			}
			
			int result = //
				DialogUtil.showConfirmDialog(SwingUtilities.getRoot(getPane().getComponent()), //
					Localizer.getInstance().translate("Are you sure you want to delete?"), //
					Localizer.getInstance().translate("Delete"), JOptionPane.YES_NO_OPTION);
			
			if (result == JOptionPane.YES_OPTION)
			{
				
				// get out connection
				InlineEditorControls out = getOutgoing(controls);
				
				// When no direct outgoing neighbour exists, the navigator searches from the
				// focused component; out may still end up null.
				if (out == null)
				{
					
					ConnectionPoint parent = getNavigator().findOutgoing(controls, focussed);
					out = (parent != null ? parent.controls : null);
					
				}
				
				// get in connection
				InlineEditorControls inComp = getIncoming(controls);
				if (inComp == null)
				{
					
					ConnectionPoint focusPoint = getNavigator().findIncoming(controls, focussed);
					inComp = (focusPoint != null ? focusPoint.controls : null);
					
				}
				
				// Either neighbour may be null here; delete receives them as they were found.
				return (delete(controls, out, inComp));
				
			}
			
			return (true);
			
		}
		
	}

}
