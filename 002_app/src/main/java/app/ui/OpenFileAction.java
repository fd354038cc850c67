/*
 * Lets the user pick an existing file for a file path editor. The open dialog starts from the
 * editor's current path, or from the application's last path when the field is empty, and an
 * approved choice is written back into the field.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

class OpenFileAction implements ActionListener
    {
        private final FilePathEditor editor;

        OpenFileAction(FilePathEditor editor)
        {
            this.editor = editor;
        }

        @Override
        public void actionPerformed(ActionEvent evt)
        {
            String path = FilePathEditor.getPathField(editor).getText();
            if (path.length() == 0)
            {
                path = AppContext.getInstance().getLastPath();
            }

            JFileChooser chooser = DialogUtil.createFileChooser(path);
            chooser.setFileFilter(new EditorFileFilter());
            chooser.setMultiSelectionEnabled(false);

            if (chooser.showOpenDialog(editor) == JFileChooser.APPROVE_OPTION)
            {
                FilePathEditor.getPathField(editor).setText(chooser.getSelectedFile().getAbsolutePath());
                // Read back from the field after it is set, so the next dialog opened from any
                // editor starts at this file.
                AppContext.getInstance().setLastPath(FilePathEditor.getPathField(editor).getText());
            }
        }
    }
