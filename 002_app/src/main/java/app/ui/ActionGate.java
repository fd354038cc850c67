/*
 * Gates code update tasks: batch imports are always allowed and run inline, while other updates
 * depend on project and option state and are scheduled.
 */
package app.ui;

public class ActionGate
{
  public boolean isAllowed(boolean isBatchImport)
  {
    if (isBatchImport)
      {
        return true;
      }
    else
      {
        return !AppContext.getProjectManager().isReadOnly()
            && OptionsManager.getInstance().getCodeOptions().isAutoSyncEnabled();
      }
  }

  public void runOrDelegate(boolean isBatchImport,
      CodeUpdateTask updateCodeTask,
      int priority)
  {
    if (isBatchImport)
      {
        updateCodeTask.run();
      }
    else
      {
        // Non-batch work is queued under the task's name, with a callback holding this gate and
        // the task.
        TaskRunner.schedule(priority, updateCodeTask.getName(),
            new ActionGateCallback(this, updateCodeTask));
      }
  }
}
