/*
 * Turns dot-separated paths, or tree nodes carrying such paths, into a folder hierarchy under a
 * given root, inserting through the tree model so that listeners are notified. Each call splits
 * off the first segment, finds or creates the child with that name, and recurses on the rest. New
 * children are placed in sorted order by the string form of their user objects. The fields hold
 * the inputs and the tree model for the duration of a build. currentNode is shared between the two
 * build methods and decides whether a leaf reuses an existing node.
 */
package app.ui;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Builds a sorted tree from dot-separated paths, one node per path segment.
 */
public class PackageTreeBuilder {
    /**
     * Input for buildFromPaths; it must be set first, or the build throws NullPointerException.
     */
    private String[] paths;
    private DefaultTreeModel treeModel;
    /**
     * Input for buildFromNodes; each node's user object must be a TreeEntry with a non-null path.
     */
    private DefaultMutableTreeNode[] nodes;
    /**
     * Node being placed by buildFromNodes; when it is non-null, a missing leaf reuses this node
     * instead of creating a new entry, in both addNode and addPath.
     */
    private DefaultMutableTreeNode currentNode;

    public void setPaths(String[] paths) {
        this.paths = paths;
    }

    public void setNodes(DefaultMutableTreeNode[] nodes) {
        this.nodes = nodes;
    }

    /**
     * Paths are added in array order, and each path is passed again as fullPath so that the leaf
     * can record it. Duplicate paths add nothing, because the existing child is found by name.
     */
    public DefaultMutableTreeNode buildFromPaths(DefaultMutableTreeNode root, DefaultTreeModel treeModel) {
        this.treeModel = treeModel;
        int n = 0;
        while (n < this.paths.length) {
            this.addPath(this.paths[n], root, this.paths[n]);
            ++n;
        }
        return root;
    }

    /**
     * currentNode is set before each addNode call, so the leaf created for that path is the given
     * node itself, placed under any folders its path names.
     */
    public DefaultMutableTreeNode buildFromNodes(DefaultMutableTreeNode root, DefaultTreeModel treeModel) {
        this.treeModel = treeModel;
        int n = 0;
        while (n < this.nodes.length) {
            this.currentNode = this.nodes[n];
            this.addNode(this.nodes[n], root);
            ++n;
        }
        return root;
    }

    /**
     * Example: "a.b.C" gives segment "a" and rest "b.C". Folders "a" and "b" (type 1) are reused
     * or created, and then leaf "C" (type 2, path "a.b.C") is created unless currentNode supplies
     * it. Only the first dot splits, and the recursion handles the rest.
     */
    public void addPath(String path, DefaultMutableTreeNode parent, String fullPath) {
        String rest = "";
        String segment = path;
        if (path.indexOf(".") != -1) {
            segment = path.substring(0, path.indexOf("."));
            rest = path.substring(path.indexOf(".") + 1, path.length());
        }
        DefaultMutableTreeNode child = this.findChildByName(parent, segment);
        if (child == null) {
            TreeEntry entry = new TreeEntry();
            if (!rest.equals("")) {
                entry.setType(1);
                entry.setName(segment);
                child = new DefaultMutableTreeNode(entry);
            } else if (this.currentNode != null) {
                child = this.currentNode;
            } else {
                entry.setType(2);
                entry.setName(segment);
                child = new DefaultMutableTreeNode(entry);
                entry.setPath(fullPath);
            }
            // insert the new node so that the children stay sorted by their user objects
            int count = parent.getChildCount();
            // Inserts before the first sibling whose string form is greater. If none is greater,
            // the check on the last index appends the child at the end; e.g. inserting "b" among
            // "a", "c" lands at index 1.
            if (count != 0) {
                int i = 0;
                while (i < count) {
                    DefaultMutableTreeNode sibling = (DefaultMutableTreeNode)parent.getChildAt(i);
                    if (child.getUserObject().toString().compareTo(sibling.getUserObject().toString()) < 0) {
                        this.treeModel.insertNodeInto(child, parent, i);
                        break;
                    }
                    if (i == count - 1) {
                        this.treeModel.insertNodeInto(child, parent, count);
                    }
                    ++i;
                }
            } else {
                this.treeModel.insertNodeInto(child, parent, parent.getChildCount());
            }
        }
        if (rest.length() > 0) {
            this.addPath(rest, child, fullPath);
        }
    }

    public void addNode(DefaultMutableTreeNode node, DefaultMutableTreeNode parent) {
        String segment;
        String rest = "";
        // The node's own TreeEntry path drives the placement, so a path without dots places the
        // node directly under the parent.
        TreeEntry entry = (TreeEntry)node.getUserObject();
        String path = entry.getPath();
        if (path.indexOf(".") != -1) {
            segment = path.substring(0, path.indexOf("."));
            rest = path.substring(path.indexOf(".") + 1, path.length());
        } else {
            segment = path;
        }
        DefaultMutableTreeNode child = this.findChildByName(parent, segment);
        if (child == null) {
            TreeEntry newEntry = new TreeEntry();
            if (!rest.equals("")) {
                newEntry.setType(1);
                newEntry.setName(segment);
                child = new DefaultMutableTreeNode(newEntry);
            } else {
                child = this.currentNode;
            }
            // insert the new node so that the children stay sorted by their user objects
            int count = parent.getChildCount();
            if (count != 0) {
                int i = 0;
                while (i < count) {
                    DefaultMutableTreeNode sibling = (DefaultMutableTreeNode)parent.getChildAt(i);
                    if (child.getUserObject().toString().compareTo(sibling.getUserObject().toString()) < 0) {
                        this.treeModel.insertNodeInto(child, parent, i);
                        break;
                    }
                    if (i == count - 1) {
                        this.treeModel.insertNodeInto(child, parent, count);
                    }
                    ++i;
                }
            } else {
                this.treeModel.insertNodeInto(child, parent, parent.getChildCount());
            }
        }
        if (rest.length() > 0) {
            // Deeper segments are handled by addPath, which still finds currentNode set and
            // therefore attaches this same node at the leaf.
            this.addPath(rest, child, entry.getPath());
        }
    }

    private DefaultMutableTreeNode findChildByUserObject(DefaultMutableTreeNode parent, String value) {
        Enumeration enumeration = parent.children();
        while (enumeration.hasMoreElements()) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)enumeration.nextElement();
            if (!child.getUserObject().equals(value)) continue;
            return child;
        }
        return null;
    }

    /**
     * Matching is by TreeEntry name rather than by the string form used for sorting, so every
     * child of the parent must hold a TreeEntry.
     */
    private DefaultMutableTreeNode findChildByName(DefaultMutableTreeNode parent, String name) {
        Enumeration enumeration = parent.children();
        while (enumeration.hasMoreElements()) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)enumeration.nextElement();
            TreeEntry entry = (TreeEntry)child.getUserObject();
            if (!entry.getName().equals(name)) continue;
            return child;
        }
        return null;
    }
}
