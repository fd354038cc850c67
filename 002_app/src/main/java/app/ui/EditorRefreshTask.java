/*
 * Runnable that, when run, sets the refreshing flag of the editor's document helper back to false.
 */
package app.ui;

class EditorRefreshTask implements Runnable
{
  private final ProcessEditor editor;

  EditorRefreshTask(ProcessEditor editor)
  {
    this.editor = editor;
  }

  public void run()
  {
    // Clear the refreshing status
    ProcessEditor.getDocumentHelper(editor).setRefreshing(false);
  }
}
