/*
 * Builds file-browser child entries from the file manager. The root lists the manager's roots and
 * a file node lists its directory; both go through listFiles, which turns each name ending in .vpp
 * into an ArchiveEntryNode and every other name into a FileNode. An archive node lists the entries
 * under its prefix as file nodes (type 1) and directory nodes (type 0), sorted with
 * EntryNameComparator.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class FileChildLister
{
  private final FileServiceProvider fileService;

  public FileChildLister(FileServiceProvider fileService)
  {
    this.fileService = fileService;
  }

  public ListEntry[] listRootChildren(RootNode root)
  {
    String rootPath = ((LocalRoot) root).getPath();
    // Only the root listing refreshes the manager's view of the root path first; node listings
    // read without a refresh.
    fileService.getFileManager().refresh(rootPath, null, false, null);
    ListEntry[] files = listFiles(rootPath, null);
    return files;
  }

  public ListEntry[] listNodeChildren(TreeNode node)
  {
    FileLocation fileNode = ((FileNode) node).getFile();
    ListEntry[] files = listFiles(fileNode.getRoot(), fileNode.getPath());
    return files;
  }

  private ListEntry[] listFiles(String rootPath, String currentDir)
  {
    FileManager fileManager = fileService.getFileManager();
    String[] files;
    // A null, empty or blank directory lists the manager's roots, and rootPath then only serves to
    // build the nodes.
    if (currentDir == null || currentDir.trim().equals(""))
      files = fileManager.listRoots();
    else
      files = fileManager.listFiles(rootPath, currentDir);

    if (files != null)
      {
        int cnt = files.length;
        ListEntry[] entries = new ListEntry[cnt];
        for (int idx = 0; idx < cnt; idx++)
          {
            String file = files[idx];
            ListEntry entry;
            file = PathUtil.normalize(file);
            // The test runs on the normalized name and ignores case, so MODEL.VPP counts as an
            // archive too.
            if (file.toLowerCase().endsWith(".vpp"))
              {
                entry = new ArchiveEntryNode(new LocalRoot(rootPath), file);
              }
            else
              {
                entry = new FileNode(new FileLocation(rootPath, file));
              }
            entries[idx] = entry;
          }
        return entries;
      }
    // A null listing from the manager gives null, not an empty array.
    return null;
  }

  public ListEntry[] listArchiveChildren(ArchiveEntryNode archive)
  {
    LocalRoot root = (LocalRoot) archive.getRoot();
    String rootPath = root.getPath();
    String archiveName = archive.getArchiveName();
    // Type 1 is what this method gives to file entries, so such nodes have no children.
    if (archive.getType() == 1)
      return null;
    String prefix = PathJoiner.join(archive.getEntryPath());
    ArchiveEntry[] entries = fileService.getFileManager()
        .listArchiveEntries(rootPath, archiveName);
    if (entries != null)
      {
        Collection dirs = new HashSet(), files = new HashSet();
        List results = new ArrayList();
        for (int i = 0; i < entries.length; ++i)
          {
            ArchiveEntry entryDetails = entries[i];
            String entry = entryDetails.getDirectory();
            // Example with prefix a/: an entry in a/ with file x.txt adds a type 1 node x.txt, and
            // all entries in a/b/ together add one type 0 node with prefix a/b/; the two sets stop
            // duplicates.
            if (entry.startsWith(prefix))
              {
                if (entry.equals(prefix))
                  {
                    String path = entryDetails.getFileName();
                    if (path != null && !files.contains(path))
                      {
                        files.add(path);
                        ArchiveEntryNode entryNode = new ArchiveEntryNode(root, archiveName);
                        entryNode.setName(path);
                        entryNode.setType(1);
                        entryNode.setPrefix(entry);
                        entryNode.setLabel(entryNode.getDisplayName());
                        results.add(entryNode);
                      }
                  }
                else if (!dirs.contains(entry))
                  {
                    dirs.add(entry);
                    ArchiveEntryNode entryNode = new ArchiveEntryNode(root, archiveName);
                    entryNode.setName(PathUtil.getFileName(entry));
                    entryNode.setType(0);
                    entryNode.setPrefix(entry);
                    entryNode.setLabel(entryNode.getDisplayName());
                    results.add(entryNode);
                  }
              }
          }
        // An empty result also returns null.
        if (!results.isEmpty())
          {
            Collections.sort(results, new EntryNameComparator(this));
            return (ListEntry[]) results.toArray(new ArchiveEntryNode[results.size()]);
          }
      }
    return null;
  }
}
