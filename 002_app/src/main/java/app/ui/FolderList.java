/*
 * Keeps an ordered list of existing directories gathered from file arrays. addFiles sorts the
 * array with FolderComparator, then adds each entry's directory and climbs through its parents,
 * and getFirstFolder returns whatever entry now leads the list.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class FolderList {

  private ArrayList folders = new ArrayList();

  
public File getFirstFolder() {
	
	// An empty list yields null.
	if (folders.size() > 0) {
		return (File)folders.get(0);
	} else {
		return null;
	}
	
}



  private void printFiles(File[] files) {
    for(File file : files) {
      System.out.println(file);
    }
  }

  private void printList() {
    Object[] folderlist = folders.toArray();
    for(Object object : folderlist) {
      System.out.println(object);
    }
  }

  private int countParentDepth(File file) {
	  return countParentDepthFrom(file, 0);
  }
  
  /**
   * Counts existing levels from the file upward; an existing /a/b gives 3.
   */
  private int countParentDepthFrom(File file, int parses) {
    if(file == null || !file.exists())
      return parses;
    return countParentDepthFrom(file.getParentFile(), ++parses);
  }

  private File[] sortFolders(File[] foldersAndFiles) {
    if(foldersAndFiles != null) {
      Arrays.sort(foldersAndFiles, new FolderComparator(this));
      return foldersAndFiles;
    } else {
      return foldersAndFiles;
    }
  }

  public void addFiles(File[] filesofDir){
    if(filesofDir != null) {
      File[] folders = sortFolders(filesofDir);
      for(File folder : folders) {
        addFolder(folder);
      }
    }
  }

  // adds the folder and its ancestors; an already known folder drops the entries before it
  private void addFolder(File file) {
    if((file == null) || !file.exists()) {
      return;
    } else {
      if(file.isDirectory()) {
        if(!folders.contains(file)) {
          folders.add(file);
          addFolder(file.getParentFile());
        } else {
          // E.g. with [/x/y, /x, /], adding /x/z appends it, then meets /x at index 1 and drops
          // /x/y, leaving [/x, /, /x/z].
          int index = folders.indexOf(file);
          if(index > 0) {
            // Removing from the highest index down keeps the remaining lower indices in place.
            for(int i = (index-1); i >= 0; i--) {
              folders.remove(i);
            }
          }
        }
      } else {
        addFolder(file.getParentFile());
      }
    }
  }

 

}
