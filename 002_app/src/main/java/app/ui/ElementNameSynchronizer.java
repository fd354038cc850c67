/*
 * Keeps the business process IDs of BPMN nodes and the requirement IDs of one diagram consistent,
 * using temporary name contexts that are handed to the project's ID managers. The constructor
 * takes its element set from the subclass's collectElements and then calls initialize, from which
 * initNodeNames or initLinkNames can seed renamedNodes or renamedLinks with current IDs. Each
 * public method fills a fresh node context and a fresh requirement context from value records
 * (ModelElement4) that pair a diagram element with a proposed name. It then runs the matching
 * manager and reads the resolved IDs back: resolveName for one record, updateNames into the
 * records, checkNameConflicts as NameChange lists.
 */
package app.ui;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

// Synchronizes the business process IDs of BPMN nodes and the IDs of
// requirements of a diagram.
abstract class ElementNameSynchronizer implements NameSyncTask {
  
  private final Project2 diagramModel;
  private final Diagram2 diagram;
  /**
   * Fixed at construction from collectElements; getElements returns this same array, not a copy.
   */
  private final DiagramElement[] elements;
  /**
   * Null until initNodeNames runs, and hasNodeNameChanges dereferences it, so that call needs
   * initNodeNames first.
   */
  private NodeNameContext renamedNodes;
  /**
   * Null until initLinkNames runs, which hasLinkNameChanges requires.
   */
  private RequirementContext renamedLinks;

  ///////////////////////////////////////////////////////////////////
  // INITIALIZATION
  ///////////////////////////////////////////////////////////////////
  
  // Construct a new ElementNameSynchronizer.
  public ElementNameSynchronizer(Diagram2 diagram) {
    // The project is read once here; getModel and every context built later use this captured
    // value.
    this.diagramModel = diagram.getOwner().getProject();
    this.diagram = diagram;
    // collectElements and initialize are overridable calls made from the constructor, so subclass
    // overrides run before the subclass's own field initializers and must not rely on them.
    // elements is assigned before initialize, so the init helpers can read it.
    this.elements = collectElements(diagram);
    initialize();
  }
  
  // Collect all named elements (requirements or BPMN nodes) from a diagram
  protected abstract DiagramElement[] collectElements(Diagram2 diagram);
  
  // Collect all named nodes from a diagram.
  protected final DiagramElement[] collectNamedNodes(Diagram2 diagram)
  {
    // Keyed by unique ID, so an element shown twice in the diagram is kept once, with the later
    // diagram element replacing the earlier. Hashtable rejects null keys, so every BPMN element
    // needs a non-null unique ID.
    Hashtable table = new Hashtable();
    
    DiagramElement des[] = diagram.getDiagramElements();
    
    if (des != null)
      for (int i = 0; i < des.length; i++) {
        ModelElement2 me = des[i].getModelElement();
        if (me instanceof BpmnElement)
          table.put(((BpmnElement)me).getUniqueId(), des[i]);
      }
    
    // The result follows Hashtable iteration order, not diagram order. With no diagram elements it
    // is an empty array, never null.
    des = new DiagramElement[table.size()];
    table.values().toArray(des);
    return des;
  }
  
  // Collect all requirements with managed IDs from a diagram.
  protected final DiagramElement[] collectNamedLinks(Diagram2 diagram)
  {
    Project2 m = getModel();
    // Only requirements that this manager reports as managed, each checked against the one fresh
    // context below, are collected; all others are skipped.
    RequirementIdManager rupd = m.getRequirementIdSupport(true).getManager();
    RequirementContext rmap = new RequirementContext(m);
    Hashtable table = new Hashtable();
    
    DiagramElement des[] = diagram.getDiagramElements();
    
    if (des != null)
      for (int i = 0; i < des.length; i++) {
        ModelElement2 me = des[i].getModelElement();
        if (me instanceof Requirement) {
          Requirement req = (Requirement)me;
          if (rupd.isManaged(me, rmap))
            table.put(req.getUniqueId(), des[i]);
        }
      }
    
    des = new DiagramElement[table.size()];
    table.values().toArray(des);
    return des;
  }
  
  // Called at the end of construction.
  protected abstract void initialize();
  
  /**
   * Use only when collectElements returned BPMN nodes: every element is cast to BpmnElement, and
   * any other kind throws ClassCastException.
   */
  protected final void initNodeNames() {
    renamedNodes = new NodeNameContext(getModel());
    
    // A diagram that is itself a BPMN element has its own process ID seeded too, so its ID sits in
    // the context next to its nodes' IDs.
    if (diagram instanceof BpmnElement) {
      BpmnElement containerBpmn = (BpmnElement)diagram;
      renamedNodes.setId(containerBpmn, containerBpmn.getProcessId());
    }
    
    for (int i = 0; i < elements.length; i++) {
      BpmnElement bpmn = (BpmnElement)elements[i].getModelElement();
      renamedNodes.setId(bpmn, bpmn.getProcessId());
    }
  }
  
  /**
   * Requirement counterpart of initNodeNames: every element must be a Requirement, and the diagram
   * itself is never added.
   */
  protected final void initLinkNames() {
    renamedLinks = new RequirementContext(getModel());
    
    for (int i = 0; i < elements.length; i++) {
      Requirement req = (Requirement)elements[i].getModelElement();
      renamedLinks.setId(req, req.getRequirementId());
    }
  }
  
  protected abstract boolean needsUpdate();
  
  protected final boolean hasNodeNameChanges() {
    return renamedNodes.hasChanges();
  }
  
  protected final boolean hasLinkNameChanges() {
    return renamedLinks.hasChanges();
  }
  
  ///////////////////////////////////////////////////////////////////
  // INTERFACE METHODS
  ///////////////////////////////////////////////////////////////////
  
  public Diagram2 getDiagram() {
    return diagram;
  }
  
  public DiagramElement[] getElements() {
    return elements;
  }
  
  // True if the diagram and all of its collected elements can be edited.
  public boolean isEditable() {
    // Stops at the first element that cannot be edited; with no elements the answer rests on the
    // diagram alone.
    if (!EditPermissions.canEdit(getDiagram()))
      return false;
    
    DiagramElement[] des = getElements();
    for (int i = 0; i < des.length; i++)
      if (!EditPermissions.canEditElement(des[i]))
        return false;
    
    return true;
  }
  
  // Get this model's current name for an element.
  public String getNameOf(ModelElement2 me) {
    // Nodes are checked before requirements; any other kind of element, and null, yields null.
    if (me instanceof BpmnElement)
      return getNodeName(me);
    else if (me instanceof Requirement)
      return getLinkName(me);
    else
      return null;
  }
  
  ///////////////////////////////////////////////////////////////////
  // NODE SYNC UTILITIES
  ///////////////////////////////////////////////////////////////////
  
  private BpidManager getNodeUpdater() {
    // The node and requirement managers are fetched from the project on each call rather than kept
    // in fields.
    return getModel().getProcessIdSupport(true).getManager();
  }
  
  private RequirementIdManager getLinkUpdater() {
    return getModel().getRequirementIdSupport(true).getManager();
  }
  
  /**
   * Each call makes a fresh context, so maps built by one public method never carry over into
   * another; the flag is passed straight to setIncludeExisting.
   */
  private NodeNameContext newNodeMap(boolean baseMap) {
    NodeNameContext map = new NodeNameContext(getModel());
    map.setIncludeExisting(baseMap);
    return map;
  }
  
  private RequirementContext newLinkMap(boolean baseMap) {
    RequirementContext map = new RequirementContext(getModel());
    map.setIncludeExisting(baseMap);
    return map;
  }
  
  /**
   * Copies every element's ID from source to target, overwriting target entries; a null source
   * leaves the target untouched.
   */
  private void copyNodeNames(NodeNameContext srcMap, NodeNameContext tgtMap) {
    if (srcMap != null) {
      BpmnElement seq[] = srcMap.getElements();
      for (int i = 0; i < seq.length; i++)
        tgtMap.setId(seq[i], srcMap.getId(seq[i]));
    }
  }
  
  /**
   * Requirement form of copyNodeNames, with the same rules.
   */
  private void copyLinkNames(RequirementContext srcMap,
			     RequirementContext tgtMap) {
    if (srcMap != null) {
      Requirement seq[] = srcMap.getElements();
      for (int i = 0; i < seq.length; i++)
        tgtMap.setId(seq[i], srcMap.getId(seq[i]));
    }
  }
  
  /**
   * Returns null for a null record array. Otherwise it returns an array of the same length, where
   * null records give null slots and an element that is neither a node nor a requirement is still
   * returned though it changed no map.
   */
  private ModelElement2[] applyElementNames(NodeNameContext nodeMap,
                                            RequirementContext linkMap,
                                            ModelElement4[] valueRecs,
                                            Hashtable recTbl) {
    ModelElement2 modelElms[] = null;
    
    if (valueRecs != null) {
      modelElms = new ModelElement2[valueRecs.length];
      for (int i = 0; i < valueRecs.length; i++)
        modelElms[i] = applyElementName(nodeMap, linkMap, valueRecs[i], recTbl);
    }
    
    return modelElms;
  }
  
  /**
   * Stores the record's value as the element's ID in the context matching its type. With a table
   * it also stores the record under the element's unique ID, so a later record for the same
   * element replaces an earlier one in both.
   */
  private ModelElement2 applyElementName(NodeNameContext nodeMap,
                                         RequirementContext linkMap,
                                         ModelElement4 valueRec, Hashtable recTbl) {
    ModelElement2 modelElm = null;
    
    if (valueRec != null) {
      modelElm = valueRec.getDiagramElement().getModelElement();
      if (nodeMap != null && modelElm instanceof BpmnElement) {
        BpmnElement bpmnElm = (BpmnElement)modelElm;
        nodeMap.setId(bpmnElm, valueRec.getValue());
        if (recTbl != null)
          recTbl.put(bpmnElm.getUniqueId(), valueRec);
      }
      else if (linkMap != null && modelElm instanceof Requirement) {
        Requirement reqElm = (Requirement)modelElm;
        linkMap.setId(reqElm, valueRec.getValue());
        if (recTbl != null)
          recTbl.put(reqElm.getUniqueId(), valueRec);
      }
    }
    
    return modelElm;
  }
  
  /**
   * Works like applyElementNames but takes each name from the change's new value and stores the
   * NameChange itself in the table, which checkNameConflicts reads back as NameChange; a null
   * array or null change is skipped.
   */
  private void applyChangeRecords(NodeNameContext nodeMap,
                                  RequirementContext linkMap, NameChange changeRecs[],
                                  Hashtable recTbl) {
    if (changeRecs != null)
      for (int i = 0; i < changeRecs.length; i++)
        applyChangeRecord(nodeMap, linkMap, changeRecs[i], recTbl);
  }
  
  private void applyChangeRecord(NodeNameContext nodeMap,
				 RequirementContext linkMap, NameChange change, Hashtable recTbl) {
    if (change != null) {
      Object elm = change.getElement();
      if (nodeMap != null && elm instanceof BpmnElement) {
        BpmnElement bpmnElm = (BpmnElement)elm;
        nodeMap.setId(bpmnElm, change.getNewValue());
        if (recTbl != null)
          recTbl.put(bpmnElm.getUniqueId(), change);
      }
      else if (linkMap != null && elm instanceof Requirement) {
        Requirement reqElm = (Requirement)elm;
        linkMap.setId(reqElm, change.getNewValue());
        if (recTbl != null)
          recTbl.put(reqElm.getUniqueId(), change);
      }
    }
  }
  
  // Resolve a name for a BPMN node or requirement.
  public String resolveName(ModelElement4 namedElm, boolean baseMap,
                            ModelElement4 nameUpdates[]) {
    NodeNameContext nodeMap = newNodeMap(baseMap);
    RequirementContext linkMap = newLinkMap(baseMap);
    ModelElement2 modelElm;
    
    // The update records go in first and namedElm last, so if the same element appears in both,
    // namedElm's value is the one resolved. The method returns null when namedElm is null or its
    // element is neither a node nor a requirement.
    applyElementNames(nodeMap, linkMap, nameUpdates, null);
    modelElm = applyElementName(nodeMap, linkMap, namedElm, null);
    
    if (modelElm instanceof BpmnElement)
      return getNodeUpdater().resolveId((BpmnElement)modelElm, nodeMap);
    else if (modelElm instanceof Requirement)
      return getLinkUpdater().resolveId((Requirement)modelElm, linkMap);
    else
      return null;
  }
  
  public boolean supportsRename() {
    return true;
  }
  
  public void updateNames(ModelElement4[] valueRecs,
			  ModelElement4[] updateRecs, boolean baseMap) {
    Hashtable recTbl = new Hashtable();
    BpidManager nodeUpdater;
    RequirementIdManager linkUpdater;
    NodeNameContext nodeMap;
    RequirementContext linkMap;
    ElementUpdate nodeUpd;
    RequirementUpdate linkUpd;
    Vector nodeVec = new Vector(), linkVec = new Vector();
    
    BpmnElement bpmnElms[];
    Requirement reqElms[];
    ModelElement2 modelElms[];
    
    nodeMap = newNodeMap(baseMap);
    linkMap = newLinkMap(baseMap);
    
    // updateRecs are applied before valueRecs, so for an element present in both, the valueRecs
    // entry wins in the context and in recTbl. Example: updateRecs holds R1 for node A and
    // valueRecs holds R2 for A; the context gets R2's value, and the resolved ID is later written
    // into R2, not R1.
    applyElementNames(nodeMap, linkMap, updateRecs, recTbl);
    // valueRecs must not be null: applyElementNames would return null, and modelElms.length would
    // then throw.
    modelElms = applyElementNames(nodeMap, linkMap, valueRecs, recTbl);
    
    // Only elements from valueRecs are sent to the managers; elements found only in updateRecs
    // just shape the context they are resolved against.
    for (int i = 0; i < modelElms.length; i++)
      if (modelElms[i] instanceof BpmnElement)
        nodeVec.add((BpmnElement)modelElms[i]);
      else if (modelElms[i] instanceof Requirement)
        linkVec.add((Requirement)modelElms[i]);
    
    if (!nodeVec.isEmpty()) {
      bpmnElms = new BpmnElement[nodeVec.size()];
      nodeVec.toArray(bpmnElms);
      
      nodeUpdater = getNodeUpdater();
      nodeUpd = new ElementUpdate();
      
      nodeUpd.setUpdate(true);
      nodeUpd.setForce(true);
      nodeUpd.setElements(bpmnElms);
      
      nodeUpdater.update(nodeMap, nodeUpd);
      
      // Every node here came from valueRecs, so recTbl holds a record for its unique ID, and that
      // record's value is replaced by the ID the context now holds.
      for (int i = 0; i < bpmnElms.length; i++)
	((ModelElement4)recTbl.get(bpmnElms[i].getUniqueId())).setValue(
	  nodeMap.getId(bpmnElms[i]));
    }
    
    if (!linkVec.isEmpty()) {
      reqElms = new Requirement[linkVec.size()];
      linkVec.toArray(reqElms);
      
      linkUpdater = getLinkUpdater();
      linkUpd = new RequirementUpdate();
      
      linkUpd.setUpdate(true);
      linkUpd.setForce(true);
      linkUpd.setElements(reqElms);
      
      linkUpdater.update(linkMap, linkUpd);
      
      // Requirements get the same write-back as nodes, each into its value record.
      for (int i = 0; i < reqElms.length; i++)
	((ModelElement4)recTbl.get(reqElms[i].getUniqueId())).setValue(
	  linkMap.getId(reqElms[i]));
    }
  }
  
  /**
   * Resolves IDs for the given value records and change records and reports where the result
   * differs from what they hold. It returns null when nothing differs. Otherwise it returns an
   * IdCheckResult whose groups list changes coming from change records or untouched elements, and
   * whose second list holds changes to the passed value records; includeOther is the
   * include-existing flag of both contexts.
   */
  public IdCheckResult checkNameConflicts(
			ModelElement4[] valueRecs, NameChange changeRecs[],
			Component resultParent, boolean includeOther,
			boolean correctNodes) {
    NodeNameContext nodeMap = newNodeMap(includeOther);
    RequirementContext linkMap = newLinkMap(includeOther);
    Hashtable recTbl = new Hashtable();
    Hashtable chgTbl = new Hashtable();
    
    applyElementNames(nodeMap, linkMap, valueRecs, recTbl);
    // Change records get their own table, so an element can be found as a value record, as a
    // change record or in neither; the value-record table is consulted first below.
    applyChangeRecords(nodeMap, linkMap, changeRecs, chgTbl);
    
    Vector groupVec = new Vector();
    Vector chgVec = new Vector();
    Vector nodeVec = new Vector();
    Vector linkVec = new Vector();
    BpmnElement bpmnElms[];
    Requirement reqElms[];
    ModelElement4 valueRec;
    BpidManager nodeUpdater;
    RequirementIdManager linkUpdater;
    ElementUpdate nodeUpd;
    RequirementUpdate linkUpd;
    NameChangeGroup nodeGrp, linkGrp;
    NameChange nChange;
    boolean fromValue;
    
    String oldName;
    String idName;
    
    nodeUpdater = getNodeUpdater();
    nodeUpd = new ElementUpdate();
    // The first pass runs with an unflagged ElementUpdate. Only the elements the context then
    // lists in its change set are run again, with update and force set and the element list
    // limited to that set.
    nodeUpdater.update(nodeMap, nodeUpd);
    bpmnElms = nodeMap.getChangeSet().getItems();
    
    if (bpmnElms.length > 0) {
      nodeUpd.setUpdate(true);
      nodeUpd.setForce(true);
      nodeUpd.setElements(bpmnElms);
      nodeUpdater.update(nodeMap, nodeUpd);
      
      // Example: a value record holding "P1" for a node resolved to "P1_2" yields NameChange(node,
      // "P1", "P1_2") in chgVec. The same mismatch found through a change record goes to nodeVec
      // with the change's source attached, and a node in neither table is compared with its
      // current process ID instead.
      for (int i = 0; i < bpmnElms.length; i++) {
        // Identify the source of the name.
        valueRec = (ModelElement4)recTbl.get(bpmnElms[i].getUniqueId());
        fromValue = false;
        if (valueRec == null) {
          nChange = (NameChange)chgTbl.get(bpmnElms[i].getUniqueId());
          if (nChange != null)
            valueRec = nChange.getSource();
        }
        else
          fromValue = true;
        
        if (valueRec != null) {
          oldName = valueRec.getValue();
          idName = nodeMap.getId(bpmnElms[i]);
          if (!UniqueIdDialog.sameText(oldName, idName)) {
            if (fromValue) {
              nChange = new NameChange(bpmnElms[i], oldName, idName);
              nChange.setSource(valueRec);
              chgVec.add(nChange);
            }
            else {
              nChange = new NameChange(bpmnElms[i], oldName, idName);
              nChange.setSource(valueRec);
              nodeVec.add(nChange);
            }
          }
        }
        else {
          oldName = bpmnElms[i].getProcessId();
          idName = nodeMap.getId(bpmnElms[i]);
          if (!UniqueIdDialog.sameText(oldName, idName)) {
            nodeVec.add(
                        new NameChange(bpmnElms[i], oldName, idName));
            nodeMap.setId(bpmnElms[i], idName);
          }
        }
      }
      
      if (nodeVec.size() > 0) {
        // The changeRecs parameter is reused as scratch here; its contents were already copied
        // into chgTbl, so nothing reads the old array afterwards.
        changeRecs = new NameChange[nodeVec.size()];
        nodeVec.toArray(changeRecs);
        Localizer ln = Localizer.getInstance();
        // The label is looked up through Localizer and the 0 is passed through unchanged.
        nodeGrp = new NameChangeGroup(ln.getString("Business Process ID"),
                                      0, changeRecs);
        groupVec.add(nodeGrp);
      }
    }
    
    // Requirements go through the same two-pass resolution and classification as nodes, with the
    // current requirement ID as the old name when no record exists.
    linkUpdater = getLinkUpdater();
    linkUpd = new RequirementUpdate();
    linkUpdater.update(linkMap, linkUpd);
    reqElms = linkMap.getChangeSet().getItems();
    
    if (reqElms.length > 0) {
      linkUpd.setUpdate(true);
      linkUpd.setForce(true);
      linkUpd.setElements(reqElms);
      linkUpdater.update(linkMap, linkUpd);
      
      for (int i = 0; i < reqElms.length; i++) {
        // Identify the source of the name.
        valueRec = (ModelElement4)recTbl
        .get(reqElms[i].getUniqueId());
        fromValue = false;
        if (valueRec == null) {
          nChange = (NameChange)chgTbl.get(
            reqElms[i].getUniqueId());
          if (nChange != null)
            valueRec = nChange.getSource();
        }
        else
          fromValue = true;
        
        if (valueRec != null) {
          oldName = valueRec.getValue();
          idName = linkMap.getId(reqElms[i]);
          if (!UniqueIdDialog.sameText(oldName, idName)) {
            if (fromValue) {
              nChange = new NameChange(reqElms[i], oldName, idName);
              nChange.setSource(valueRec);
              chgVec.add(nChange);
            }
            else {
              nChange = new NameChange(reqElms[i], oldName, idName);
              nChange.setSource(valueRec);
              linkVec.add(nChange);
            }
          }
        }
        else {
          oldName = reqElms[i].getRequirementId();
          idName = linkMap.getId(reqElms[i]);
          if (!UniqueIdDialog.sameText(oldName, idName)) {
            linkVec.add(new NameChange(
              reqElms[i], oldName, idName));
            linkMap.setId(reqElms[i], idName);
          }
        }
      }
      
      if (linkVec.size() > 0) {
        // changeRecs is reused as scratch again, now for the requirement group.
        changeRecs = new NameChange[linkVec.size()];
        linkVec.toArray(changeRecs);
        Localizer ln = Localizer.getInstance();
        linkGrp = new NameChangeGroup(ln.getString("Requirement ID"),
                                      0, changeRecs);
        groupVec.add(linkGrp);
      }
    }
    
    // Commit only when correction is requested and no conflict of any kind was found. nodeUpd was
    // always created above, so it is non-null here. Both updates are flagged to commit.
    if (correctNodes
        && nodeVec.isEmpty() && linkVec.isEmpty() && chgVec.isEmpty()) {
      // If no node or requirement was in a change set, these updates carry only the commit flag,
      // since update, force and elements are set only inside the branches above.
      nodeUpd.setCommit(true);
      linkUpd.setCommit(true);
      nodeUpdater.update(nodeMap, nodeUpd);
      linkUpdater.update(linkMap, linkUpd);
    }
    
    // A commit and a non-null result exclude each other: committing requires all three lists to be
    // empty, which is exactly when null is returned.
    if (!nodeVec.isEmpty() || !linkVec.isEmpty() || !chgVec.isEmpty()) {
      // Value-record changes are not grouped; they travel in changesNeeded, while groupVec holds
      // at most one node group and one requirement group.
      NameChangeGroup changeGroups[] = new NameChangeGroup[groupVec.size()];
      NameChange changesNeeded[] = new NameChange[chgVec.size()];
      
      groupVec.toArray(changeGroups);
      chgVec.toArray(changesNeeded);
      
      return new IdCheckResult(changeGroups, changesNeeded);
    }
    else
      return null;
  }
  
  public Project2 getModel() {
    return diagramModel;
  }
  
  /**
   * Static helpers behind getNameOf; each returns null for any other kind of object, including
   * null.
   */
  public static String getLinkName(Object modelElm) {
    if (modelElm instanceof Requirement)
      return ((Requirement)modelElm).getRequirementId();
    else
      return null;
  }
  
  public static String getNodeName(Object modelElm) {
    if (modelElm instanceof BpmnElement)
      return ((BpmnElement)modelElm).getProcessId();
    else
      return null;
  }
}
