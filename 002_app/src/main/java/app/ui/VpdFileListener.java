/*
 * Keeps the diagram manager in step with editor events. Opening or selecting a .vpd file activates
 * its diagram editor, and closing it clears the selection when that editor was selected. Leaving a
 * Java file commits it when its content hash has changed. State kept across calls: currentJavaFile
 * and lastMd5 hold the tracked Java file and its hash, javaPending marks a newly tracked file, and
 * vpdSelected records that a .vpd tab was selected until the next switch between Java files.
 */
package app.ui;

import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.fileEditor.FileEditorManagerEvent;
import com.intellij.openapi.fileEditor.FileEditorManagerListener;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.File;

class VpdFileListener implements FileEditorManagerListener {
   /**
    * Set when the first Java file is tracked, so the first switch away from a Java file commits it
    * without comparing hashes.
    */
   private boolean javaPending = false;
   private String lastMd5 = null;
   private VirtualFile currentJavaFile = null;
   private boolean vpdSelected = false;
   private final VpdManager owner;

   VpdFileListener(VpdManager owner) {
      this.owner = owner;
   }

   public void fileOpened(FileEditorManager manager, VirtualFile file) {
      // The file is activated before the matching diagram editor is told it was opened.
      this.activateFile(file);
      this.onVpdOpened(file);
   }

   public void fileClosed(FileEditorManager manager, VirtualFile file) {
      this.deactivateFile(file);
      this.onVpdClosed(file);
   }

   public void selectionChanged(FileEditorManagerEvent event) {
      if (event.getNewFile() != null && event.getNewFile().getExtension() != null && event.getNewFile().getExtension().equals("vpd")) {
         // The flag is only set here; it is cleared after a switch between two Java files.
         this.vpdSelected = true;
      }

      // The old file is handled before the new one is activated, so a Java file being left is
      // checked and committed before the next Java file is tracked.
      this.onSelectionSwitch(event.getNewFile(), event.getOldFile());
      this.activateFile(event.getNewFile());
   }

   private boolean sameExtension(VirtualFile file, VirtualFile otherFile) {
      // The comparison is case-sensitive, and a missing extension matches only another missing
      // extension.
      if (file.getExtension() == null) {
         return otherFile.getExtension() == null;
      } else if (file.getExtension().equals(otherFile.getExtension())) {
         return true;
      } else {
         return false;
      }
   }

   public void onSelectionSwitch(VirtualFile newFile, VirtualFile oldFile) {
      if (newFile != null && oldFile != null) {
         String oldExtension = oldFile.getExtension();
         if (oldExtension == null) {
            oldExtension = "";
         }

         String newExtension = newFile.getExtension();
         if (newExtension == null) {
            newExtension = "";
         }

         if (!this.sameExtension(newFile, oldFile)) {
            // The file types differ: leaving a .vpd switches diagrams, while leaving a Java file
            // commits any earlier tracked file whose hash changed and, on the first switch,
            // commits the file itself.
            if (oldExtension.equals("vpd")) {
               this.owner.switchVpd(newFile, oldFile);
            } else if (oldExtension.toLowerCase().equals("java")) {
               this.trackJavaFile(oldFile);
               if (this.javaPending) {
                  this.javaPending = false;
                  this.owner.commitJavaFile(oldFile, true);
               }
            }
         } else if (this.vpdSelected && newExtension.equals("java")) {
            this.owner.switchVpd(newFile, oldFile);
            this.vpdSelected = false;
         } else if (oldExtension.toLowerCase().equals("java")) {
            this.trackJavaFile(newFile);
         }

      }
   }

   public String computeMd5(String code) {
      if (code != null) {
         // A null code is logged and hashed as "", so an unreadable file compares as changed
         // against a real stored hash.
         return IOUtil.md5(code);
      }
      Log.warn("GetMD5: Code == null");
      return "";
   }

   private String readFileContent(VirtualFile file) {
      try {
         // The read runs through TaskRunner, and any Throwable is logged and turned into null.
         return (String)TaskRunner.getInstance().execute(new ReadFileTask(this, file));
      } catch (Throwable t) {
         Log.error(t);
         return null;
      }
   }

   // Commits the previously tracked Java file when its content hash has changed, then tracks the given one.
   public void trackJavaFile(VirtualFile file) {
      if (file != null && file.getExtension() != null && file.getExtension().toLowerCase().equals("java")) {
         // The first Java file only records its hash; there is no earlier file to compare it with.
         if (this.currentJavaFile == null) {
            this.currentJavaFile = file;
            String content = this.readFileContent(file);
            if (content != null) {
               this.lastMd5 = this.computeMd5(content);
            }

            this.javaPending = true;
         } else {
            String previousContent = this.readFileContent(this.currentJavaFile);
            String previousMd5 = "";
            if (previousContent != null) {
               previousMd5 = this.computeMd5(this.readFileContent(this.currentJavaFile));
               if (previousMd5 == null) {
                  previousMd5 = "";
               }
            }

            // For example, an unchanged file gives equal hashes and is not committed; an
            // unreadable file gives "", which differs from a stored hash and triggers a commit.
            if (!previousMd5.equals(this.lastMd5)) {
               this.owner.commitJavaFile(this.currentJavaFile, true);
            }

            String newContent = this.readFileContent(file);
            // If the new file cannot be read, lastMd5 keeps the previous file's hash.
            if (newContent != null) {
               this.lastMd5 = this.computeMd5(newContent);
            }

            this.currentJavaFile = file;
         }
      }
   }

   private void onVpdOpened(VirtualFile file) {
      if (file != null) {
         File diskFile = new File(file.getPath());
         // Editors are not notified in test mode, nor for paths that do not exist or do not end in
         // "vpd".
         if (!Environment.isTestMode()) {
            if (diskFile.exists() && diskFile.getPath().endsWith("vpd")) {
               String key = VpdManager.getRegistry(this.owner).getKey(diskFile);
               DiagramEditor editor = this.owner.findEditor(key);
               if (editor != null) {
                  editor.onOpen();
               }

            }
         }
      }
   }

   private void onVpdClosed(VirtualFile file) {
      if (file != null) {
         File diskFile = new File(file.getPath());
         if (!Environment.isTestMode()) {
            if (diskFile.exists() && diskFile.getPath().endsWith("vpd")) {
               String key = VpdManager.getRegistry(this.owner).getKey(diskFile);
               DiagramEditor editor = this.owner.findEditor(key);
               if (editor != null) {
                  editor.onClose();
               }

            }
         }
      }
   }

   private void activateFile(VirtualFile file) {
      if (file != null) {
         File diskFile = new File(file.getPath());
         // An existing .vpd file selects its editor, activates it in the workspace and records its
         // diagram id, but only if the hub has an editor for that diagram.
         if (diskFile.exists() && diskFile.getPath().endsWith("vpd")) {
            String key = VpdManager.getRegistry(this.owner).getKey(diskFile);
            Diagram2 diagram = this.owner.loadDiagram(key);
            DiagramEditor editor = AppContext.getInstance().getWorkspace().getDiagramHub().getEditor(diagram);
            if (editor != null) {
               VpdManager.setSelectedEditor(this.owner, editor);
               AppContext.getInstance().getWorkspace().activate(editor);
               this.owner.setActiveDiagramId(diagram.getId());
            }

         } else {
            if (file.getExtension() != null && file.getExtension().toLowerCase().equals("java")) {
               this.trackJavaFile(file);
            }

            // A .vpd path that does not exist on disk skips this step, so the current selection is
            // kept.
            if (!diskFile.getPath().endsWith("vpd")) {
               VpdManager.setSelectedEditor(this.owner, null);
               this.owner.setActiveDiagramId(null);
            }

         }
      }
   }

   private void deactivateFile(VirtualFile file) {
      if (file != null) {
         File diskFile = new File(file.getPath());
         if (diskFile.exists() && diskFile.getPath().endsWith("vpd")) {
            String key = VpdManager.getRegistry(this.owner).getKey(diskFile);
            Diagram2 diagram = this.owner.loadDiagram(key);
            DiagramEditor editor = AppContext.getInstance().getWorkspace().getDiagramHub().getEditor(diagram);
            // The selection is cleared only when the closed file's editor is the one currently
            // selected.
            if (VpdManager.getSelectedEditor(this.owner) == editor) {
               VpdManager.setSelectedEditor(this.owner, null);
               this.owner.setActiveDiagramId(null);
            }

         }
      }
   }
}
