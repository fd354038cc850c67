package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class EditorKeyListener implements KeyListener
    {
        private final FilePathEditor editor;

        EditorKeyListener(FilePathEditor editor)
        {
            this.editor = editor;
        }

        @Override
        public void keyTyped(KeyEvent evt)
        {
        }

        @Override
        public void keyPressed(KeyEvent evt)
        {
        }

        /**
         * Runs on key release, after the typed character has reached the field.
         */
        @Override
        public void keyReleased(KeyEvent evt)
        {
            if (editor != null) {
                FilePathEditor.commitPath(editor);
            }
        }
    
        /** The base of a listener of an in-place editor (RenameKeyAdapter), which has no path to commit. */
        EditorKeyListener(InlineEditor editor)
        {
            this.editor = null;
        }
}
