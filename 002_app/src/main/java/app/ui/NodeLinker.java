package app.ui;

/**
 * Lazily created singleton; getInstance is not synchronized, so first use from several threads
 * could create more than one.
 */
public class NodeLinker {

    private static NodeLinker instance;

    private NodeLinker() {}

    /**
     * Returns single instance of this class.
     */
    public static NodeLinker getInstance() {
        if (instance == null) {
            instance = new NodeLinker();
        }
        return instance;
    }

    /**
     * Reconnect given node's successor to given new linking node.
     */
    public void relinkSuccessor(NodeList dlist, TreeNode2 node, TreeNode2 newnode) {

        TreeNode2 oldnext = node.getSibling();

        // relink and replace
        TreeNode2 prev = node;
        TreeNode2 next = oldnext;
        NodeConnector.getInstance().connect(next, newnode);
        NodeConnector.getInstance().join(newnode, prev, true);

        if (node == dlist.getFirst()) {
            propagateForward(dlist, dlist.getFirst(), newnode);
        }
    }

    /**
     * Check upwards propagation for given list and forward, and replace nodes
     * with new given forward head node.
     */
    public void propagateForward(NodeList dlist,
                                 TreeNode2 forward,
                                 TreeNode2 newhead) {

        // propagate forward up the hierarchy of head nodes
        if (dlist.getFirst() == forward) {

            // replace with new given head node
            dlist.setFirst(newhead);

            NodeList parent = dlist.getParentList();
            if (parent != null) {
                propagateForward(parent, forward, newhead);
            }
        }
    }

    /**
     * Reconnect given node's predecessor to given new linking node.
     */
    public void relinkPredecessor(NodeList list, TreeNode2 node, TreeNode2 newnode) {

        TreeNode2 oldprev = node.getParent();

        // relink and replace
        TreeNode2 prev = node;
        TreeNode2 next = oldprev;
        NodeConnector.getInstance().connect(prev, newnode);
        NodeConnector.getInstance().connect(newnode, next);

        if (node == list.getLast()) {
            propagateBackward(list, list.getLast(), newnode);
        }
    }

    /**
     * Check upwards propagation for given list and backward, and replace nodes
     * with new given backward head node.
     */
    public void propagateBackward(NodeList list,
                                  TreeNode2 backward,
                                  TreeNode2 newhead) {

        // propagate backward up the hierarchy of head nodes
        if (list.getLast() == backward) {

            // replace with new given head node
            list.setLast(newhead);

            NodeList parent = list.getParentList();
            if (parent != null) {
                propagateBackward(parent, backward, newhead);
            }
        }
    }

    /**
     * Detaches node by joining its sibling and parent, then moves list ends that pointed at it.
     */
    public void unlink(NodeList dlist, TreeNode2 node) {

        TreeNode2 next = node.getSibling();
        TreeNode2 prev = node.getParent();

        // relink
        NodeConnector.getInstance().connect(next, prev);

        // A single node list empties itself, and its ends are passed to the parent, if there is
        // one.
        if (dlist.getFirst() == dlist.getLast()) {
            // only node in list
            NodeList parent = dlist.getParentList();
            if (parent != null && dlist.getFirst() == node) {
                propagateForward(parent, dlist.getFirst(), prev);
            }
            if (parent != null && dlist.getLast() == node) {
                propagateBackward(parent, dlist.getLast(), next);
            }

            // Cleared only after propagation, which still needs the old ends for comparison.
            dlist.setFirst((TreeNode2) null);
            dlist.setLast((TreeNode2) null);

        } else {
            // more nodes in list
            if (dlist.getFirst() == node) {
                propagateForward(dlist, dlist.getFirst(), prev);
            }
            if (dlist.getLast() == node) {
                propagateBackward(dlist, dlist.getLast(), next);
            }
        }
    }

    /**
     * Attach a list of linked nodes to given nodes sibling on the left..
     *
     *     <node>   +s  <node> 
     *        |     |      |
     *        +---> | -->  +--> <subnodes>
     *                         ^
     *                         |
     *                         +-- <sibling>
     *
     */
    public void insertAt(NodeList list, TreeNode2 node, NodeList subnodes, int pos) {
        insertAtLinked(list, node, subnodes, pos, true/*inside*/);
    }

    /**
     * With option of only sublist relink to refer to parent.
     */
    public void insertAtLinked(NodeList list, TreeNode2 node, NodeList subnodes, int pos, boolean inside) {

        // An empty sublist is still inserted, but no links or ends change.
        if (subnodes.isEmpty() == false) {

            // make link from sibling to parent
            TreeNode2 nnext = node.getSibling();
            TreeNode2 nprev = node;
            NodeConnector.getInstance().connect(nnext, subnodes.getFirst());
            NodeConnector.getInstance().connect(subnodes.getLast(), nprev);

            // link node to first subnode
            if (inside) {
                NodeConnector.getInstance().linkFirstChild(subnodes.getFirst(), nprev);
            }
        }

        list.insertSubList(subnodes, pos);
        subnodes.setParentList(list);

        // propagate forward reference
        if (subnodes.isEmpty() == false && list.getFirst() == node) {
            propagateForward(list, node, subnodes.getFirst());
        }
    }

    /**
     * Inserts the given sublist after the given old sublist.
     * @param  oldnode
     * @param  newnodes
     */
    public void replaceNode(NodeList list, NodeList oldnode, NodeList newnodes) {

        // An oldnode that is not in the list gives -1, so pos + 1 is 0 and insertion happens at
        // the front.
        int pos = list.indexOfSubList(oldnode);
        if (pos + 1 != list.getSubListCount()) {

            attachAt(list, oldnode.getLast(), newnodes, pos + 1);

        } else {

            // append as last sublist
            list.addSubList(newnodes);
            newnodes.setParentList(list);

            if (newnodes.isEmpty() == false) {

                // An empty oldnode has no last node, so the list's last node is the anchor.
                TreeNode2 oldlink = (oldnode.isEmpty() ? list.getLast() : oldnode.getLast());
                TreeNode2 oldprev = oldlink.getParent();

                // link
                NodeConnector.getInstance().connect(oldlink, newnodes.getFirst());
                NodeConnector.getInstance().connect(newnodes.getLast(), oldprev);

                // propagate
                if (list.getLast() == oldlink) {
                    propagateBackward(list, list.getLast(), newnodes.getLast());
                }

                // Only for an empty oldnode, whose getFirst is compared against the list's first
                // node.
                if (oldnode.isEmpty() && list.getFirst() == oldnode.getFirst()) {
                    propagateForward(list, list.getFirst(), newnodes.getFirst());
                }
            }
        }
    }

    /**
     * Adds the given nodes to list.
     */
    public void attach(NodeList list, NodeList newnodes) {

        // An empty list takes the new sublist's ends directly, since there is no node to link
        // after.
        TreeNode2 prevnode = list.getLast();
        if (prevnode == null) {

            // list without nodes: add as sublist and take over its ends
            list.addSubList(newnodes);
            newnodes.setParentList(list);
            if (list.getFirst() == null) {
                list.setFirst(newnodes.getFirst());
            }
            if (list.getLast() == null) {
                list.setLast(newnodes.getLast());
            }

        } else {

            attachAfter(list, prevnode, newnodes);
        }
    }

    /**
     * Attach a list of linked nodes to given nodes sibling on the right..
     *
     *
     *                             +-- <sibling>
     *                             v
     *     <node>   +s  <node> |   +--> <subnodes>
     *        |     |      |   |      |
     *        +---> | -->  +-->+  ... |
     *
     */
    public void attachAfter(NodeList list, TreeNode2 node, NodeList subnodes) {
        // Appends after all existing sublists.
        attachAt(list, node, subnodes, list.getSubListCount());
    }

    /**
     * Attach a list of linked nodes after the given node, inserting the
     * sublist at the given position.
     */
    public void attachAt(NodeList list, TreeNode2 node, NodeList subnodes, int pos) {

        // link existing linked nodes
        if (subnodes.isEmpty() == false) {

            // link node to first subnode
            TreeNode2 nnext = node;
            TreeNode2 nprev = node.getParent();
            NodeConnector.getInstance().connect(nnext, subnodes.getFirst());
            NodeConnector.getInstance().connect(subnodes.getLast(), nprev);
        }

        // always insert & assoc
        list.insertSubList(subnodes, pos); 
        subnodes.setParentList(list);

        // propagate backward reference
        if (subnodes.isEmpty() == false && list.getLast() == node) {
            // Only a node ending the list hands its role to the sublist's last node.
            propagateBackward(list, node, subnodes.getLast());
        }
    }

    /**
     * Removes the given child list from its parent.
     * @param   child  the list to remove from its parent.
     * @return   position it was removed from, or -1 if no parent is referenced
     */
    public int indexOfParent(NodeList child) {
        NodeList parent = child.getParentList();
        if (parent != null) {
            return removeChild(parent, child);
        }
        return -1;
    }

    /**
     * Removes the given child from its parent's list, removes its nodes and
     * disassociate its reference to its parent.
     * @param  child list to remove
     * @return position of disassociation
     */
    public int removeChild(NodeList parent, NodeList child) {

        TreeNode2 next = child.getFirst().getSibling();
        TreeNode2 prev = child.getLast().getParent();
        NodeConnector.getInstance().connect(next, prev);

        // delete from child list
        int pos = parent.removeSubList(child);

        // propagate forward reference
        if (child.getFirst() == parent.getFirst()) {
            propagateForward(parent, parent.getFirst(), prev);
        }

        // propagate backward reference
        if (child.getLast() == parent.getLast()) {
            propagateBackward(parent, parent.getLast(), next);
        }

        // Cleared last, so the child can be attached elsewhere.
        child.setParentList(null);
        return pos;
    }

    /**
     * Swap the given child for another in nestedlist.
     */
    public boolean swapChild(NodeList parent, NodeList oldlist, NodeList newlist) {

        int pos = parent.indexOfSubList(oldlist);
        if (pos < 0) {
            return false;
        }

        TreeNode2 next = oldlist.getFirst().getSibling();
        TreeNode2 prev = oldlist.getLast().getParent();

        // remove old child
        parent.removeSubList(oldlist);
        oldlist.setParentList(null);

        // insert newlist as new child
        NodeConnector.getInstance().connect(next, newlist.getFirst());
        NodeConnector.getInstance().connect(newlist.getLast(), prev);
        // Reinserted at the old index so sibling order is kept.
        parent.insertSubList(newlist, pos);
        newlist.setParentList(parent);

        // propagate forward reference
        if (oldlist.getFirst() == parent.getFirst()) {
            propagateForward(parent, parent.getFirst(), newlist.getFirst());
        }

        // propagate backward reference
        if (oldlist.getLast() == parent.getLast()) {
            propagateBackward(parent, parent.getLast(), newlist.getLast());
        }

        return true;
    }

}
