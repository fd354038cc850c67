/*
 * Shows a repository's model elements in a Swing tree, with one folder per configured model type,
 * optional regex name filtering, a set of hidden ids and optional child rows for classes, tables
 * and views. rebuildTree makes a fresh root and folder nodes. filterTree then refills the non-lazy
 * folders and indexes each element node by id in nodesById. addElements, removeElements,
 * updateElement and revealElement patch the model in place and notify treeModel. Two selection
 * states exist side by side: the JTree path selection (getSelectedElements, selectElements) and
 * the id-keyed flags in selectedIds that setSelected changes and getAllElements reads.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ModelElementTree extends JTree {

    /**
     * Property name fired by setSelected, with old value false and new value true, whenever an
     * id's flag actually changes.
     */
    public static final String SELECTION_CHANGED = "selectionChanged";

    private DefaultTreeModel treeModel;

    private DefaultMutableTreeNode rootNode;

    /**
     * Set by rebuildTree; addElements only builds nodes for elements whose getModelRepository is
     * this same instance.
     */
    private ModelRepository2 repository;

    private String[] typeNames;
    /**
     * Inverse of the constructor's isMultiSelect; when true, a changing setSelected call clears
     * every other flag first and repaints the tree.
     */
    private boolean singleSelect = false;
    /**
     * Element id to Boolean flag, independent of the JTree path selection; keys come from idOf, so
     * the project maps to "" and non-element objects map to null.
     */
    private final Map selectedIds = new HashMap();
    private final Runnable selectionListener;
    /**
     * Ids kept out of the tree; only the keys matter, and the value stored is this tree.
     * addElementItem consults it whenever folders are refilled.
     */
    private Hashtable hiddenElements = new Hashtable(20);
    /**
     * Id to node for element rows directly under a type folder; rows made by addChildElements are
     * never indexed. It is cleared and rebuilt by filterTree and kept in step by addElements and
     * removeElements.
     */
    private Hashtable nodesById = new Hashtable(100);
    /**
     * When true, filterTree detaches empty folders from the root; they only come back after
     * rebuildTree creates new folders.
     */
    private boolean pruneEmpty = false;
    private boolean sortTypes;
    /**
     * Final; when false, addChildElements adds nothing, so element rows are leaves.
     */
    private final boolean showChildren;

    /**
     * Maps each selected path's last node to a model element and returns them in path order.
     */
    public ModelElement2[] getSelectedElements() {
        ModelElement2[] result = null;
        TreePath[] paths = getSelectionPaths();
        if (paths != null) {
            int pathCount = paths.length;
            ArrayList contents = new ArrayList(pathCount);
            int i;
            for (i = 0; i < pathCount; i++) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)paths[i].getLastPathComponent();
                Object data = ((NodeData)node.getUserObject()).getElement();
                // ElementProxy is tested first, so a proxy always contributes its meta-model
                // element, and folder rows holding TypeInfo contribute nothing.
                if (data instanceof ElementProxy) {
                    contents.add(((ElementProxy)data).getMetaModelElement());
                } else if (data instanceof ModelElement2) {
                    contents.add(data);
                }
            }

            int size = contents.size();
            if (size > 0) {
                result = new ModelElement2[size];
                contents.toArray(result);
            }
        }
        // Callers always get an array, empty when nothing usable is selected.
        if (result == null) {
            result = new ModelElement2[0];
        }
        return result;
    }

    /**
     * Returns only elements whose id is flagged true in selectedIds, gathered in a depth-first
     * walk from the root that includes class and table child rows.
     */
    public ModelElement2[] getAllElements() {
        Collection elements = new ArrayList();
        collectElements(rootNode, elements);
        ModelElement2[] result = new ModelElement2[elements.size()];
        elements.toArray(result);

        return result;
    }

    /**
     * Checks the node's flag, unwraps its NodeData, adds the element when it is an ElementProxy,
     * then recurses into every child in order.
     */
    private void collectElements(DefaultMutableTreeNode node, Collection elements) {
        Object data = node.getUserObject();
        if (isSelected(data)) {
            if (data instanceof NodeData) {
                data = ((NodeData)data).getElement();
            }
            if (data instanceof ElementProxy) {
                // A proxy that is itself a ModelElement2 is added as it is; other proxies are
                // replaced by their meta-model element, and a null result is skipped.
                if (!(data instanceof ModelElement2)) {
                    data = ((ElementProxy)data).getMetaModelElement();
                }
                if (data != null) {
                    elements.add(data);
                }
            }
        }
        for (Enumeration children = node.children(); children.hasMoreElements();) {
            collectElements((DefaultMutableTreeNode)children.nextElement(), elements);
        }
    }

    /**
     * Requires each element to have an indexed node. The id is marked hidden first, so a later
     * refresh keeps it out too.
     */
    public void removeElements(ModelElement2[] elements) {
        for (int i = elements.length - 1; i >= 0; --i) {
            ModelElement2 element = elements[i];
            hiddenElements.put(element.getId(), this);

            // Look up the node by the element id.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodesById.get(element.getId());
            TreeNode parent = node.getParent();
            // The child index must be read before detaching, because nodesWereRemoved reports the
            // former position.
            int index = parent.getIndex(node);
            node.removeFromParent();
            treeModel.nodesWereRemoved(parent, new int[] { index }, new Object[] { node });
            nodesById.remove(element.getId());
        }
    }

    /**
     * The element's type folder must already exist under the root. The element is unhidden even
     * when it belongs to another repository and gets no node.
     */
    public void addElements(ModelElement2[] elements) {
        TypeIcons icons = TypeIcons.getInstance();
        for (int i = elements.length - 1; i >= 0; --i) {
            ModelElement2 element = elements[i];
            hiddenElements.remove(element.getId());

            DefaultMutableTreeNode node = null;
            String modelType = element.getModelType();

            // Find the type folder node.
            for (int j = rootNode.getChildCount() - 1; node == null && j >= 0; --j) {
                DefaultMutableTreeNode n = (DefaultMutableTreeNode)rootNode.getChildAt(j);
                if (modelType.equals(((TypeInfo)((NodeData)n.getUserObject()).getElement()).modelType)) {
                    node = n;
                }
            }

            // Find the index to insert the element at.
            String label = ElementNames.displayName(element, false, false);
            // The index is the first sibling whose label sorts after the new one, ignoring case;
            // for example "beta" among "Alpha" and "Gamma" gets index 1, and -1 means append at
            // the end.
            int index = -1;
            for (int childCount = node.getChildCount(), j = 0; index == -1 && j < childCount; j++) {
                String siblingName = ((NodeData)((DefaultMutableTreeNode)node.getChildAt(j)).getUserObject()).getLabel();
                int comparison = 0;
                if (siblingName == null) {
                    if (label != null) {
                        comparison = 1;     // unnamed siblings stay after named elements
                    }
                } else if (label == null) {
                    // A new element with no label goes in front of the first named sibling.
                    comparison = -1;
                } else {
                    comparison = label.compareToIgnoreCase(siblingName);
                }
                if (comparison < 0) {
                    index = j;
                }
            }

            if (element.getModelRepository() == repository) {
                DefaultMutableTreeNode child = new DefaultMutableTreeNode(
                        new NodeData(labelWithParent(label, element),
                                     icons.iconFor(modelType), element));
                addChildElements(child);
                if (index == -1) {
                    node.add(child);
                } else {
                    node.insert(child, index);
                }
                // Reports the node's actual position after insertion, which covers both the append
                // and the insert case.
                treeModel.nodesWereInserted(node, new int[] { node.getIndex(child) });
                nodesById.put(element.getId(), child);
            }
        }
    }

    /**
     * Adds one level of rows under a Class (attributes, operations and association ends) or under
     * a DBTable or DBView (columns), plus parameter rows under each operation; other types get
     * none.
     */
    private void addChildElements(DefaultMutableTreeNode parent) {
        if (!showChildren) {
            return;
        }

        if (parent.getUserObject() instanceof NodeData) {
            NodeData data = (NodeData)parent.getUserObject();
            if (data.getElement() instanceof ElementProxy) {
                ElementProxy elementProxy = (ElementProxy)data.getElement();
                String modelType = elementProxy.getModelType();
                ModelElement2[] children = null;
                if ("Class".equals(modelType)) {
                    // Collect attributes, operations and the relationship ends of associations.
                    ModelElement2 classProxy = elementProxy.getMetaModelElement();
                    // Attributes and operations come first in the iterator's order, then the ends
                    // reached through incoming and outgoing relationship ends.
                    Iterator childItr = classProxy.childIterator(new String[] { "Attribute", "Operation" });
                    ArrayList list = new ArrayList();
                    while (childItr.hasNext()) {
                        list.add(childItr.next());
                    }
                    ClassifierElement classifier = (ClassifierElement)elementProxy.getMetaModelElement();
                    for (Iterator connections = classifier.toRelationshipEndIterator(); connections.hasNext();) {
                        ModelElement2 connector = (ModelElement2)connections.next();
                        // Only AssociationEnd connectors are followed, and what each contributes
                        // is the object from its getRelationshipEnd.
                        if (connector.getModelType().equals("AssociationEnd")) {
                            list.add(((AssociationEndElement)connector).getRelationshipEnd());
                        }
                    }
                    for (Iterator connections = classifier.fromRelationshipEndIterator(); connections.hasNext();) {
                        ModelElement2 connector = (ModelElement2)connections.next();
                        if (connector.getModelType().equals("AssociationEnd")) {
                            list.add(((AssociationEndElement)connector).getRelationshipEnd());
                        }
                    }
                    children = (ModelElement2[]) list.toArray(new ModelElement2[list.size()]);
                } else if ("DBTable".equals(modelType) || "DBView".equals(modelType)) {
                    children = elementProxy.getMetaModelElement().toChildrenArray("DBColumn");
                }
                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        String name = children[i].getNickname();
                        // Association rows read "role (from -> to)"; with no role name and
                        // endpoints "Order" and "Customer" the label is "Unnamed role (Order ->
                        // Customer)", and a missing endpoint leaves its side empty.
                        if (children[i].getModelType().equals("AssociationEnd")) {
                            AssociationEndElement aee = (AssociationEndElement)children[i];

                            // Use role name if present.
                            if (name == null) {
                                name = "Unnamed role";
                            }
                            // Append endpoints.
                            String fromName = "";
                            RelationshipEnd2 relEnd = aee.getRelationshipEnd();
                            if (relEnd != null) {
                                Endpoint fromEP = relEnd.getEndpoint();
                                if (fromEP != null) {
                                    fromName = fromEP.getNickname();
                                }
                            }
                            String toName = "";
                            Endpoint toEP = aee.getEndpoint();
                            if (toEP != null) {
                                toName = toEP.getNickname();
                            }
                            name = name + " (" + fromName + " -> " + toName + ")";
                        }
                        // Child rows have no icon and are not put in nodesById, so updateElement
                        // and selectElements cannot reach them.
                        DefaultMutableTreeNode child =
                                new DefaultMutableTreeNode(new NodeData(name, null, children[i]));
                        parent.add(child);

                        if (children[i].getModelType().equals("Operation")) {
                            // Operations get a third level holding their Parameter children,
                            // labelled by nickname.
                            for (Iterator params = children[i].childIterator("Parameter"); params.hasNext();) {
                                ModelElement2 p = (ModelElement2)params.next();
                                child.add(new DefaultMutableTreeNode(
                                        new NodeData(p.getNickname(), null, p)));
                            }
                        }
                    }
                }
            }
        }
    }

    // Appends the qualified name of the element's parent, if any, to the label.
    private String labelWithParent(String label, ElementProxy element) {
        // For "Order" whose parent's qualified name is "shop.model", this returns "Order
        // (shop.model)"; with no parent the label is returned unchanged.
        ElementProxy parent = element.getParentProxy();
        if (parent != null) {
            StringBuffer sb = new StringBuffer();
            sb.append(label);
            try {
                sb.append(" (").append(ElementNames.qualifiedName(parent)).append(')');
            } catch (Exception e) {
                // The error is logged and not propagated, so a label is always returned.
                ErrorLog.logError(e);
            }
            label = sb.toString();
        }
        return label;
    }

    /**
     * Replaces the hidden set entirely and refreshes, which also clears any name filter, because
     * refresh passes null to filterTree.
     */
    public void setHiddenElements(ModelElement2[] elements) {
        hiddenElements.clear();
        for (int i = elements.length - 1; i >= 0; --i) {
            hiddenElements.put(elements[i].getId(), this);
        }
        refresh();
    }

    /**
     * Sets both the path selection and the selectedIds flags, but fires neither the listener nor
     * SELECTION_CHANGED, unlike setSelected.
     */
    public void setSelectedElements(ElementProxy[] elements) {
        selectElements(elements);
        selectedIds.clear();
        for (int i = elements == null ? 0 : elements.length; i-- > 0;) {
            ElementProxy element = elements[i];
            selectedIds.put(element.getId(), new Boolean(true));
        }
    }

    /**
     * Builds one path per element at the same array position, loading an element's lazy folder
     * when its id is not yet indexed.
     */
    private void selectElements(ElementProxy[] elements) {
        clearSelection();
        int length = elements.length;
        if (length > 0) {
            TreePath[] paths = new TreePath[length];
            for (int i = elements.length - 1; i >= 0; --i) {
                ElementProxy element = elements[i];
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodesById.get(element.getId());
                if (node == null) {
                    // After the folder loads, the lookup is retried; an element still not found
                    // leaves its slot in paths null.
                    expandTypeFolder(element.getId(), element.getModelType());
                    node = (DefaultMutableTreeNode)nodesById.get(element.getId());
                }
                if (node != null) {
                    paths[i] = new TreePath(node.getPath());
                }
            }
            setSelectionPaths(paths);
            // The view scrolls to the first element's path.
            scrollPathToVisible(paths[0]);
        }
    }

    public ModelElementTree(boolean isMultiSelect, ModelRepository2 repository, String[] typeNames, boolean sortTypes, boolean showChildren) {
        this(isMultiSelect, repository, typeNames, sortTypes, showChildren, null, null);
    }
    /**
     * Stores the options and builds the tree before installing the renderer and editor, which both
     * take this tree.
     */
    public ModelElementTree(boolean isMultiSelect, ModelRepository2 repository, String[] typeNames, boolean sortTypes, boolean showChildren, String filter, Runnable selectionListener) {
        this.typeNames = typeNames;
        this.sortTypes = sortTypes;
        this.showChildren = showChildren;
        singleSelect = !isMultiSelect;
        this.selectionListener = selectionListener;

        setRootVisible(false);
        setShowsRootHandles(true);
        // A non-null tooltip registers the tree with Swing's ToolTipManager, so the
        // getToolTipText(MouseEvent) override below is used per row.
        setToolTipText("");

        rebuildTree(repository, filter);
        setRowHeight(AppResources.rowIcon.getIconHeight());
        setEditable(true);
        setCellRenderer(new ModelTreeRenderer(this));
        // One ModelTreeRenderer type serves as both renderer and editor, and the tree is set
        // editable.
        setCellEditor(new ModelTreeRenderer(this));
    }

    /**
     * Discards the current model and builds folders for the new repository with no filter.
     */
    public void setRepository(ModelRepository2 repository) {
        rebuildTree(repository, null);
    }

    /**
     * Replaces rootNode and treeModel wholesale; it does not touch nodesById, selectedIds or
     * hiddenElements.
     */
    public void rebuildTree(ModelRepository2 repository, String filter) {
        this.repository = repository;

        rootNode = new DefaultMutableTreeNode(new NodeData(null));

        int typeCount = typeNames.length;
        TypeLabels labels = TypeLabels.getInstance();
        TypeInfo[] typesInfo = new TypeInfo[typeCount];
        for (int i = 0; i < typeCount; i++) {
            String typeName = typeNames[i];
            // Each folder label is the type's display name from TypeLabels, and the raw type name
            // is kept as modelType for lookups.
            typesInfo[i] = new TypeInfo(labels.nameFor(typeName, true), typeName);
        }
        if (sortTypes) {
            Arrays.sort(typesInfo, new TypeNameComparator(this));
        }

        Pattern pattern = null;
        if ((filter != null) && (filter.length() > 0)) {
            // The compiled pattern is handed to every TypeNode, so the filter applies when those
            // folders fill themselves.
            pattern = PatternCompiler.getInstance().compile(filter);
        }
        ImageIcon closeIcon = IconLoader.load("icons/VPUML/diagram/GenericModelCloseFolder.png");
        ImageIcon openIcon = IconLoader.load("icons/VPUML/diagram/GenericModelOpenFolder.png");
        TypeInfo info;
        for (int i = 0; i < typeCount; i++) {
            info = typesInfo[i];
            // These internal container types never get a folder, even when listed in typeNames.
            if (!("AutoAttributeTypeModelContainer".equals(info.modelType)
                  || "AutoColumnTypeModelContainer".equals(info.modelType)
                  || "GeneratedActorIDs".equals(info.modelType)
                  || "GeneratedBPIDs".equals(info.modelType)
                  || "GeneratedReqIDs".equals(info.modelType)
                  || "GeneratedUseCaseIDs".equals(info.modelType)
                  || "ModelRelationshipContainer".equals(info.modelType)
                  || "UseCaseRank".equals(info.modelType)
                  || "UseCasePropConfig".equals(info.modelType)
                  || "WSDLContainer".equals(info.modelType))) {
                NodeData data = new NodeData(info.name, closeIcon, info);
                data.setOpenIcon(openIcon);
                rootNode.add(new TypeNode(this, data, pattern));
            }
        }
        treeModel = new DefaultTreeModel(rootNode);
        setModel(treeModel);
    }

    public void refresh() {
        filterTree(null);
    }

    /**
     * Resets the index and refills folders under a new filter. Lazy folders are only marked
     * unloaded; the others are emptied and rebuilt from the repository at once.
     */
    public void filterTree(String filter) {
        clearSelection();
        nodesById.clear();

        TypeIcons icons = TypeIcons.getInstance();
        ProxyNameComparator comparator = new ProxyNameComparator(this);
        Pattern pattern = null;
        if ((filter != null) && (filter.length() > 0)) {
            pattern = PatternCompiler.getInstance().compile(filter);
        }

        for (int i = rootNode.getChildCount() - 1; i >= 0; --i) {
            DefaultMutableTreeNode folder = (DefaultMutableTreeNode)rootNode.getChildAt(i);
            if (folder instanceof LazyTypeNode) {
                ((LazyTypeNode)folder).setLoaded(false);
            } else {
                folder.removeAllChildren();
                String modelType = ((TypeInfo)((NodeData)folder.getUserObject()).getElement()).modelType;
                ImageIcon icon = icons.iconFor(modelType);

                ArrayList list = new ArrayList();
                // BPProcess elements are not queried by type; the process of every BPPool that has
                // one is listed instead.
                if (!"BPProcess".equals(modelType)) {
                    for (Iterator itr = repository.elementsOfType(modelType); itr.hasNext();) {
                        ModelElement2 element = (ModelElement2)itr.next();
                        if ((element != null) && matchesFilter(pattern, element)) {
                            addElementItem(icon, list, element);
                        }
                    }
                } else {
                    for (Iterator pools = repository.elementsOfType("BPPool"); pools.hasNext();) {
                        ProcessProxy process = ((PoolElement)pools.next()).getProcess();
                        if ((process != null) && matchesFilter(pattern, process)) {
                            addElementItem(icon, list, process);
                        }
                    }
                }

                int length = list.size();
                if (length > 0) {
                    if (length > 1) {
                        // Rows are ordered with ProxyNameComparator before insertion, so each
                        // folder shows its elements in that order.
                        Collections.sort(list, comparator);
                    }
                    for (Iterator items = list.iterator(); items.hasNext();) {
                        NodeData data = (NodeData)items.next();
                        DefaultMutableTreeNode node = new DefaultMutableTreeNode(data);
                        addChildElements(node);
                        folder.add(node);
                        // Every rebuilt row is indexed again here, since nodesById was cleared at
                        // the start.
                        nodesById.put(((ElementProxy)data.getElement()).getId(), node);
                    }
                }
            }
            // Sent for every folder, lazy or not, so views drop their cached rows.
            treeModel.nodeStructureChanged(folder);
        }

        if (pruneEmpty) {
            boolean pruned = false;
            for (int i = rootNode.getChildCount() - 1; i >= 0; --i) {
                DefaultMutableTreeNode folder = (DefaultMutableTreeNode)rootNode.getChildAt(i);
                if (folder instanceof LazyTypeNode) {
                    // A lazy folder is judged by hasContents, because it may hold no loaded
                    // children yet.
                    if (!((LazyTypeNode)folder).hasContents()) {
                        folder.removeFromParent();
                        pruned = true;
                    }
                } else if (folder.getChildCount() == 0) {
                    folder.removeFromParent();
                    pruned = true;
                }
            }
            if (pruned) {
                treeModel.nodeStructureChanged(rootNode);
            }
        }
    }

    /**
     * Skips hidden ids; the row label is the display name plus the parent's qualified name, and
     * the icon is shared by the whole folder.
     */
    private void addElementItem(ImageIcon icon, ArrayList list, ElementProxy element) {
        if (!hiddenElements.containsKey(element.getId())) {
            list.add(new NodeData(labelWithParent(ElementNames.displayName(element, false, false), element), icon, element));
        }
    }

    /**
     * The row's own label becomes its tooltip; null off a row, so Swing shows no tip.
     */
    public String getToolTipText(MouseEvent event) {
        String tooltip = null;
        TreePath treepath = getPathForLocation(event.getX(), event.getY());
        if (treepath != null) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)treepath.getLastPathComponent();
            tooltip = ((NodeData)node.getUserObject()).getLabel();
        }
        return tooltip;
    }

    /**
     * Covers only the rows currently under each folder, one level deep, so unloaded lazy folders
     * and filtered-out elements do not appear.
     */
    public ModelElement2[] getDisplayedElements() {
        ArrayList elements = new ArrayList(100);
        for (int i = 0, imax = rootNode.getChildCount(); i < imax; i++) {
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)rootNode.getChildAt(i);
            for (int j = 0, jmax = parent.getChildCount(); j < jmax; j++) {
                NodeData data = (NodeData)((DefaultMutableTreeNode)parent.getChildAt(j)).getUserObject();
                Object element = data.getElement();
                if (element instanceof ElementProxy) {
                    element = ((ElementProxy)element).getMetaModelElement();
                }
                elements.add(element);
            }

        }
        ModelElement2[] array = new ModelElement2[elements.size()];
        if (array.length > 0) {
            elements.toArray(array);
        }
        return array;
    }

    public void setPruneEmpty(boolean pruneEmpty) {
        this.pruneEmpty = pruneEmpty;
    }

    /**
     * Update an element in the tree. The tree node is found using the element id.
     * @param element The element whose label is refreshed.
     */
    public void updateElement(ModelElement2 element) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodesById.get(element.getId());
        if (node != null) {
            ((NodeData)node.getUserObject()).setLabel(labelWithParent(ElementNames.displayName(element, false, false), element));
            treeModel.nodeChanged(node);
        }
    }

    /**
     * Makes the specified model element visible in the tree.
     * @param element The model element to reveal (make visible to the user).
     */
    public void revealElement(ModelElement2 element) {
        String modelType = element.getModelType();
        DefaultMutableTreeNode newNode;
        TreeNode targetNode;
        TreePath path;

        boolean found = false;
        for (Enumeration itr = rootNode.children(); !found && itr.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)itr.nextElement();
            if (((TypeInfo)((NodeData)node.getUserObject()).getElement()).modelType.equals(modelType)) {
                found = true;
                if (((LazyTypeNode)node).isLoaded()) {
                    String label = ElementNames.displayName(element, false, false);
                    NodeData nodeData = new NodeData(labelWithParent(label, element),
                                                     TypeLabels.getInstance().iconFor(modelType),
                                                     element);
                    // The index counts siblings whose string form the label sorts at or after,
                    // ignoring case; "Beta" among "Alpha" and "Gamma" gets 1.
                    int index = 0;
                    Enumeration siblings = node.children();
                    while (siblings.hasMoreElements()) {
                        if (label.compareToIgnoreCase(siblings.nextElement().toString()) >= 0) {
                            index++;
                        }
                    }
                    // This row takes its icon from TypeLabels and is not added to nodesById.
                    newNode = new DefaultMutableTreeNode(nodeData);
                    addChildElements(newNode);
                    node.insert(newNode, index);
                    treeModel.nodesWereInserted(node, new int[] { index });

                    path = new TreePath(newNode.getPath());
                    scrollPathToVisible(path);
                    setSelectionPath(path);
                } else {
                    // For an unloaded folder, the folder is expanded and its first child is
                    // selected, not necessarily the element itself.
                    expandPath(new TreePath(node.getPath()));
                    targetNode = node.getChildAt(0);
                    path = new TreePath(((DefaultMutableTreeNode)targetNode).getPath());
                    scrollPathToVisible(path);
                    setSelectionPath(path);
                }
            }
        }
    }

    /**
     * Loads only the first lazy folder whose modelType matches and stops there; non-lazy folders
     * are ignored.
     */
    private void expandTypeFolder(String id, String modelType) {
        for (int i = 0, imax = rootNode.getChildCount(); i < imax; i++) {
            TreeNode node = rootNode.getChildAt(i);
            if (node instanceof LazyTypeNode) {
                LazyTypeNode typeNode = (LazyTypeNode)node;
                if (modelType.equals(((TypeInfo)((NodeData)typeNode.getUserObject()).getElement()).modelType)) {
                    if (!typeNode.isLoaded()) {
                        typeNode.setLoaded(false);
                        typeNode.load();
                    }
                    return;
                }
            }
        }
    }

    /**
     * A null pattern accepts everything; otherwise find() accepts a match anywhere in the
     * nickname, so "der" accepts "Order". A null nickname is tested as "".
     */
    private static boolean matchesFilter(Pattern pattern, ElementProxy proxy) {
        if (pattern == null) {
            return true;
        } else {
            String name = proxy.getNickname();
            if (name == null) {
                name = "";
            }
            return pattern.matcher(name).find();
        }
    }

    /**
     * An empty or missing nickname becomes the translation of "Unnamed " plus the type's display
     * name, for example "Unnamed Class".
     */
    private static String defaultName(ElementProxy element) {
        String name = element.getNickname();
        if ((name == null) || (name.length() == 0)) {
            name = Localizer.getInstance().translate("Unnamed " + TypeLabels.getInstance().typeDisplayName(element.getModelType()));
        }
        return name;
    }

    /**
     * Project2 is tested before ElementProxy, so a project always keys selectedIds as "".
     */
    private String idOf(Object proxy) {
        if (proxy instanceof NodeData) {
            proxy = ((NodeData)proxy).getElement();
        }
        if (proxy instanceof Project2) {
            return "";
        }
        if (proxy instanceof ElementProxy) {
            return ((ElementProxy)proxy).getId();
        }
        return null;
    }

    /**
     * An id with no entry counts as not selected.
     */
    private boolean isSelected(Object element) {
        Boolean selected = (Boolean)selectedIds.get(idOf(element));
        return (selected != null) ? selected.booleanValue() : false;
    }

    /**
     * A change is a missing entry or a different value. In single-select mode a change clears all
     * flags first: with A true, selecting B leaves only B, and isSelected(A) turns false.
     */
    public void setSelected(Object element, boolean selected, boolean notify) {
        String id = idOf(element);
        Boolean oldValue = (Boolean)selectedIds.get(id);
        boolean changed;
        if ((oldValue == null) || (oldValue.booleanValue() != selected)) {
            changed = true;
            if (singleSelect) {
                selectedIds.clear();
            }
        } else {
            changed = false;
        }
        selectedIds.put(id, new Boolean(selected));

        // Other rows' flags may have been cleared, so the whole tree is repainted.
        if (singleSelect) {
            repaint();
        }
        if (changed) {
            if (selectionListener != null) {
                selectionListener.run();
            }
            // Old and new values differ, so Swing always delivers this event to listeners.
            firePropertyChange(SELECTION_CHANGED, false, true);
        }
    }

}
