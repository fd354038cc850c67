/*
 * Key listener for an inline editor. Every key press first calls beforeKeyPressed. F2 starts
 * inline editing when the host's model element can be modified, and all other keys go to the
 * inherited EditorKeyListener handling.
 */
package app.ui;

import java.awt.event.KeyEvent;

public class RenameKeyAdapter extends EditorKeyListener {
    private final InlineEditor editor;

    protected RenameKeyAdapter(InlineEditor editor) {
        super(editor);
        this.editor = editor;
    }
    
    public void keyPressed(KeyEvent ke) {
        editor.beforeKeyPressed();
        switch(ke.getKeyCode()) {
            case KeyEvent.VK_F2:
                {
                    if(InlineEditor.getHost(editor).getModelElement().canModify()){
                        if (InlineEditor.startEditing(editor)) {
                            // Consumed only when editing actually started; F2 never reaches
                            // super.keyPressed.
                            ke.consume();
                        }
                    }
                }
                break;
            default:
                super.keyPressed(ke);
                break;
        }
        
    }
    
    
    
}
