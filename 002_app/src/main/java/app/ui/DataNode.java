package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the use-case description and flow-of-events editors: a step, or a block such as
 * if (category 1), else if (2) or else (3), with the rows nested under it. A row has its text
 * (name2), its number as shown (nickname2), a description, the model element it stands for (the
 * item), the key that ties the blocks of one condition together, and its kind. A folder row only
 * groups the rows under it.
 * <p>
 * A block made in the editor holds its kind in its control content: a folder row of the block's
 * category at index 0 (newBlock). Taking that row out makes the block a plain step; putting it
 * back at index 0 makes it the block again.
 */
public class DataNode {

    /** The category of a plain step. */
    public static final int STEP = 0;
    /**
     * isChildAllowed also tests categories 4 to 7, which have no constant here.
     */
    public static final int IF = 1;
    public static final int ELSE_IF = 2;
    public static final int ELSE = 3;

    /**
     * Null for the root and for a removed row; deleted tells the two apart.
     */
    private DataNode parent;
    private final List<DataNode> children = new ArrayList<DataNode>();
    /**
     * Not final: inserting or removing control content at index 0 changes it.
     */
    private int category;
    private final String key;
    private final String typeName;
    private int kind;
    private boolean folder;
    private boolean note;
    private boolean visible = true;
    private boolean controlContent;
    /**
     * Set by removeChild, cleared again by insertChild.
     */
    private boolean deleted;
    private ModelElement2 item;
    private String name2;
    private String nickname2;
    private String description;

    /**
     * A row of the category and type; blocks of one condition share the key.
     */
    public DataNode(String typeName, int category, String key) {
        this.typeName = typeName;
        this.category = category;
        this.key = key;
    }

    // ---- what the row is ----

    public String getTypeName() {
        return typeName;
    }

    public int getCategory() {
        return category;
    }

    public String getKey() {
        return key;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public boolean isFolder() {
        return folder;
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
    }

    public boolean isNote() {
        return note;
    }

    public void setNote(boolean note) {
        this.note = note;
    }

    public boolean isVisible() {
        return visible;
    }

    /** True while the filter of the editor shows the row, which is while it is visible. */
    public boolean isSelected() {
        return visible;
    }

    /** True for the control content of a block (see newBlock). */
    public boolean isControlContent() {
        return controlContent;
    }

    /**
     * A block of the category (if, else if, else, loop, jump ...) with its control content at
     * index 0; blocks of one condition share the key.
     */
    public static DataNode newBlock(String typeName, int category, String key) {
        DataNode block = new DataNode(typeName, category, key);
        // The control row shares the block's category, so inserting it at index 0 leaves the
        // block's category as given.
        DataNode control = new DataNode(typeName, category, key);
        control.folder = true;
        control.controlContent = true;
        block.insertChild(control, 0);
        return block;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** True once the row was removed from its parent. */
    public boolean isDeleted() {
        return deleted;
    }

    /** The model element the row stands for, or null. */
    public ModelElement2 getItem() {
        return item;
    }

    /** The model element the row stands for now (ItemSelectionListener3), or null. */
    public ModelElement2 current() {
        return item;
    }

    public void setItem(ModelElement2 item) {
        this.item = item;
    }

    /** True when the row's text belongs to its model element, which goes and comes with it. */
    public boolean isNicknameOwned() {
        return item != null;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getNickname2() {
        return nickname2;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // ---- tree ----

    public DataNode getParent() {
        return parent;
    }

    public DataNode getParentNode() {
        return parent;
    }

    public boolean isRoot() {
        return parent == null;
    }

    /** A row nested under another row, not directly under the root. */
    public boolean isNested() {
        // True from depth 2 on: a row directly under the root is not nested.
        return parent != null && parent.parent != null;
    }

    /** How many rows lie above this one up to the root; the root has depth 0. */
    public int getDepth() {
        int depth = 0;
        // Counts every parent up to the root: a row directly under the root has depth 1.
        for (DataNode node = parent; node != null; node = node.parent) {
            depth++;
        }
        return depth;
    }

    public boolean isDescendantOf(DataNode node) {
        for (DataNode ancestor = parent; ancestor != null; ancestor = ancestor.parent) {
            if (ancestor == node) {
                return true;
            }
        }
        return false;
    }

    public DataNode[] getChildren() {
        // A copy: changing the array does not change the tree.
        return children.toArray(new DataNode[children.size()]);
    }

    public int getChildCount() {
        return children.size();
    }

    /** The position of the child among the children, or -1. */
    public int indexOfChild(DataNode child) {
        return children.indexOf(child);
    }

    /** How many of the children before the index have the key. */
    public int countKeyBefore(int index, String key) {
        int count = 0;
        for (int i = 0; i < index && i < children.size(); i++) {
            // A null key counts only rows whose key is null.
            if (key == null ? children.get(i).key == null : key.equals(children.get(i).key)) {
                count++;
            }
        }
        return count;
    }

    public int indexOf(DataNode child) {
        return indexOfChild(child);
    }

    /** The row before this one under the same parent, or null. */
    public DataNode getPreviousSibling() {
        int index = parent == null ? -1 : parent.children.indexOf(this);
        // Null for the first row, for a root and for a row its parent no longer holds.
        return index > 0 ? parent.children.get(index - 1) : null;
    }

    /**
     * The step numbers from the top down to this row, each the row's position among its parent's
     * rows counted from 1, joined with '.'.
     */
    public String getPath() {
        if (parent == null) {
            return "";
        }
        String parentPath = parent.getPath();
        // Counted from 1 at each level: the third row under the second top-level row gives "2.3";
        // top-level rows get no leading dot.
        int number = parent.children.indexOf(this) + 1;
        return parentPath.length() == 0 ? String.valueOf(number) : parentPath + "." + number;
    }

    /** Puts the child at the index, taking it from its former parent; the index counts without it. */
    public void insertChild(DataNode child, int index) {
        // Putting an ancestor under its own descendant would make a cycle in the tree.
        if (child == this || isDescendantOf(child)) {
            throw new IllegalArgumentException("a row cannot hold itself");
        }
        // A child already here is counted once after it is taken out: with 3 rows, moving one of
        // them allows indexes 0 to 2.
        int last = children.size() - (child.parent == this ? 1 : 0);
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("index " + index + " of " + last + " rows");
        }
        // This may reset the former parent's category to STEP if the child was its control
        // content; it also marks the child deleted, which is cleared below.
        if (child.parent != null) {
            child.parent.removeChild(child);
        }
        children.add(index, child);
        child.parent = this;
        child.deleted = false;
        // Only control content at index 0 gives the block its category.
        if (index == 0 && child.controlContent) {
            category = child.category;
        }
    }

    public void add(DataNode child) {
        insertChild(child, children.size());
    }

    public void removeChild(DataNode child) {
        // Checked before removal, because the child's index is lost once it is out.
        if (children.indexOf(child) == 0 && child.controlContent) {
            category = STEP;
        }
        if (children.remove(child)) {
            child.parent = null;
            child.deleted = true;
        }
    }

    public void removeChildAt(int index) {
        removeChild(children.get(index));
    }

    /** Moves one of the children to the index. */
    public void moveChild(DataNode child, int index) {
        if (children.remove(child)) {
            // A row that is not a child is ignored; an index past the end puts the row last.
            // Categories are not updated here.
            children.add(Math.min(index, children.size()), child);
        }
    }

    /** Makes the child the last one. */
    public void moveToEnd(DataNode child) {
        // When the child is already here, the last index counts without it, one less than the
        // size.
        insertChild(child, child.parent == this ? children.size() - 1 : children.size());
    }

    /**
     * Moves the child under the new parent at the index. With clampIndex an index past the end
     * puts the child last; without it such an index fails with IndexOutOfBoundsException.
     */
    public static void changeParent(DataNode newParent, DataNode child, int index, boolean clampIndex) {
        // Counted as in insertChild, so clamping gives the last valid index, never one too many.
        int last = newParent.children.size() - (child.parent == newParent ? 1 : 0);
        newParent.insertChild(child, clampIndex ? Math.min(index, last) : index);
    }

    /** Appends the letter form of the zero-based index: a, b, ... z, aa, ab, ... */
    public static void appendLetterIndex(StringBuffer buffer, int index) {
        // Letters as digits without a zero: 25 gives z, 26 gives aa, 27 ab, 701 zz, 702 aaa.
        if (index >= 26) {
            appendLetterIndex(buffer, index / 26 - 1);
        }
        buffer.append((char) ('a' + index % 26));
    }

    @Override
    public String toString() {
        return getPath() + " " + (name2 == null ? "" : name2);
    }

    /** Whether the flow-of-events editor logs how it adds, removes and lays out rows (RowLayout). */
    public static boolean debugEnabled;

    /** The node as the editor's debug log names it: its type name, key and path, and its text. */
    public String getDebugLabel() {
        return typeName + " " + key + " " + getPath() + " \"" + (name2 == null ? "" : name2) + "\"";
    }

    /**
     * Moves the child under the new parent at an index counted with the child still where it is:
     * where it moves down within the same parent, the index is one less once it is taken out. With
     * clampIndex an index past the end puts the child last.
     */
    public static void changeParentAdjusted(DataNode newParent, DataNode child, int index, boolean clampIndex) {
        // Moving down within one parent: index 4 for a row at index 1 becomes 3, the same place
        // among the remaining rows.
        if (child.parent == newParent && newParent.children.indexOf(child) < index) {
            index--;
        }
        changeParent(newParent, child, index, clampIndex);
    }

    /**
     * Whether a row of the category may stand under this row's parent beside it, as the condition
     * blocks allow: "else if" and "else" only after an "if" or "else if", "exit loop" only inside
     * a loop ("while", "for each", "until"); the other categories anywhere.
     */
    public boolean isChildAllowed(int category) {
        switch (category) {
            case ELSE_IF:
            case ELSE:
                // Judged by this row's own category alone, not by the rows around it.
                return this.category == IF || this.category == ELSE_IF;
            case 6:
                // Starts at the parent, so only rows this one is nested in count as the enclosing
                // loop.
                for (DataNode ancestor = parent; ancestor != null; ancestor = ancestor.parent) {
                    if (ancestor.category == 4 || ancestor.category == 5 || ancestor.category == 7) {
                        return true;
                    }
                }
                return false;
            default:
                return true;
        }
    }

    /** Puts the child under the parent at the index (past the end, last, with clampIndex). */
    public static void insert(DataNode parent, DataNode child, int index, boolean clampIndex) {
        changeParent(parent, child, index, clampIndex);
    }

    /** The model element the row stands for (getItem). */
    public ModelElement2 getElement() {
        return item;
    }

    /** The row in the model that this node is: itself (a working copy, WrappedNode, answers its row). */
    public DataNode getNode() {
        return this;
    }

    /** How many rows hang from this one. */
    public int getLength() {
        return children.size();
    }
}
