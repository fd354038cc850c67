package app.ui;

import javax.swing.JComponent;

/**
 * Component bound to an inline editor.
 */
class EditorHostComponent
  extends JComponent
{
  /**
   * Holds its editor for the whole lifetime of the component.
   */
  private final InlineEditor editor;
  
  EditorHostComponent(InlineEditor editor)
  {
    this.editor = editor;
  }
}
