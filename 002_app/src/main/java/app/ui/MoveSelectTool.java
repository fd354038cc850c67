package app.ui;

import java.awt.event.MouseEvent;

/**
 * Select tool that records moves for undo/redo.
 */
public class MoveSelectTool extends SelectTool
{
  /**Compound edit for undo/redo move functionality*/
  private CompoundEdit moveAction;
    
  public MoveSelectTool(DiagramHost diagram, Presentation host)
  {
    super(diagram, host);
  }

  /**Set the current move action*/
  protected void setMoveAction(CompoundEdit moveAction)
  {
    this.moveAction = moveAction;
  }
  
  /**Get the current move action*/
  protected CompoundEdit getMoveAction()
  {
    return moveAction;
  }

	/**
	 * Starts a move, including starting the undo/redo capture and starting 
	 * column reallocation
	 */
  protected void beginMove()
  {
  	DiagramHost ihost = getHost();
  	if (ihost != null)
  	{
  		CompoundEdit moveAction = new CompoundEdit();
  		setMoveAction(moveAction);
  		DiagramElement caption = null;
  		// Only these two host types can have a caption; any other host moves without one.
  		if (ihost instanceof CaptionHostComponent)
  		{
  			caption = ((CaptionHostComponent)ihost).getCaption();
  		}
  		else if (ihost instanceof CaptionedComponent)
  		{
  			caption = ((CaptionedComponent)ihost).getCaption();
  		}

      if (caption != null)
      {
        moveAction.addEdit(new MoveElementEdit(caption, "Move Caption", 0));
      }
      // The caption edit is added before begin so it belongs to the same compound edit.
      moveAction.begin(0);

      ColumnAllocator pe = ColumnAllocator.getInstance();

      // Reallocate parent containers after moving a figure
      if (pe != null && pe.isEnabled() && !pe.isAllocating())
      {
        pe.reallocate(ihost);
      }
    }
    super.beginMove();
  }
  
  /**
   * Ends the compound edit after the superclass finishes the move, then clears it so a later
   * release does not end it twice.
   */
  public void onMouseReleased(MouseEvent e)
  {
    super.onMouseReleased(e);
    CompoundEdit moveAction = getMoveAction();
    if (moveAction != null)
    {
      moveAction.end();
      setMoveAction((CompoundEdit) null);
    }
  }
	/**
	 * Only hosts that implement ActivatableDiagram are told about tool activation.
	 */
	public void onActivated()
	{
		super.onActivated();
		
		DiagramHost diagram = getHost();
		if(diagram instanceof ActivatableDiagram)
			((ActivatableDiagram)diagram).activated();
	}

	public void onDeactivated()
	{
		super.onDeactivated();
		
		DiagramHost diagram = getHost();
		if(diagram instanceof ActivatableDiagram)
			((ActivatableDiagram)diagram).deactivated();
	}
}
