/*
 * Shows file dialogs for opening, saving and picking files or folders, and returns the chosen File
 * or Files while remembering the last chosen location in the application context. The saveFile,
 * openFile and chooseFiles overloads only fill in defaults and funnel into chooseFile or
 * chooseFiles. Those either hand style 1 to pickFile or pickFiles, or configure a FileDialog in a
 * fixed order: style, filters, optional preview, start folder, then open or save by mode. The
 * choosing methods return null when the dialog is not approved.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

public class FileChooserUtil {
	
	public final static char NO_PREVIEW_CHAR = 0;
	public final static char PREVIEW_CHAR = 1;
	
	/**
	 * Values for specfiedPreviewBE: PREVIEW adds a file preview, and any other value shows none.
	 */
	public final static byte NO_PREVIEW = 0;
	public final static byte PREVIEW = 1;

	public static File saveFile(Component component, String defaultDir,
			int fileDialogESTYLE, FileFilter[] fileFilters) {
		// Mode 0 means save.
		return saveFile(component, defaultDir, fileDialogESTYLE, fileFilters, 0);
	}	
	
	public static File openFile(Component component, String defaultDir,
			int fileDialogESTYLE, FileFilter[] fileFilters) {
		// Although it calls saveFile, passing mode 1 makes this an open dialog.
		return saveFile(component, defaultDir, fileDialogESTYLE, fileFilters, 1);
	}	
	
	public static File openFile(Component component, String defaultDir, int fileDialogESTYLE,
                                FileFilter[] fileFilters, boolean allowMultipleFileSelection) {
		// Goes straight to chooseFile so the multiple-selection flag can be passed; there is no
		// title and no preview.
		return chooseFile(component, defaultDir, fileDialogESTYLE, fileFilters, 1, null, NO_PREVIEW, allowMultipleFileSelection);
	}

	public static File saveFile(Component component, String defaultDir,
			int fileDialogESTYLE, FileFilter[] fileFilters, int clientFileDialogBeSAVE) {
		// Each overload in this chain adds one default, a null title and then NO_PREVIEW, ending
		// in chooseFile with multiple selection off.
		return saveFile(component, defaultDir, fileDialogESTYLE, fileFilters, clientFileDialogBeSAVE, null);
	}	
		
	public static File saveFile(Component component, String defaultDir,
			int fileDialogESTYLE, FileFilter[] fileFilters, int clientFileDialogBeSAVE, String title) {
		return saveFile(component, defaultDir, fileDialogESTYLE, fileFilters, clientFileDialogBeSAVE, title, NO_PREVIEW);
	}
	
	public static File saveFile(Component component, String defaultDir,
			int fileDialogESTYLE, FileFilter[] fileFilters, int clientFileDialogBeSAVE, String title,
				byte specfiedPreviewBE) {
		return chooseFile(component, defaultDir, fileDialogESTYLE, fileFilters, clientFileDialogBeSAVE, title, specfiedPreviewBE, false);
	}

	/**
	 * Shows the file dialog; style 1 picks a folder, mode 1 opens and mode 0 saves.
	 */
	public static File chooseFile(Component component, String defaultDir,
			int fileDialogEstyle, FileFilter[] fileFilters,
			int clientFileDialogBeSAVE, String title, byte specfiedPreviewBE, boolean allowMultipleFileSelection) {

		File file = null;
		// Style 1 skips the FileDialog setup entirely, so filters, title, preview and mode are
		// ignored and pickFile's chooser is shown instead.
		if (fileDialogEstyle == 1) {
			return pickFile(component, defaultDir);
		}

		FileDialog dialog = new FileDialog();
		
		dialog.setDialogStyle(fileDialogEstyle);
			
		dialog.setAcceptAllFilter(true);

		dialog.setMultiSelection(false);

		if (title != null) {			
			dialog.setTitleText(title);
		}

		dialog.setAllowMultipleSelection(allowMultipleFileSelection);
			
		// When the runtime reports that it is embedded, file hiding is turned off.
		RuntimeEnvironment queryService = RuntimeEnvironment.getInstance();
		if (queryService != null && queryService.isEmbedded()) {
			dialog.setFileHiding(false);
		}
		// A non-null array needs at least one filter because the first one is selected as the
		// initial filter; all of them are still offered.
		if (fileFilters != null) {
			for (int i = 0; i < fileFilters.length; i++) {
				dialog.addFilter(fileFilters[i]);
			}
			dialog.selectFilter(fileFilters[0]);
		}
		
		JComponent preview = null;
		// Only PREVIEW builds a preview; NO_PREVIEW and any other byte fall through to the empty
		// default.
		switch (specfiedPreviewBE) {
			case PREVIEW:
				preview = new FilePreview();
				preview.setPreferredSize(new Dimension(150, 150));
				break;
			default:
		}
		if (preview != null) {
			dialog.addPropertyChangeListener(new PreviewListener());		
			dialog.setPreview(preview);
		}
		
		// A directory opens as it is; a file path opens its parent folder with the file
		// preselected, e.g. "/tmp/a.txt" opens /tmp with a.txt selected; a bare name such as
		// "a.txt" has no parent, so no start folder is set.
		if (defaultDir != null && defaultDir.length() != 0) {
			File fileDir = new File(defaultDir);
			if (fileDir.isDirectory()) {
				dialog.setDirectory(fileDir);
			} else {
				if (fileDir.getParentFile() != null) {
				dialog.setDirectory(fileDir.getParentFile());
				dialog.setFile(fileDir);
				}
			}
		} else {
			// With no default, the dialog starts at the last path the application remembered.
			String userPath = AppContext.getInstance().getLastPath();
			dialog.setDirectory(new File(userPath));
		}
		// Mode 1 opens and mode 0 saves; any other value shows no dialog and returns null.
		if (clientFileDialogBeSAVE == 1) {
			if (dialog.showOpen(component) == JFileChooser.APPROVE_OPTION) {
				file = dialog.getFile();
				// Only an approved choice updates the remembered path.
				AppContext.getInstance().setLastPath(file);
			}
		} else if (clientFileDialogBeSAVE == 0) {
			if (dialog.showSave(component) == JFileChooser.APPROVE_OPTION) {
				file = dialog.getFile();
				AppContext.getInstance().setLastPath(file);
			}
		}
		return file;
	}

	public static File[] saveFiles(Component component, String defaultDir,
			int fileDialogESTYLE, FileFilter[] fileFilters) {
		return chooseFiles(component, defaultDir, fileDialogESTYLE, fileFilters, 0);
	}
	
	public static File[] openFiles(Component component, String defaultDir,
			int fileDialogESTYLE, FileFilter[] fileFilters) {
		return chooseFiles(component, defaultDir, fileDialogESTYLE, fileFilters, 1);
	}
	
	public static File[] chooseFiles(Component component, String defaultDir,
			int fileDialogESTYLE, FileFilter[] fileFilters, int clientFileDialogBeSAVE) {
		return chooseFiles(component, defaultDir, fileDialogESTYLE, fileFilters, clientFileDialogBeSAVE, null);
	}

	public static File[] chooseFiles(Component component, String defaultDir,
			int fileDialogEstyle, FileFilter[] fileFilters,
			int clientFileDialogBeSAVE, String title) {
		return chooseFiles(component, defaultDir, fileDialogEstyle, fileFilters, clientFileDialogBeSAVE, title, NO_PREVIEW);
	}
	
	/**
	 * Multiple selection variant of chooseFile.
	 */
	public static File[] chooseFiles(Component component, String defaultDir,
			int fileDialogEstyle, FileFilter[] fileFilters,
			int clientFileDialogBeSAVE, String title, byte specfiedPreviewBE) {

		// As in chooseFile, style 1 bypasses all of the FileDialog options below.
		if (fileDialogEstyle == 1) {
			return pickFiles(component, defaultDir);
		}
		File[] files = null;

		FileDialog dialog = new FileDialog();
		
		dialog.setDialogStyle(fileDialogEstyle);
			
		dialog.setAcceptAllFilter(true);

		// Multiple selection is on here, unlike in chooseFile.
		dialog.setMultiSelection(true);

		if (title != null) {			
			dialog.setTitleText(title);
		}
		
		RuntimeEnvironment queryService = RuntimeEnvironment.getInstance();
		if (queryService != null && queryService.isEmbedded()) {
			dialog.setFileHiding(false);
		}
		if (fileFilters != null) {
			for (int i = 0; i < fileFilters.length; i++) {
				dialog.addFilter(fileFilters[i]);
			}
			dialog.selectFilter(fileFilters[0]);
		}

		JComponent preview = null;
		switch (specfiedPreviewBE) {
			case PREVIEW:
				preview = new FilePreview();
				preview.setPreferredSize(new Dimension(150, 150));
				break;
			default:
		}
		if (preview != null) {
			// The multiple-selection listener variant is paired with the preview.
			dialog.addPropertyChangeListener(new MultiPreviewListener());		
			dialog.setPreview(preview);
		}
		
		if (defaultDir != null && defaultDir.length() != 0) {
			File userPath = new File(defaultDir);
			if (userPath.isDirectory()) {
				dialog.setDirectory(userPath);
			} else {
				if (userPath.getParentFile() != null) {
					dialog.setDirectory(userPath.getParentFile());
					dialog.setFile(userPath);
				}
			}
		} else {
			String userPath = AppContext.getInstance().getLastPath();
			dialog.setDirectory(new File(userPath));
		}
		if (clientFileDialogBeSAVE == 1) {
			if (dialog.showOpen(component) == JFileChooser.APPROVE_OPTION) {
				files = dialog.getFiles();
				// The first selected file becomes the remembered path.
				AppContext.getInstance().setLastPath(files[0]);
				
			}
		} else if (clientFileDialogBeSAVE == 0) {
			if (dialog.showSave(component) == JFileChooser.APPROVE_OPTION) {				
				files = dialog.getFiles();
				AppContext.getInstance().setLastPath(files[0]);
			}
		}
		return files;
	}

	public static File pickFile(Component component, String defaultDir) {
		return pickFile(component, defaultDir, null);
	}
	
	public static File pickFile(Component component, String defaultDir, String title) {
		File file = null;
		// A null or empty default falls back to the remembered last path, which then becomes the
		// chooser's start location.
		if (defaultDir == null || defaultDir.length() == 0) {
			defaultDir = AppContext.getInstance().getLastPath();						
		}
		FileChooserDialog dialog = new FileChooserDialog(new File(defaultDir));
		if (title != null) {
			dialog.setTitleText(title);
		}
		// Any result but approved returns null.
		if (dialog.showDialog(component, true) == JFileChooser.APPROVE_OPTION) {			
			file = dialog.getFile();
			AppContext.getInstance().setLastPath(file);
		}
		return file;
	}

	public static File[] pickFiles(Component component, String defaultDir) {
		return pickFiles(component, defaultDir, null);
	}
	
	public static File[] pickFiles(Component component, String defaultDir, String title) {
		File[] files = null;
		if (defaultDir == null || defaultDir.length() == 0) {			
			defaultDir = AppContext.getInstance().getLastPath();						
		}
		FileChooserDialog dialog = new FileChooserDialog(new File(defaultDir));
		// Same as pickFile, but the chooser returns an array.
		dialog.setMultiSelection(true);
		if (title != null) {
			dialog.setTitleText(title);
		}
		if (dialog.showDialog(component, true) == JFileChooser.APPROVE_OPTION) {
			files = dialog.getFiles();
			// The remembered path is updated only if at least one file came back; an approved but
			// empty array is still returned as it is.
			if (files != null && files.length >= 1) {
				AppContext.getInstance().setLastPath(files[0]);
			}					
		}
		return files;
	}

	/**
	 * Manual test: a 100 by 100 frame with one button whose listener receives the frame; closing
	 * the frame exits the JVM.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JButton testBtn = new JButton();
		testBtn.setText("Click me");			
		testBtn.addActionListener(new TestButtonListener(frame));		
		frame.getContentPane().add(testBtn);
		frame.setSize(100, 100);
		frame.setVisible(true);
	}

	/**
	 * Shows an open dialog with the title, in the folder, with the filter; the file chosen, or
	 * null on cancel.
	 */
	public static File chooseFile(Component component, String title, String defaultDir, FileFilter filter) {
		// Here the title comes before defaultDir, the reverse of the other overloads, and both are
		// Strings, so swapped arguments still compile. A null defaultDir starts in the user's
		// default directory.
		JFileChooser chooser = new JFileChooser(defaultDir);
		chooser.setDialogTitle(title);
		if (filter != null) {
			chooser.setFileFilter(filter);
		}
		return chooser.showOpenDialog(component) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
	}
}
