/*
 * Gathers the scope of a refactoring: starting from the selected diagrams and model elements, it
 * creates one ElementNode per id and follows every reference it can resolve until no node is left
 * waiting. collectElements first lets the checker veto selected LinkedElement or
 * ExternalElementGroup instances. It then seeds the node queue, drains it with processQueue and
 * has each node prune duplicate parents. resolveNode hands each dequeued node to addScopeLinks,
 * addDiagramLinks or addModelLinks, depending on what the node wraps. These call the linkNode,
 * linkDerived and link*Value helpers, which look up or create the target node, record it on the
 * source node under a key, and may enqueue it; the node table and queue both come from
 * getFilter().
 */
package app.ui;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import app.ui.refactoring.BusinessRuleModel;
import app.ui.refactoring.GlossaryFactTypeAssociationModel;
import app.ui.refactoring.MenuContainer;
import app.ui.refactoring.MenuGroup;
import app.ui.refactoring.ParameterModel;

/**
 * getFilter, getModelHelper, getChecker, getProgressMonitor, getReferenceIndex, getModelElements
 * and getDiagrams are not declared here, so they come from AbstractRefactoring or its ancestors;
 * the filter holds the node table and the queue that this class fills.
 */
public class ElementCollector extends AbstractRefactoring
{

/**
 * specifies if MetaModel is collected.
 */

private boolean collectMetaModel;

/**
 * Creates an instance of ElementCollector.
 *
 * @param toolContext the tool context.
 */

public ElementCollector(ToolContext toolContext)
{
    // Passes the context straight to AbstractRefactoring; no state of this class is set here.
    super(toolContext);
}

/**
 * Initializes the state of this instance.
 *
 * @param toolContext The tool context.
 */

@Override
protected void initialize(ToolContext toolContext)
{
    // Base state is initialized first and the meta-model flag is reset afterwards, so every
    // initialize call leaves meta-model collection switched off.
    super.initialize(toolContext);
    // With the flag false, addDiagramLinks drops connector ends keyed metaModelElement unless the
    // container is in scope, and addModelLinks never follows masterViewId.
    this.setCollectMetaModel(false);
}

/**
 * Sets whether the MetaModel is collected.
 *
 * @param collectMetaModel true, if meta-model is collected.
 */

public void setCollectMetaModel(boolean collectMetaModel)
{
    // The flag is read while nodes are being resolved, so it must be set before collectElements
    // runs to affect that run.
    this.collectMetaModel = collectMetaModel;
}

/**
 * Gets whether the MetaModel is collected.
 *
 * @return true, if meta-model is collected.
 */

public boolean getCollectMetaModel()
{
    // Queried by addDiagramLinks and addModelLinks once per resolved node.
    return this.collectMetaModel;
}

/**
 * Collects elements.
 *
 * @return Returns 0 when ok or else the result of the element check.
 */

public byte collectElements()
{
    // Phase one: among the selected model elements, only LinkedElement and ExternalElementGroup
    // instances whose id the filter does not yet contain are handed to the checker.
    ModelElement2[] elementArray = this.getModelElements();
    if (elementArray != null)
    {
        ResourceFilter filter = this.getFilter();
        Vector items = new Vector();
        for (int i = 0; i < elementArray.length; i++)
        {
            ModelElement2 element = elementArray[i];
            if (element instanceof LinkedElement || element instanceof ExternalElementGroup)
            {
                // Elements whose id the filter already contains are left out of the check.
                if (!filter.contains(this.getModelHelper().getIdOf(element)))
                    items.add(element);
            }
        }
        // When nothing qualifies, the checker is not called at all. A non-zero check result is
        // returned before this call creates or enqueues any node.
        if (!items.isEmpty())
        {
            // elementArray is overwritten here with the filtered subset, which is why the full
            // selection is fetched again further down.
            elementArray = new ModelElement2[items.size()];
            items.toArray(elementArray);
            byte result = this.getChecker().checkModelElements(elementArray);
            if (0 != result)
                return result;
        }
    }

    this.getProgressMonitor().report("Collecting data for refactoring...");

    // Phase two: every selected diagram, each of its diagram elements, and each model element
    // behind those is marked selected and expanded and then queued, so all three kinds are fully
    // resolved. Null element arrays and null model elements are skipped.
    Diagram2[] diagramArray = this.getDiagrams();
    if (diagramArray != null)
    {
        for (int i = 0; i < diagramArray.length; i++)
        {
            // getOrAddNode reuses the node already stored under the diagram's id, so reaching the
            // same diagram twice flags and enqueues a single node twice; resolveNode's visible
            // flag turns the second resolve into a no-op.
            ElementNode node = this.getOrAddNode(diagramArray[i]);
            node.setSelected(true);
            node.setExpanded(true);
            this.enqueue(node);

            DiagramElement[] containerArray = diagramArray[i].getDiagramElements();
            if (containerArray != null)
            {
                for (int j = 0; j < containerArray.length; j++)
                {
                    node = this.getOrAddNode(containerArray[j]);
                    node.setSelected(true);
                    node.setExpanded(true);
                    this.enqueue(node);

                    // Only diagram elements that carry a non-null model element add a third node.
                    ModelElement2 element = containerArray[j].getElement();
                    if (element != null)
                    {
                        node = this.getOrAddNode(element);
                        node.setSelected(true);
                        node.setExpanded(true);
                        this.enqueue(node);
                    }
                }
            }
        }
    }

    // Re-read the full selection, because elementArray may now hold only the subset that was
    // passed to the checker.
    elementArray = this.getModelElements();
    if (elementArray != null)
    {
        for (int i = 0; i < elementArray.length; i++)
        {
            ElementNode node = this.getOrAddNode(elementArray[i]);
            node.setSelected(true);
            // The filter decides how deep a selected element goes. If it includes the node key,
            // the element is expanded and its whole subtree is seeded below. Otherwise only
            // includeChildren is set, so resolveNode resolves it once with collect false, and only
            // children whose getAddToRepository() returns 1 are linked.
            boolean parentFlag = this.getFilter().includes(node.getKey());
            if (parentFlag)
                node.setExpanded(true);
            else
                node.setIncludeChildren(true);

            this.enqueue(node);

            if (parentFlag)
            {
                // Breadth-first walk of the descendants: the Vector holds child arrays and
                // remove(0) takes the oldest, so each level is queued before the next one. Null
                // child arrays are skipped by the check inside the loop.
                Vector parentedItems = new Vector();
                parentedItems.add(elementArray[i].toChildrenArray());

                while (!parentedItems.isEmpty())
                {
                    ModelElement2[] children = (ModelElement2[])parentedItems.remove(0);
                    if (children != null)
                    {
                        for (int j = 0; j < children.length; j++)
                        {
                            // Descendants of an included element are always expanded, whatever the
                            // filter says about them, and their own child arrays are appended for
                            // a later round.
                            node = this.getOrAddNode(children[j]);
                            node.setSelected(true);
                            node.setExpanded(true);
                            this.enqueue(node);
                            parentedItems.add(children[j].toChildrenArray());
                        }
                    }
                }
            }
        }
    }

    // Phase three: resolve queued nodes in rounds until a round adds no new node.
    this.processQueue();

    // After the queue is drained, each collected node removes duplicate parents. addParent is
    // called once per link found, and the same target can arrive twice under one key; for example,
    // addScopeLinks links parentModel both from a shape end and from getParentModel.
    ElementNode[] nodeArray = this.getCollectedNodes();
    for (int i = 0; i < nodeArray.length; i++)
    {
        nodeArray[i].removeDuplicateParents();
    }

    nodeArray = this.getCollectedNodes();
    this.getProgressMonitor().report("A total of " + nodeArray.length + " elements collected.");

    // 0 means collection ran to the end; the only other value this method returns is the checker's
    // non-zero code.
    return 0;
}

/**
 * Gets the node for a Diagram2.
 * Looking up the node based on the given diagram's internal id,
 * creating a new node when one is not found.
 *
 * @param diagram       The Diagram2.
 * @return node.        The node associated with the given Diagram2 (may return 'null').
 */

public ElementNode getOrAddNode(Diagram2 diagram)
{
    // Uses addFlag true, so a non-null diagram always yields a node, either the existing one or a
    // new one.
    return this.getOrAddNode(diagram, true);
}

/**
 * Gets the node for a Diagram2.
 * Looking up the node based on the given diagram's internal id,
 * optionally creating a new node when one is not found.
 *
 * @param diagram       The Diagram2.
 * @param addFlag       true, if new node should be added if not found.
 * @return node.        The node associated with the given Diagram2 (may return 'null').
 */

public ElementNode getOrAddNode(Diagram2 diagram, boolean addFlag)
{
    // A null diagram gives null without touching the table, which lets callers pass optional
    // references straight through.
    if (diagram != null)
    {
        ElementNode result = null;
        Hashtable nodes = this.getFilter().getNodes();
        // Diagrams, diagram elements and model elements all share one table keyed by getIdOf, so
        // the id is a node's identity across all three overloads.
        String keyId = this.getModelHelper().getIdOf(diagram);
        result = (ElementNode)nodes.get(keyId);
        // With addFlag false a missing node stays missing, so the call works as a membership test.
        // With true, a node is created with the project from findProjectOfElement and stored, and
        // later lookups for the same id return this same instance.
        if (result == null && addFlag)
        {
            result = new ElementNode(this, this.getModelHelper().findProjectOfElement(diagram), diagram);
            nodes.put(keyId, result);
        }

        return result;
    }

    return null;
}

/**
 * Gets the node for a DiagramElement.
 * Looking up the node based on the given DiagramElement's internal id,
 * creating a new node when one is not found.
 *
 * @param container     The DiagramElement.
 * @return node         The node associated with the given DiagramElement (may return 'null').
 */

public ElementNode getOrAddNode(DiagramElement container)
{
    // Uses addFlag true, so a non-null DiagramElement always yields a node, either new or
    // existing.
    return this.getOrAddNode(container, true);
}

/**
 * Gets the node for a DiagramElement.
 * Looking up the node based on the given diagramElement's internal id,
 * optionally creating a new node when one is not found.
 *
 * @param diagramElement The DiagramElement.
 * @param addFlag        true, if new node should be added if not found.
 * @return node          The node associated with the given DiagramElement (may return 'null').
 */

public ElementNode getOrAddNode(DiagramElement diagramElement, boolean addFlag)
{
    // A null DiagramElement gives null and leaves the table unchanged.
    if (diagramElement != null)
    {
        ElementNode result = null;
        Hashtable nodes = this.getFilter().getNodes();
        String keyId = this.getModelHelper().getIdOf(diagramElement);
        result = (ElementNode)nodes.get(keyId);
        if (result == null && addFlag)
        {
            // The owning project comes from findProjectOfNode here, whereas diagrams use
            // findProjectOfElement and model elements use findProjectOfItem.
            result = new ElementNode(this, this.getModelHelper().findProjectOfNode(diagramElement), diagramElement);
            nodes.put(keyId, result);
        }

        return result;
    }

    return null;
}

/**
 * Gets the node for a ModelElement2.
 * Looking up the node based on the given ModelElement2's internal id,
 * creating a new node when one is not found.
 *
 * @param element       The ModelElement2.
 * @return node         The node associated with the given ModelElement2 (may return 'null').
 */

public ElementNode getOrAddNode(ModelElement2 element)
{
    // Uses addFlag true, so a non-null ModelElement2 always yields a node.
    return this.getOrAddNode(element, true);
}

/**
 * Gets the node for a ModelElement2.
 * Looking up the node based on the given element's internal id,
 * optionally creating a new node when one is not found.
 *
 * @param element The ModelElement2.
 * @param addFlag true, if new element should be added if not found.
 * @return node   The node associated with the given ModelElement2 (may return 'null').
 */

public ElementNode getOrAddNode(ModelElement2 element, boolean addFlag)
{
    // A null element gives null and leaves the table unchanged.
    if (element != null)
    {
        ElementNode result = null;

        Hashtable nodes = this.getFilter().getNodes();
        String keyId = this.getModelHelper().getIdOf(element);
        result = (ElementNode)nodes.get(keyId);

        // addModelLinks calls this overload with addFlag false to ask whether the far end of a
        // relationship is already collected without creating a node for it.
        if (result == null && addFlag)
        {
            result = new ElementNode(this, this.getModelHelper().findProjectOfItem(element), element);
            nodes.put(keyId, result);
        }

        return result;
    }

    return null;
}

/**
 * Finds a node based on its key.
 *
 * @param key The node key.
 * @return node The found node (may be 'null').
 */

public ElementNode findNode(String key)
{
    // Pure lookup by key: it never creates a node and returns null for unknown keys.
    return (ElementNode)this.getFilter().getNodes().get(key);
}

/**
 * Links a node with a Diagram2.
 *
 * @param node     The Collected Element Node.
 * @param keyId    The key that is to be linked.
 * @param diagram  The Diagram to be linked to the node.
 */

private void linkNode(ElementNode node, String keyId, Diagram2 diagram)
{
    // Diagram targets are always expanded and enqueued, so every linked diagram gets its
    // references followed once.
    if (diagram != null)
    {
        ElementNode item = this.getOrAddNode(diagram);
        item.setExpanded(true);
        this.enqueue(item);
        // A null source still collects the target; only the parent entry is skipped.
        if (node != null)
            node.addParent(keyId, item);
    }
}

/**
 * Links a Node with a DiagramElement.
 *
 * @param node         The Collected Element Node.
 * @param keyId        The key that is to be linked.
 * @param diagramElement The DiagramElement to be linked to the node.
 */

private void linkNode(ElementNode node, String keyId, DiagramElement diagramElement)
{
    // Diagram-element targets are always expanded and enqueued, just like diagrams, and a null
    // source again only skips the parent entry.
    if (diagramElement != null)
    {
        ElementNode item = this.getOrAddNode(diagramElement);
        item.setExpanded(true);
        this.enqueue(item);
        if (node != null)
            node.addParent(keyId, item);
    }
}

/**
 * Links a node with a model element.
 *
 * @param node    The Collected Node.
 * @param keyId   The key that is to be linked.
 * @param element The ModelElement2 to be linked to the node.
 */

private void linkNode(ElementNode node, String keyId, ModelElement2 element)
{
    // Excluded types are neither collected nor recorded as parents. A null element is not an
    // instance of any of them, so it falls through to the null check.
    if (isExcluded(element))
        return;

    if (element != null)
    {
        ElementNode item = this.getOrAddNode(element);
        // Only elements that have no top-level model and are not a ReferenceElement are expanded
        // and queued. For any other element the node is still created and recorded as a parent,
        // but this link does not resolve it, so its references are followed only if another path
        // queues it.
        if (this.getModelHelper().getTopLevelModel(element) == null
            && !(element instanceof ReferenceElement))
        {
            item.setExpanded(true);
            this.enqueue(item);
        }

        if (node != null)
            node.addParent(keyId, item);
    }
}

/**
 * Tells if the given element is to be excluded from linking.
 *
 * @param element The element.
 * @return true, if the element is to be excluded.
 */

public static boolean isExcluded(ModelElement2 element)
{
    // instanceof is false for null, so null is never excluded. linkDerived and the seeding in
    // collectElements do not consult this check.
    return element instanceof ActorIdElement
        || element instanceof ProcessIdElement
        || element instanceof ConnectionIdElement
        || element instanceof ReqIdElement
        || element instanceof IdNode;
}

/**
 * Does nothing.
 */

private void linkNothing(ElementNode node, String keyId, LinkTarget target)
{
}

/**
 * Links a node with a model element, marking the element to
 * include its children when it has no top level model.
 *
 * @param node       The Collected Element Node.
 * @param keyId      The key that is to be linked.
 * @param expression The ModelElement2 to be linked to the node.
 */

private void linkDerived(ElementNode node, String keyId, ModelElement2 expression)
{
    // Unlike linkNode, the target is not checked with isExcluded and gets includeChildren instead
    // of expanded. resolveNode therefore handles it through the collect-false branch: its
    // properties are followed, but only children whose getAddToRepository() returns 1 are linked,
    // and no sub-diagrams.
    if (expression != null)
    {
        ElementNode item = this.getOrAddNode(expression);
        // Targets that do have a top-level model are recorded as parents but not queued.
        if (this.getModelHelper().getTopLevelModel(expression) == null)
        {
            item.setIncludeChildren(true);
            this.enqueue(item);
        }

        if (node != null)
            node.addParent(keyId, item);
    }
}

/**
 * Adds the given node to the queue
 * of nodes to resolve.
 *
 * @param node The node to enqueue.
 */

private void enqueue(ElementNode node)
{
    // The queue may hold a node several times; resolveNode's visible and locked flags stop a
    // repeat from following the same branch twice.
    this.getFilter().getQueue().add(node);
}

/**
 * Processes the queue of nodes awaiting
 * collection until it is empty.
 */

private void processQueue()
{
    // Nodes are taken in batches: resolving one batch enqueues the newly reached nodes, which form
    // the next batch. Each node can pass each branch of resolveNode only once, so later rounds
    // shrink until takeAll returns an empty array.
    NodeQueue nodeQueue = this.getFilter().getQueue();
    ElementNode[] array = nodeQueue.takeAll();

    while (array.length > 0)
    {
        for (int i = 0; i < array.length; i++)
            this.resolveNode(array[i]);

        array = nodeQueue.takeAll();
    }
}

/**
 * Searches for those child nodes that can be collected and
 * enqueues them.
 *
 * @param node The node to resolve.
 */

private void resolveNode(ElementNode node)
{
    // resolve means follow this node's references; collect is passed to addModelLinks and widens
    // it to all children and to sub-diagrams.
    boolean resolve = false;
    boolean collect = false;

    // An expanded node is resolved only the first time it is seen, with collect true; setting
    // visible records that this has been done.
    if (node.isExpanded())
    {
        if (!node.isVisible())
        {
            node.setVisible(true);
            resolve = true;
            collect = true;
        }
    }
    else
    if (node.isIncludeChildren() && !node.isLocked())
    {
        // A node that only has includeChildren is resolved once with collect false, and locked
        // records that. If such a node is later expanded, for example an element first reached
        // through linkDerived and then through linkNode, the first branch resolves it again with
        // collect true.
        node.setLocked(true);
        resolve = true;
    }

    // The node is dispatched by what it wraps, checked in the order diagram, diagram element,
    // model element. References are followed only when the model helper's external check for that
    // kind is true; other nodes stay collected but unexpanded.
    if (resolve)
    {
        Diagram2 diagram = node.getDiagram();
        if (diagram != null)
        {
            if (this.getModelHelper().isExternalElement(diagram))
                this.addScopeLinks(node);
        }
        else
        {
            DiagramElement containerExpression = node.getContainer();
            if (containerExpression != null)
            {
                if (this.getModelHelper().isExternalNode(containerExpression))
                    this.addDiagramLinks(node);
            }
            else
            {
                ModelElement2 element = node.getElement();
                // collect reaches addModelLinks as its onlyCheckChildren argument.
                if (element != null && this.getModelHelper().isExternalModel(element))
                    this.addModelLinks(node, collect);
            }
        }
    }
}

/**
 * Links a diagram node with the elements it references.
 *
 * @param node The CollectedNode.
 */

private void addScopeLinks(ElementNode node)
{
    // Follows every reference of a diagram: resolved shape ends, the parent model, its diagram
    // elements, a fixed set of encoded ids, reference-index entries and type-specific fields.
    Project2 context = node.getContext();

    Diagram2 diagram = node.getDiagram();
    this.getProgressMonitor().reportScope("Calculating scope: ", context, diagram);

    // Shape ends pointing to diagrams are linked and expanded. Ends keyed parentModel or
    // defaultPackage go through linkDerived, and any other model element goes through linkNode
    // with its exclusion and top-level checks. Values of any other type are ignored.
    ShapeEnd[] shapeEndArray = this.getModelHelper().resolveObject(diagram.getShapeEnds());
    if (shapeEndArray != null)
    {
        for (int i = 0; i < shapeEndArray.length; i++)
        {
            String keyId = shapeEndArray[i].getKey();
            Object value = shapeEndArray[i].getValue();
            if (value instanceof Diagram2)
                this.linkNode(node, keyId, (Diagram2)value);
            else
            if (value instanceof ModelElement2)
            {
                if ("parentModel".equals(keyId))
                    this.linkDerived(node, keyId, (ModelElement2)value);
                else
                if ("defaultPackage".equals(keyId))
                    this.linkDerived(node, keyId, (ModelElement2)value);
                else
                    this.linkNode(node, keyId, (ModelElement2)value);
            }
        }
    }

    // The parent model is linked again here directly, so it is recorded even when no shape end
    // carries it. When a shape end does carry it, the node holds that parent twice until
    // removeDuplicateParents runs.
    this.linkDerived(node, "parentModel", diagram.getParentModel());

    DiagramElement[] containerArray = diagram.getDiagramElements();
    if (containerArray != null)
    {
        for (int i = 0; i < containerArray.length; i++)
            this.linkNode(node, "diagramElements", containerArray[i]);
    }

    // Each encoded id is resolved with findModelItem; an id it does not resolve links nothing.
    this.linkEncodedValue(node, "referenceContainerId", diagram.getReferenceContainerId());
    this.linkEncodedValue(node, "pmStatusId", diagram.getPmStatusId());
    this.linkEncodedValue(node, "pmDifficultyId", diagram.getPmDifficultyId());
    this.linkEncodedValue(node, "pmDisciplineId", diagram.getPmDisciplineId());
    this.linkEncodedValue(node, "pmPriorityId", diagram.getPmPriorityId());
    this.linkEncodedValue(node, "pmVersionId", diagram.getPmVersionId());
    this.linkEncodedValue(node, "pmIterationId", diagram.getPmIterationId());
    this.linkEncodedValue(node, "pmPhaseId", diagram.getPmPhaseId());

    // The reference index adds links stored outside the diagram's own fields, grouped by key. Each
    // entry's kind selects the getter: 0 takes the linked diagram, 1 the linked element, 2 the
    // linked model element, and 3 goes to linkNothing, which records nothing. Any other kind is
    // ignored.
    ReferenceEntry diagramEntry = this.getReferenceIndex().find(this.getModelHelper().getIdOf(diagram));
    if (diagramEntry != null)
    {
        String[] keysA = diagramEntry.getKeys();
        if (keysA != null)
        {
            for (int i = 0; i < keysA.length; i++)
            {
                ReferenceEntry[] entriesA = diagramEntry.getEntries(keysA[i]);
                if (entriesA != null)
                {
                    for (int j = 0; j < entriesA.length; j++)
                    {
                        byte knd = entriesA[j].getKind();
                        if (0 == knd)
                            this.linkNode(node, keysA[i], entriesA[j].getLinkedDiagram());
                        else
                        if (1 == knd)
                            this.linkNode(node, keysA[i], entriesA[j].getLinkedElement());
                        else
                        if (2 == knd)
                            this.linkNode(node, keysA[i], entriesA[j].getLinkedModelElement());
                        else
                        if (3 == knd)
                            this.linkNothing(node, keysA[i], entriesA[j].getLinkedValue());
                    }
                }
            }
        }
    }

    // Type-specific links form one else-if chain, so a diagram that matches several of these types
    // is handled only by the first one listed.
    if (diagram instanceof ProcessInfo)
    {
        this.linkEncodedValue(node, "simulacianDetailsAddress", ((ProcessInfo)diagram).getSimulacianDetailsAddress());
        this.linkEncodedValue(node, "checklistItemContainerAddress", ((ProcessInfo)diagram).getChecklistItemContainerAddress());
        this.linkEncodedValue(node, "workflowmaticVariableContainerAddress", ((ProcessInfo)diagram).getWorkflowmaticVariableContainerAddress());
    }
    else
    if (diagram instanceof BusinessRuleModel)
        this.linkNode(node, "businessRuleModelId", ((BusinessRuleModel)diagram).getBusinessRuleModelId());
    else
    if (diagram instanceof ChartModel)
    {
        this.linkEncodedValue(node, "chartTypeId", ((ChartModel)diagram).getChartTypeId());
        this.linkEncodedValues(node, "columnsAddresses", ((ChartModel)diagram).getColumnsAddresses());
        this.linkEncodedValues(node, "rowsAddresses", ((ChartModel)diagram).getRowsAddresses());
    }
    else
    if (diagram instanceof SequenceDiagram2)
        this.linkNode(node, "_rootFrame", ((SequenceDiagram2)diagram).getRootFrame(false));
    else
    if (diagram instanceof FactTypeModel)
        this.linkNode(node, "factTypeModelId", ((FactTypeModel)diagram).getFactTypeModelId());
    else
    if (diagram instanceof SortableElement)
        this.linkEncodedValues(node, "columnsAddress", ((SortableElement)diagram).getColumnsAddress());
    else
    if (diagram instanceof InteractionDiagram)
        this.linkNode(node, "_rootFrame", ((InteractionDiagram)diagram).getRootFrame(false));
    else
    if (diagram instanceof GenericXmlElement)
        this.linkEncodedValue(node, "genericXMLElementAddress", ((GenericXmlElement)diagram).getGenericXmlElementAddress());
    else
    if (diagram instanceof TermModel)
        this.linkNode(node, "termModelId", ((TermModel)diagram).getTermModelId());
    else
    if (diagram instanceof WsdlModel)
    {
        // The WSDL definitions element is looked up by id through the lookup of the context's root
        // project; a null result is ignored by linkNode.
        DiagramElement definitions = ProjectLookup.forProject(context.getRoot())
            .getChildById(((WsdlModel)diagram).getDefinitionsId());
        this.linkNode(node, "wsdlDefinitionsId", definitions);
    }
}

/**
 * Links a node with a diagram expression (diagram element).
 *
 * @param node The CollectedNode.
 */

private void addDiagramLinks(ElementNode node)
{
    // Follows the references of a diagram element: connector ends, owner diagram, child nodes,
    // incoming and outgoing connectors, group children, edge ends, a simulation address,
    // reference-index entries and type-specific ids.
    Project2 context = node.getContext();

    DiagramElement container = node.getContainer();
    this.getProgressMonitor().reportScope("Calculating scope: ", context, container);

    ConnectorEnd2[] array = this.getModelHelper().resolveConnectorEnds(container.getConnectorEnds());
    if (array != null)
    {
        for (int i = 0; i < array.length; i++)
        {
            String keyId = array[i].getKey();
            Object value = array[i].getValue();

            // Only ModelElement2 values are linked. A value under metaModelElement is followed
            // only when the container is in scope or meta-model collection is on; for example,
            // with both false that key is skipped while every other key is still linked.
            if (value instanceof ModelElement2)
            {
                if (container.isIncludedInScope() ||
                    this.getCollectMetaModel() ||
                    !"metaModelElement".equals(keyId))
                    this.linkNode(node, keyId, (ModelElement2)value);
            }
        }
    }

    // The owning diagram is linked back, so resolving any external diagram element also gets its
    // diagram linked and expanded.
    this.linkNode(node, "diagram", container.getOwnerDiagram());

    ActivityNode[] nodes = container.getChildNodes();
    if (nodes != null)
    {
        for (int i = 0; i < nodes.length; i++)
            this.linkNode(node, "children", nodes[i]);
    }

    ControlFlowEdge[] flows = container.getFromConnectors();
    if (flows != null)
    {
        for (int i = 0; i < flows.length; i++)
            this.linkNode(node, "fromConnectors", flows[i]);
    }

    flows = container.getToConnectors();
    if (flows != null)
    {
        for (int i = 0; i < flows.length; i++)
            this.linkNode(node, "toConnectors", flows[i]);
    }

    // GroupNode children come from an iterator whose items are cast to ActivityNode; a null
    // iterator is skipped.
    if (container instanceof GroupNode)
    {
        Iterator groupChilds = ((GroupNode)container).getGroupChilds();
        if (groupChilds != null)
        {
            while (groupChilds.hasNext())
                this.linkNode(node, "groupChilds", (ActivityNode)groupChilds.next());
        }
    }

    // The GroupNode, ControlFlowEdge and ActivityNode checks are separate ifs, so an element of
    // several of these types receives the links of each.
    if (container instanceof ControlFlowEdge)
    {
        this.linkNode(node, "fromConnector", ((ControlFlowEdge)container).getFromConnector());
        this.linkNode(node, "toConnector", ((ControlFlowEdge)container).getToConnector());
        this.linkNode(node, "fromShape", ((ControlFlowEdge)container).getFromShape());
        this.linkNode(node, "toShape", ((ControlFlowEdge)container).getToShape());
    }

    if (container instanceof ActivityNode)
    {
        // The type name is matched against TYPE_NAMES_A before TYPE_NAMES_B. done stops both loops
        // at the first match, so a name listed in both arrays takes its address from addressOfA,
        // and at most one simulation address is linked.
        String typeName = container.getTypeName();
        if (typeName != null)
        {
            boolean done = false;
            for (int i = 0; !done && i < SpeedConverter.TYPE_NAMES_A.length; i++)
            {
                if (typeName.equals(SpeedConverter.TYPE_NAMES_A[i]))
                {
                    this.linkNode(node, "simulacianModelAddress", SpeedConverter.addressOfA((ActivityNode)container, false));
                    done = true;
                }
            }
            for (int i = 0; !done && i < SpeedConverter.TYPE_NAMES_B.length; i++)
            {
                if (typeName.equals(SpeedConverter.TYPE_NAMES_B[i]))
                {
                    this.linkNode(node, "simulacianModelAddress", SpeedConverter.addressOfB((ActivityNode)container, false));
                    done = true;
                }
            }
        }
    }

    // Applies the same kind dispatch over the reference index as addScopeLinks, keyed by this
    // container's id.
    ReferenceEntry codedEntry = this.getReferenceIndex().find(this.getModelHelper().getIdOf(container));
    if (codedEntry != null)
    {
        String[] keysA = codedEntry.getKeys();
        if (keysA != null)
        {
            for (int i = 0; i < keysA.length; i++)
            {
                ReferenceEntry[] entriesA = codedEntry.getEntries(keysA[i]);
                if (entriesA != null)
                {
                    for (int j = 0; j < entriesA.length; j++)
                    {
                        byte knd = entriesA[j].getKind();
                        if (0 == knd)
                            this.linkNode(node, keysA[i], entriesA[j].getLinkedDiagram());
                        else
                        if (1 == knd)
                            this.linkNode(node, keysA[i], entriesA[j].getLinkedElement());
                        else
                        if (2 == knd)
                            this.linkNode(node, keysA[i], entriesA[j].getLinkedModelElement());
                        else
                        if (3 == knd)
                            this.linkNothing(node, keysA[i], entriesA[j].getLinkedValue());
                    }
                }
            }
        }
    }

    // From here on one else-if chain applies, so only the first matching container type adds
    // links.
    if (container instanceof Swimlane)
        this.linkNode(node, "swimlane", ((Swimlane)container).getSwimlane());
    else
    if (container instanceof ActivitySwimlaneCompartmentModel)
    {
        // Partition ids are resolved with findNode and linked as derived, so those partition nodes
        // only get includeChildren.
        this.linkDerived(node, "horizontalPartitionId", this.getModelHelper().findNode(((ActivitySwimlaneCompartmentModel)container).getHorizontalPartitionId()));
        this.linkDerived(node, "verticalPartitionId", this.getModelHelper().findNode(((ActivitySwimlaneCompartmentModel)container).getVerticalPartitionId()));
    }
    else
    if (container instanceof SwimlaneModel)
    {
        // Swimlane id arrays go through linkValues, which resolves each entry with findNode and
        // skips the ones that do not resolve.
        this.linkValues(node, "horizontalPartitionIds", ((SwimlaneModel)container).getHorizontalPartitionIds());
        this.linkValues(node, "verticalPartitionIds", ((SwimlaneModel)container).getVerticalPartitionIds());
        this.linkValues(node, "compartmentIds", ((SwimlaneModel)container).getCompartmentIds());
    }
    else
    if (container instanceof MessageFlowUIShape)
        this.linkDerived(node, "messageFlowUIModelId", ((MessageFlowUIShape)container).getUIModelId());
    else
    if (container instanceof BPDataInputModel)
    {
        // The container's element is cast to StateOwnerA, so a BPDataInputModel is expected to
        // wrap one. Without a state model nothing is linked; otherwise the state matching the
        // owner id is linked, and the next two branches do the same with StateOwnerB and
        // StateOwnerC.
        StateModel stateModelId = ((StateOwnerA)container.getElement()).getStateModel();
        if (stateModelId != null)
            this.linkNode(node, "stateModelId", stateModelId.getStateId(((BPDataInputModel)container).getStateOwnerId()));
    }
    else
    if (container instanceof BPDataObjectModel)
    {
        StateModel stateModelId = ((StateOwnerB)container.getElement()).getStateModel();
        if (stateModelId != null)
            this.linkNode(node, "stateModelId", stateModelId.getStateId(((BPDataObjectModel)container).getStateOwnerId()));
    }
    else
    if (container instanceof BPDataOutputModel)
    {
        StateModel stateModelId = ((StateOwnerC)container.getElement()).getStateModel();
        if (stateModelId != null)
            this.linkNode(node, "stateModelId", stateModelId.getStateId(((BPDataOutputModel)container).getStateOwnerId()));
    }
    else
    if (container instanceof BPMessageModel)
        this.linkDerived(node, "messageFlowUIModelId", ((BPMessageModel)container).getMessageFlowUIModelId());
    else
    if (container instanceof BPMessageFlowModel)
        this.linkNode(node, "returnMessageFlow", ((BPMessageFlowModel)container).getReturnMessageFlow());
    else
    if (container instanceof BPSubProcessModel)
        this.linkDerived(node, "eventSubProcessStartEventViewId", ((BPSubProcessModel)container).getEventSubProcessStartEventViewId());
    else
    if (container instanceof ConditionalNodeWithRegionsModel)
    {
        // Each clause contributes its body and test regions as derived links and its clause model
        // through findModelItem; the else clause is handled the same way when it is present.
        ClauseRegionInfo[] clauseArray = ((ConditionalNodeWithRegionsModel)container).getClauseRegions();
        if (clauseArray != null)
        {
            for (int i = 0; i < clauseArray.length; i++)
            {
                this.linkDerived(node, "_clauseRegionsInfos.bodyRegionId", clauseArray[i].getBodyRegionId());
                this.linkDerived(node, "_clauseRegionsInfos.testRegionId", clauseArray[i].getTestRegionId());
                this.linkEncodedValue(node, "_clauseRegionsInfos.clauseModelId", clauseArray[i].getClauseModelId());
            }
        }

        ClauseRegionInfo elseInfo = ((ConditionalNodeWithRegionsModel)container).getElseClauseRegion();
        if (elseInfo != null)
        {
            this.linkDerived(node, "_elseClauseRegionInfo.bodyRegionId", elseInfo.getBodyRegionId());
            this.linkDerived(node, "_elseClauseRegionInfo.testRegionId", elseInfo.getTestRegionId());
            this.linkEncodedValue(node, "_elseClauseRegionInfo.clauseModelId", elseInfo.getClauseModelId());
        }
    }
    else
    if (container instanceof FactTypeArrowModel)
        this.linkDerived(node, "oppositeFactTypeUIModelId", ((FactTypeArrowModel)container).getOppositeFactTypeUIModelId());
    else
    if (container instanceof FrameModel)
        this.linkValues(node, "gateShapeUIModelIds", ((FrameModel)container).getGateShapeUIModelIds());
    else
    if (container instanceof GlossaryFactConnectorModel)
    {
        this.linkEncodedValue(node, "fromGlossaryFactTypeAssociationModelId", ((GlossaryFactConnectorModel)container).getFromFactTypeAssociationModelId());
        this.linkEncodedValue(node, "toGlossaryFactTypeAssociationModelId", ((GlossaryFactConnectorModel)container).getToFactTypeAssociationModelId());
    }
    else
    if (container instanceof GlossaryFactTypeAssociationModel)
    {
        this.linkDerived(node, "splitFromAssociationUIModelId", ((GlossaryFactTypeAssociationModel)container).getSplitFromAssociationUIModelId());
        this.linkDerived(node, "splitToAssociationUIModelId", ((GlossaryFactTypeAssociationModel)container).getSplitToAssociationUIModelId());
    }
    else
    if (container instanceof InteractionOccurrenceModel)
        this.linkValues(node, "gateShapeUIModelIds", ((InteractionOccurrenceModel)container).getGateShapeUIModelIds());
    else
    if (container instanceof LoopNodeWithRegionsModel)
    {
        this.linkDerived(node, "setupRegionId", ((LoopNodeWithRegionsModel)container).getSetupRegionId());
        this.linkDerived(node, "testRegionId", ((LoopNodeWithRegionsModel)container).getTestRegionId());
        this.linkDerived(node, "bodyRegionId", ((LoopNodeWithRegionsModel)container).getBodyRegionId());
    }
    else
    if (container instanceof MessageModel)
    {
        this.linkNode(node, "fromActivation", ((MessageModel)container).getFromActivation());
        this.linkNode(node, "toActivation", ((MessageModel)container).getToActivation());
    }
    else
    if (container instanceof SECurveShapeModel)
    {
        this.linkDerived(node, "fromShapeId", ((SECurveShapeModel)container).getFromShapeId());
        this.linkDerived(node, "toShapeId", ((SECurveShapeModel)container).getToShapeId());
    }
    else
    if (container instanceof TimeConstraintModel)
        this.linkDerived(node, "messageId", ((TimeConstraintModel)container).getMessageId());
    else
    if (container instanceof UIMenubarModel)
    {
        // A null or blank freeze id skips the menu search entirely.
        String keyId = ((UIMenubarModel)container).getFreezeMenuId();
        if (keyId != null && keyId.trim().length() != 0)
        {
            // Breadth-first search of the menu tree, starting at the container's element: groups
            // and containers append their content, and the first item whose id equals the freeze
            // id is linked. The return ends addDiagramLinks at once, which skips nothing because
            // this is its last step; if no id matches, nothing is linked.
            ArrayList queueE = new ArrayList();
            queueE.add(container.getElement());
            while (!queueE.isEmpty())
            {
                ModelElement2 item = (ModelElement2)queueE.remove(0);
                if (keyId.equals(item.getId()))
                {
                    this.linkNode(node, "freezeMenuElementId", item);
                    return;
                }
                else
                if (item instanceof MenuGroup)
                {
                    // MenuGroup is tested before MenuContainer, so an item of both types is
                    // expanded through its MenuGroup content.
                    Iterator iter = ((MenuGroup)item).getMenuContent().iterator();
                    while (iter.hasNext())
                        queueE.add(iter.next());
                }
                else
                if (item instanceof MenuContainer)
                {
                    Iterator iter = ((MenuContainer)item).getMenuContent().iterator();
                    while (iter.hasNext())
                        queueE.add(iter.next());
                }
            }
        }
    }
}

/**
 * Links a node with a model element.
 *
 * @param node              The CollectedNode.
 * @param onlyCheckChildren When enabled, links all children and sub-diagrams.
 */

private void addModelLinks(ElementNode node, boolean onlyCheckChildren)
{
    // Follows the references of a model element in this order: typed properties, referenced-by
    // entries, reference-index entries, stereotypes, PM properties, transit links, master view,
    // relationship bindings and ends, children, sub-diagrams and type-specific fields.
    Project2 context = node.getContext();

    ModelElement2 element = node.getElement();
    this.getProgressMonitor().reportScope("Calculating scope: ", context, element);

    // Each resolved property is routed by its class, and the first matching test wins. Encoded
    // values resolve with findNode, list values go through linkValues, collections link each item
    // of their address list, and element properties resolve with findElement. BoolProperty,
    // ComputedProperty and AnchorProperty add nothing.
    ModelProperty[] array = this.getModelHelper().resolveProperties(element.toModelPropertyArray());
    if (array != null)
    {
        for (int i = 0; i < array.length; i++)
        {
            String keyId = array[i].getName();
            if (array[i] instanceof EncodedProperty)
                this.linkLookupValue(node, keyId, ((EncodedProperty)array[i]).getValue());
            else
            if (array[i] instanceof ElementListProperty)
                this.linkValues(node, keyId, ((ElementListProperty)array[i]).getValues());
            else
            if (array[i] instanceof CollectionProperty)
            {
                AddressList addressList = ((CollectionProperty)array[i]).getAddressList();
                if (addressList != null)
                {
                    ModelElement2[] items = addressList.getItems();
                    if (items != null)
                    {
                        for (int j = 0; j < items.length; j++)
                            this.linkNode(node, keyId, items[j]);
                    }
                }
            }
            else
            if (array[i] instanceof ElementProperty)
                this.linkValue(node, keyId, ((ElementProperty)array[i]).getValue());
            else
            if (array[i] instanceof BoolProperty
                || array[i] instanceof ComputedProperty)
            {
            }
            else
            if (array[i] instanceof SystemProperty)
                this.linkNode(node, keyId, (ModelElement2)((SystemProperty)array[i]).getValue());
            else
            if (array[i] instanceof AnchorProperty)
            {
            }
            else
            if (array[i] instanceof PropertyValue)
            {
                // Plain property values are linked only when they hold a ModelElement2; any other
                // value is dropped.
                Object value = ((PropertyValue)array[i]).getValue();
                if (value instanceof ModelElement2)
                    this.linkNode(node, keyId, (ModelElement2)value);
            }
        }
    }

    // ModelReferenceEntry targets are linked under the entry's name. CommentsRelation targets are
    // linked under theirs, except when that name is references, in which case they are skipped.
    // Other handler types add nothing.
    ReferenceHandler[] referencedByA = element.toReferencedByArray();
    if (referencedByA != null)
    {
        for (int i = 0; i < referencedByA.length; i++)
        {
            if (referencedByA[i] instanceof ModelReferenceEntry)
            {
                ModelReferenceEntry modelReferenceEntry = (ModelReferenceEntry)referencedByA[i];
                this.linkNode(node, modelReferenceEntry.getName(), modelReferenceEntry.getTarget());
            }
            else
            if (referencedByA[i] instanceof CommentsRelation)
            {
                CommentsRelation commentsRelationModel = (CommentsRelation)referencedByA[i];
                String refName = commentsRelationModel.getName();
                if ("references".equals(refName))
                {
                }
                else
                    this.linkNode(node, refName, commentsRelationModel.getTarget());
            }
        }
    }

    // Reference-index entries for the element. Kind 0 diagrams are skipped for rowsAddress on a
    // SortableElement, for rows or columns on a TableModel, and for rowIds or columnIds on a
    // ChartModel. Kind 2 entries under references are skipped. Everything else follows the same
    // kind dispatch as for diagrams.
    ReferenceEntry codedEntry = this.getReferenceIndex().find(this.getModelHelper().getIdOf(element));
    if (codedEntry != null)
    {
        String[] keysA = codedEntry.getKeys();
        if (keysA != null)
        {
            for (int i = 0; i < keysA.length; i++)
            {
                ReferenceEntry[] entriesA = codedEntry.getEntries(keysA[i]);
                if (entriesA != null)
                {
                    for (int j = 0; j < entriesA.length; j++)
                    {
                        byte knd = entriesA[j].getKind();
                        if (0 == knd)
                        {
                            Diagram2 diagram = entriesA[j].getLinkedDiagram();
                            if ((diagram instanceof SortableElement)
                                && "rowsAddress".equals(keysA[i]))
                            {
                            }
                            else
                            if ((diagram instanceof TableModel)
                                && ("rows".equals(keysA[i])
                                    || "columns".equals(keysA[i])))
                            {
                            }
                            else
                            if ((diagram instanceof ChartModel)
                                && ("rowIds".equals(keysA[i])
                                  || "columnIds".equals(keysA[i])))
                            {
                            }
                            else
                                this.linkNode(node, keysA[i], entriesA[j].getLinkedDiagram());
                        }
                        else
                        if (1 == knd)
                            this.linkNode(node, keysA[i], entriesA[j].getLinkedElement());
                        else
                        if (2 == knd)
                        {
                            if ("references".equals(keysA[i]))
                            {
                            }
                            else
                            {
                                ModelElement2 linkedElement = entriesA[j].getLinkedModelElement();
                                this.linkNode(node, keysA[i], linkedElement);
                            }
                        }
                        else
                        if (3 == knd)
                            this.linkNothing(node, keysA[i], entriesA[j].getLinkedValue());
                    }
                }
            }
        }
    }

    // Stereotypes are linked only when the property named stereotypes is a StereotypeHolder; a
    // missing property is not an instance, so it is skipped.
    ModelProperty property = element.getModelPropertyByName("stereotypes");
    if (property instanceof StereotypeHolder)
    {
        AddressList addressList = ((StereotypeHolder)property).getAddressList();
        if (addressList != null)
        {
            ModelElement2[] items = addressList.getItems();
            if (items != null)
            {
                for (int j = 0; j < items.length; j++)
                    this.linkNode(node, "stereotypes", items[j]);
            }
        }
    }

    // Each name in PM_PROPERTY_NAMES is looked up, and its raw value is linked only when it is a
    // ModelElement2.
    for (int i = 0; i < ModelHelper.PM_PROPERTY_NAMES.length; i++)
    {
        property = element.getModelPropertyByName(ModelHelper.PM_PROPERTY_NAMES[i]);
        if (property != null)
        {
            Object value = property.getRawValue();
            if (value instanceof ModelElement2)
                this.linkNode(node, ModelHelper.PM_PROPERTY_NAMES[i], (ModelElement2)value);
        }
    }

    // Transit links are followed only for elements the filter includes. Both ends of every
    // outgoing and incoming ModelLink are linked as derived, under transitFrom and transitTo
    // respectively.
    if (this.getFilter().includes(node.getKey()))
    {
        ModelLink[] linkArray = ModelLinkUtil.findOutgoingLinks(element);
        for (int i = 0; i < linkArray.length; i++)
        {
            this.linkDerived(node, "transitFrom", linkArray[i].getSource());
            this.linkDerived(node, "transitFrom", linkArray[i].getTarget());
        }

        linkArray = ModelLinkUtil.findIncomingLinks(element);
        for (int i = 0; i < linkArray.length; i++)
        {
            this.linkDerived(node, "transitTo", linkArray[i].getSource());
            this.linkDerived(node, "transitTo", linkArray[i].getTarget());
        }
    }

    // The master view is followed only with meta-model collection on; it is looked up by its id
    // with findNode.
    if (this.getCollectMetaModel())
        this.linkDerived(node, "masterViewId", this.getModelHelper().findNode(element.getMasterModelViewId()));

    // A binding or end is linked when the element at its far end already has a node, checked with
    // addFlag false so the test creates none, or when the helper places that element in the
    // current project model. For example, a far end not yet collected but inside the current
    // project is linked; one that is neither is skipped.
    if (element instanceof RelationshipElement)
    {
        RelationshipElement relationshipElement = (RelationshipElement)element;
        ModelBinding[] bindingArray = relationshipElement.toFromRelationshipArray();
        if (bindingArray != null)
        {
            for (int i = 0; i < bindingArray.length; i++)
            {
                ModelElement2 compare = bindingArray[i].getToModelElement();
                if (this.getOrAddNode(compare, false) != null)
                    this.linkNode(node, "fromRelationships", bindingArray[i]);
                else
                if (this.getModelHelper().isInCurrentProjectModel(compare))
                    this.linkNode(node, "fromRelationships", bindingArray[i]);
            }
        }

        bindingArray = relationshipElement.toToRelationshipArray();
        if (bindingArray != null)
        {
            for (int i = 0; i < bindingArray.length; i++)
            {
                ModelElement2 compare = bindingArray[i].getFromModelElement();
                if (this.getOrAddNode(compare, false) != null)
                    this.linkNode(node, "toRelationships", bindingArray[i]);
                else
                if (this.getModelHelper().isInCurrentProjectModel(compare))
                    this.linkNode(node, "toRelationships", bindingArray[i]);
            }
        }

        RelationshipEnd2[] endA = relationshipElement.toFromRelationshipEndArray();
        if (endA != null)
        {
            for (int i = 0; i < endA.length; i++)
            {
                // For relationship ends, the far element is taken from the end's relationship
                // rather than from the end itself.
                ModelElement2 compare = endA[i].getRelationship().getToModelElement();
                if (this.getOrAddNode(compare, false) != null)
                    this.linkNode(node, "fromRelationshipEnds", endA[i]);
                else
                if (this.getModelHelper().isInCurrentProjectModel(compare))
                    this.linkNode(node, "fromRelationshipEnds", endA[i]);
            }
        }

        endA = relationshipElement.toToRelationshipEndArray();
        if (endA != null)
        {
            for (int i = 0; i < endA.length; i++)
            {
                ModelElement2 compare = endA[i].getRelationship().getFromModelElement();
                if (this.getOrAddNode(compare, false) != null)
                    this.linkNode(node, "toRelationshipEnds", endA[i]);
                else
                if (this.getModelHelper().isInCurrentProjectModel(compare))
                    this.linkNode(node, "toRelationshipEnds", endA[i]);
            }
        }
    }

    // The next three type checks are separate ifs, so an element that matches several of them gets
    // all of their links.
    if (element instanceof RelationshipEnd2)
    {
        RelationshipEnd2 relationshipEnd = (RelationshipEnd2)element;
        this.linkNode(node, "EndModelElement", relationshipEnd.getEndModelElement());
        this.linkNode(node, "relationshipEndEndRelationship", relationshipEnd.getRelationship());
    }

    if (element instanceof ActorNode)
    {
        this.linkNode(node, "from", ((ActorNode)element).getFrom());
        this.linkNode(node, "to", ((ActorNode)element).getTo());
    }

    if (element instanceof MetaRelationshipEnd)
    {
        MetaRelationshipEnd metaRelationshipEnd = (MetaRelationshipEnd)element;
        this.linkNode(node, "endRelationshipFromMetaModelElement", metaRelationshipEnd.getFromModelElement());
        this.linkNode(node, "endRelationshipToMetaModelElement", metaRelationshipEnd.getToModelElement());
    }

    // With onlyCheckChildren true, as passed for expanded nodes, every child is linked; otherwise
    // only children whose getAddToRepository() returns 1 are linked.
    ModelElement2[] childA = element.toChildrenArray();
    if (childA != null)
    {
        for (int i = 0; i < childA.length; i++)
        {
            if (onlyCheckChildren || 1 == childA[i].getAddToRepository())
                this.linkNode(node, "children", childA[i]);
        }
    }

    // Sub-diagrams are followed only on the expanded, collect-true pass.
    if (onlyCheckChildren)
    {
        Diagram2[] diagramA = element.toSubDiagramArray();
        if (diagramA != null)
        {
            for (int i = 0; i < diagramA.length; i++)
                this.linkNode(node, "subDiagrams", diagramA[i]);
        }
    }

    // The remaining type links form one else-if chain, so only the first matching type
    // contributes. Analysis items are cast to AnalysisItem, and their target ids are resolved
    // differently by owner type: findElement for AnalysisElement, findModelItem for
    // AnalysisElement2 and relationship elements, and findNode for view elements.
    if (element instanceof AnalysisElement)
    {
        ItemList itemList = ((AnalysisElement)element).getAnalysis();
        if (itemList != null)
        {
            ModelElement2[] items = itemList.getItems();
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                    this.linkValue(node, "analysisDiagramIds", ((AnalysisItem)items[i]).getTargetId());
            }
        }
    }
    else
    if (element instanceof AnalysisElement2)
    {
        ItemList itemList = ((AnalysisElement2)element).getAnalysis();
        if (itemList != null)
        {
            ModelElement2[] items = itemList.getItems();
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                    this.linkEncodedValue(node, "analysisModelAddresses", ((AnalysisItem)items[i]).getTargetId());
            }
        }
    }
    else
    if (element instanceof AnalysisModelRef)
        this.linkEncodedValue(node, "analysisModelAddress", ((AnalysisModelRef)element).getAnalysisAddress());
    else
    if (element instanceof AnalysisRelationshipElement)
    {
        ItemList itemList = ((AnalysisRelationshipElement)element).getRelations();
        if (itemList != null)
        {
            ModelElement2[] items = itemList.getItems();
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                    this.linkEncodedValue(node, "analysisRelationshipAddresses", ((AnalysisItem)items[i]).getTargetId());
            }
        }
    }
    else
    if (element instanceof AnalysisViewElement)
    {
        ItemList itemList = ((AnalysisViewElement)element).getAnalysis();
        if (itemList != null)
        {
            ModelElement2[] items = itemList.getItems();
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                    this.linkLookupValue(node, "analysisViewIds", ((AnalysisItem)items[i]).getTargetId());
            }
        }
    }
    else
    if (element instanceof AnalysisViewRef)
        this.linkDerived(node, "analysisViewId", ((AnalysisViewRef)element).getAnalysisViewId());
    else
    if (element instanceof FromToElementView)
    {
        this.linkDerived(node, "fromEmbeddedProcessElementViewId", ((FromToElementView)element).getFromElementViewId());
        this.linkDerived(node, "toEmbeddedProcessElementViewId", ((FromToElementView)element).getToElementViewId());
    }
    else
    if (element instanceof CalledElementModel)
        this.linkNode(node, "calledElement", ((CalledElementModel)element).getCalledElement());
    else
    if (element instanceof CalledElementRef)
        this.linkNode(node, "calledElement", ((CalledElementRef)element).getCalledElement());
    else
    if (element instanceof ParticipantDiagram)
    {
        // Participant diagrams link their diagram and also every participant's target element,
        // whereas ParticipantModel below links only the participants.
        this.linkNode(node, "diagramId", ((ParticipantDiagram)element).getDiagramId());
        ItemList itemList = ((ParticipantDiagram)element).getParticipants();
        if (itemList != null)
        {
            ModelElement2[] items = itemList.getItems();
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                    this.linkNode(node, "participants", ((AnalysisItem)items[i]).getTargetElement());
            }
        }
    }
    else
    if (element instanceof ParticipantModel)
    {
        ItemList itemList = ((ParticipantModel)element).getParticipants();
        if (itemList != null)
        {
            ModelElement2[] items = itemList.getItems();
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                    this.linkNode(node, "participants", ((AnalysisItem)items[i]).getTargetElement());
            }
        }
    }
    else
    if (element instanceof MessageFlow)
    {
        this.linkNode(node, "message", ((MessageFlow)element).getMessage());
        this.linkDerived(node, "fromEmbeddedProcessElementViewId", ((MessageFlow)element).getFromEmbeddedViewId());
        this.linkDerived(node, "toEmbeddedProcessElementViewId", ((MessageFlow)element).getToEmbeddedViewId());
    }
    else
    if (element instanceof MessageFlowModel)
    {
        this.linkDerived(node, "fromEmbeddedProcessElementViewId", ((MessageFlowModel)element).getFromEmbeddedViewId());
        this.linkDerived(node, "toEmbeddedProcessElementViewId", ((MessageFlowModel)element).getToEmbeddedViewId());
    }
    else
    if (element instanceof DiagramRefModel)
        this.linkNode(node, "diagramId", ((DiagramRefModel)element).getDiagramId());
    else
    if (element instanceof BusinessRuleContainer)
    {
        // Every business rule in the container's list is linked under businessRules; a null list
        // or a null item array adds nothing.
        ModelElementList elementList = ((BusinessRuleContainer)element).getBusinessRules();
        if (elementList != null)
        {
            ModelElement2[] items = elementList.getItems();
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                    this.linkNode(node, "businessRules", items[i]);
            }
        }
    }
    else
    if (element instanceof ClassifierAttributeModel)
    {
        // Attributes, operations and parameters are selected by child type name and cast to
        // AttributeModel, OperationRef and ParameterModel, so their declared types, return types
        // and parameter types are linked.
        ModelElement2[] itemA = ((ClassifierAttributeModel)element).toChildrenArray("Attribute");
        if (itemA != null)
        {
            for (int idx = 0; idx < itemA.length; idx++)
                this.linkNode(node, "attribute.type",
                    ((AttributeModel)itemA[idx]).getType());
        }

        itemA = ((ClassifierAttributeModel)element).toChildrenArray("Operation");
        if (itemA != null)
        {
            for (int idx = 0; idx < itemA.length; idx++)
            {
                this.linkNode(node, "operation.returnType",
                    ((OperationRef)itemA[idx]).getReturnType());

                ModelElement2[] childA2 = ((OperationRef)itemA[idx]).toChildrenArray("Parameter");
                if (childA2 != null)
                {
                    for (int idx2 = 0; idx2 < childA2.length; idx2++)
                        this.linkNode(node, "operation.parameter.type",
                            ((ParameterModel)childA2[idx2]).getType());
                }
            }
        }
    }
    else
    if (element instanceof ConversationModel)
        this.linkNode(node, "conversationLink", ((ConversationModel)element).getConversationLink());
    else
    if (element instanceof DbColumn)
    {
        // For each column reference whose referenced column exists, that column's parent is
        // linked, not the column itself.
        ColumnRefs refs = ((DbColumn)element).getColumnRefs();
        if (refs != null)
        {
            ModelElement2[] refA = refs.getItems();
            if (refA != null)
            {
                for (int idx = 0; idx < refA.length; idx++)
                {
                    DbColumn refColumn = ((ColumnRef)refA[idx]).getRefColumn();
                    if (refColumn != null)
                        this.linkNode(node, "foreignKeyConstraints.refColumn.parent", refColumn.getParent());
                }
            }
        }
    }
    else
    if (element instanceof DbTable)
    {
        // Tables link every child without the getAddToRepository filter applied earlier, so their
        // children are reached even on a collect-false pass.
        ModelElement2[] childA2 = element.toChildrenArray();
        if (childA2 != null)
        {
            for (int idx = 0; idx < childA2.length; idx++)
                this.linkNode(node, "children", childA2[idx]);
        }
    }
    else
    if (element instanceof DecompositionModel)
        this.linkNode(node, "decomposedDiagramId", ((DecompositionModel)element).getDecomposedDiagramId());
    else
    if (element instanceof DiagramRefShape)
        this.linkNode(node, "diagramId", ((DiagramRefShape)element).getDiagramId());
    else
    if (element instanceof SlotContainer)
    {
        SlotList slotList = ((SlotContainer)element).getSlots();
        if (slotList != null)
        {
            ModelElement2[] items = slotList.getItems();
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                    this.linkNode(node, "slots.feature", ((SlotModel)items[i]).getFeature());
            }
        }
    }
    else
    if (element instanceof ClassifierFigure)
    {
        // Classifier figures link their base classifier plus every item of their activation and
        // concurrent lists.
        this.linkNode(node, "baseClassifier", ((ClassifierFigure)element).getBaseClassifier());

        ActivationList activationList = ((ClassifierFigure)element).getActivations();
        if (activationList != null)
        {
            ModelElement2[] items = activationList.getItems();
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                    this.linkNode(node, "activations", items[i]);
            }
        }

        ConcurrentList concurrentList = ((ClassifierFigure)element).getConcurrents();
        if (concurrentList != null)
        {
            ModelElement2[] items = concurrentList.getItems();
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                    this.linkNode(node, "concurrents", items[i]);
            }
        }
    }
    else
    if (element instanceof DiagramRefFigure)
        this.linkNode(node, "diagramId", ((DiagramRefFigure)element).getDiagramId());
    else
    if (element instanceof ActivationModel)
    {
        this.linkNode(node, "fromActivation", ((ActivationModel)element).getFromActivation());
        this.linkNode(node, "toActivation", ((ActivationModel)element).getToActivation());
        this.linkNode(node, "actionType", ((ActivationModel)element).getActionType());
    }
    else
    if (element instanceof ReferenceModel)
    {
        // The reference type selects how the url is resolved: type 2 uses findElement and only for
        // a non-blank url, 4 uses findNode, and 5 uses findModelItem. Any other type links
        // nothing.
        int type = ((ReferenceModel)element).getType();
        if (2 == type)
        {
            String url = ((ReferenceModel)element).getUrl();
            if (!UrlUtils.isBlank(url))
                this.linkValue(node, "url", url);
        }
        else
        if (4 == type)
            this.linkLookupValue(node, "url", ((ReferenceModel)element).getUrl());
        else
        if (5 == type)
            this.linkEncodedValue(node, "url", ((ReferenceModel)element).getUrl());
    }
    else
    if (element instanceof DiagramRefSketch)
        this.linkNode(node, "diagramId", ((DiagramRefSketch)element).getDiagramId());
    else
    if (element instanceof SubmachineModel)
        this.linkNode(node, "submachine", ((SubmachineModel)element).getSubmachine());
    else
    if (element instanceof DiagramContext)
    {
        // Diagram contexts link both their rank and their use-case description diagram; either one
        // may be null, and linkNode then ignores it.
        this.linkNode(node, "rank", ((DiagramContext)element).getRank());
        this.linkNode(node, "useCaseDescriptionDiagramId", ((DiagramContext)element).getUseCaseDescriptionDiagramId());
    }
}

/**
 * Links a node with a model element.
 *
 * @param node         The CollectedNode.
 * @param keyId        The key that is to be linked.
 * @param attributeVal An id representing a model element.
 */

private void linkValue(ElementNode node, String keyId, String attributeVal)
{
    // Resolves an element id with findElement; a null result is passed on, and linkNode then links
    // nothing.
    ModelElement2 modelElement = this.getModelHelper().findElement(attributeVal);
    this.linkNode(node, keyId, modelElement);
}

/**
 * Links a node with a model element.
 *
 * @param node          The CollectedNode.
 * @param keyId         The key that is to be linked.
 * @param attributeCode An encoded property value.
 */

private void linkLookupValue(ElementNode node, String keyId, String attributeCode)
{
    // Resolves the code with findNode; an unresolved code reaches linkNode as null and links
    // nothing.
    ModelElement2 element = this.getModelHelper().findNode(attributeCode);
    this.linkNode(node, keyId, element);
}

/**
 * Links a node with a model element.
 *
 * @param node          The CollectedNode.
 * @param keyId         The key that is to be linked.
 * @param attributeCode An array of encoded property values.
 */

private void linkValues(ElementNode node, String keyId, String[] attributeCode)
{
    // A null array links nothing. Each code is resolved on its own, so unresolved entries add
    // nothing while the others are still linked.
    if (attributeCode != null)
    {
        for (int i = 0; i < attributeCode.length; i++)
        {
            ModelElement2 element = this.getModelHelper().findNode(attributeCode[i]);
            this.linkNode(node, keyId, element);
        }
    }
}

/**
 * Links a node with a model element.
 *
 * @param node  The CollectedNode.
 * @param key   The key that is to be linked.
 * @param value The encoded property value.
 */

private void linkEncodedValue(ElementNode node, String key, String value)
{
    // Resolves with findModelItem, and the null check makes an unresolved value link nothing
    // before linkNode is even called.
    ModelElement2 element = this.getModelHelper().findModelItem(value);
    if (element != null)
        this.linkNode(node, key, element);
}

/**
 * Array form of linkEncodedValue: a null array links nothing, and each value that findModelItem
 * resolves is linked under the same key.
 */
private void linkEncodedValues(ElementNode node, String keyId, String[] values)
{
    if (values != null)
    {
        for (int i = 0; i < values.length; i++)
        {
            ModelElement2 element = this.getModelHelper().findModelItem(values[i]);
            if (element != null)
                this.linkNode(node, keyId, element);
        }
    }
}

}
