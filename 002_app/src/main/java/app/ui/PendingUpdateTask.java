/*
 * Applies and then clears the owner diagram's pending update unless there is none or the diagram
 * is disposed. Errors are reported, and an update that fails to apply is left pending.
 */
package app.ui;

class PendingUpdateTask implements Runnable
{
	PendingUpdateTask(Diagram2 parent)
	{
		this.owner = parent;
	}
	final private Diagram2 owner;
  public void run()
  {
    if (Diagram2.getPendingUpdate(owner) != null && !owner.isDisposed())
    {
      try
      {
      	Diagram2.applyUpdate(owner, Diagram2.getPendingUpdate(owner));
      	Diagram2.setPendingUpdate(owner, (DiagramUpdate)null);
      }
      catch (Throwable e)
      {
        ErrorReporter.report(e);
      }
    }
  }
}
