package app.ui;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

/**
 *
 * A tree showing the model entries
 */
public class ModelTree extends DiagramView4
{
    /**
     * The renderer is given the tree itself.
     */
    public ModelTree()
    {
        setCellRenderer( new ModelTreeRenderer(this) );
    }
    
    public void loadItems( ModelItem[] items )
    {
        // Each load replaces the whole model, discarding the previous tree.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Root");
        setModel( new DefaultTreeModel(root) );
        
        // Registry leaves are added first, before the item nodes.
        addAvailableNodes(root);
        
        for( int i=0; i < items.length; i++ )
        {
            root.add( buildItemNode(items[i]) );
        }
        
        // the row count grows while rows are expanded
        for( int i=0; i < getRowCount(); i++ )
        {
            // getRowCount is re-read each pass, so rows revealed here are expanded too and the
            // whole tree ends up open.
            expandRow(i);
        }
    }
    
    private void addAvailableNodes(DefaultMutableTreeNode root)
    {
        LeafItem[] leaves = LeafRegistry.getInstance().getLeaves();
        
        for( int i=0; i < leaves.length; i++ )
        {
            root.add( new DefaultMutableTreeNode(leaves[i]) );
        }
    }
    
    private DefaultMutableTreeNode buildItemNode( ModelItem item )
    {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(item);
        // Each item node has exactly one child, the subtree of its root.
        node.add( buildNode( item.getRoot() ) );
        return node;
    }
    
    /**
     * Recurses once per level, so tree depth follows the node chain.
     */
    private MutableTreeNode buildNode( NodeData nd )
    {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(nd);
        
        // A SingleNode has one child; a PairNode always has its first and adds its second only
        // when non-null; any other node is a leaf.
        if( nd instanceof SingleNode )
        {
            node.add( buildNode( ((SingleNode)nd).getTarget() ) );
        }
        else if( nd instanceof PairNode )
        {
            PairNode pr = (PairNode)nd;
            node.add( buildNode( pr.getFirst() ) );
            
            if( pr.getSecond() != null )
                node.add( buildNode( pr.getSecond() ) );
        }
        
        return node;
    }
    
    private MutableTreeNode buildEntryNode( EntryNode nd )
    {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(nd);
        node.add( buildNode( nd.getChild() ) );
        
        if( nd.getKind() == 2 )
        {
            node.add( buildNode( nd.getAlternate() ) );
        }
        
        return node;
    }
    
    private MutableTreeNode buildRefNode( Reference rf )
    {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(rf);
        node.add( buildLeafNode( rf.getTarget().getLeaf() ) );
        return node;
    }
    
    private MutableTreeNode buildLeafNode( LeafItem ln )
    {
        return new DefaultMutableTreeNode(ln);
    }
    

    // ---- as Export XML's model tab shows a project's elements (ExportXmlPanel) ----

    private final ElementTreeSource elementSource = new ElementTreeSource();

    /** The project whose model the tree shows (setElements). */
    public void setProject(Project2 project) {
        elementSource.setProject(project);
    }

    /**
     * Shows the project's model in a ModelTreeModel: the elements given, those that hold them and
     * those inside them (all of the model for null).
     */
    public void setElements(ModelElement2[] elements) {
        elementSource.setElements(elements);
        setModel(new ModelTreeModel(elementSource.newRoot(), elementSource));
    }

    /** The model elements of the selected nodes, in the selection's order. */
    public Object[] getSelectedItems() {
        javax.swing.tree.TreePath[] paths = getSelectionPaths();
        java.util.List<Object> items = new java.util.ArrayList<Object>();
        for (int i = 0; paths != null && i < paths.length; i++) {
            Object node = paths[i].getLastPathComponent();
            if (node instanceof ModelTreeNode) {
                items.add(((ModelTreeNode) node).getElement().getElement());
            } else if (node instanceof DefaultMutableTreeNode) {
                items.add(((DefaultMutableTreeNode) node).getUserObject());
            }
        }
        return items.toArray();
    }

    /** Keeps the expanded and selected paths in the state (ViewState.save). */
    public void applyState(ViewState state) {
        ViewState.save(this, state);
    }

    /** Expands and selects the kept paths the tree still has (ViewState.restore). */
    public void restoreState(ViewState state) {
        ViewState.restore(this, state);
    }
}
