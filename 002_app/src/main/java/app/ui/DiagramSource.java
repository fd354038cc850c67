package app.ui;

/**
 * <p>This class holds a loaded diagram and the currently selected model
 * elements for it.</p>
 */
public class DiagramSource
{
  /** A reference to the diagram instance being represented. */
  private final Diagram2 source;
  /** The current selection associated with the diagram. */
  private Selection selection;
  final DiagramHost owner;

  /**
   * <p>Constructs and initializes a new <code>DiagramSource</code> instance.
   * </p>
   */
  public DiagramSource(DiagramHost dockable, Diagram2 diagram)
  {
    owner = dockable;
    // The selection starts as null until setSelection is called, so callers of getSelection must
    // handle null.
    source = diagram;
  }

  /**
   * <p>Gets the underlying <code>Diagram</code> instance represented by this
   * instance.</p>
   * 
   * @return the <code>Diagram</code> instance
   */
  public Diagram2 getSource()
  {
    return source;
  }

  /**
   * <p>Gets the current <code>Selection</code> associated with this
   * diagram.</p>
   * 
   * @return the current model <code>Selection</code>
   */
  public Selection getSelection()
  {
    return selection;
  }

  /**
   * <p>Sets the current model <code>Selection</code> associated with this
   * diagram instance.</p>
   * 
   * @param selection the value for the current model selection
   */
  public void setSelection(Selection selection)
  {
    // A null argument is accepted and clears the selection.
    this.selection = selection;
  }

  private int kind;

  /** The kind of the diagram's view (0 until set). */
  public int getKind()
  {
    return kind;
  }

  public void setKind(int kind)
  {
    this.kind = kind;
  }

  /** Tells the diagram's listeners of a change by that name. */
  public void fireChange(String name)
  {
    if (source != null)
    {
      source.r_firePropertyChange(name, null, null);
    }
  }
}
