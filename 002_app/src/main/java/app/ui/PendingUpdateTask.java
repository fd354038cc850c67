package app.ui;

class PendingUpdateTask implements Runnable
{
	PendingUpdateTask(Diagram parent)
	{
		this.owner = parent;
	}
	final private Diagram owner;
  public void run()
  {
    // Runs only while an update is pending and the diagram is not disposed. The update is cleared
    // only on success, so after a failure it stays pending for a later run.
    if (Diagram.getPendingUpdate(owner) != null && !owner.isDisposed())
    {
      try
      {
      	Diagram.applyUpdate(owner, Diagram.getPendingUpdate(owner));
      	Diagram.setPendingUpdate(owner, (DiagramUpdate)null);
      }
      catch (Throwable e)
      {
        ErrorReporter.report(e);
      }
    }
  }
}
