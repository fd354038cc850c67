package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FilePathEditorFocusListener implements FocusListener
    {
        private final FilePathEditor editor;

        FilePathEditorFocusListener(FilePathEditor editor)
        {
            this.editor = editor;
        }

        /**
         * Nothing is taken when the field gains the focus.
         */
        @Override
        public void focusGained(FocusEvent evt)
        {
        }

        /**
         * Commits the path whenever the editor loses focus, whether or not the text changed.
         */
        @Override
        public void focusLost(FocusEvent evt)
        {
            // An unchanged text fires no event, as firePropertyChange skips equal values.
            FilePathEditor.commitPath(editor);
        }
    }
