/*
 * Rewires copied diagrams, diagram elements and models so that their ids, addresses, references,
 * groups and resource keys point at the copies instead of the source objects. runPostCopy walks
 * the copy records in three passes. It dispatches each record by whichever of source diagram,
 * element or model is set, and skips records that mappings() does not select. Lookups check
 * copyTable() first, then mappings(), and throw when a required copy is absent. Each phase method
 * turns any exception into a nonzero status, which stops all later work, including the three
 * post-copiers and the registered CopyRegistry phases.
 */
package app.ui;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Copy post processing. Recreates references and other post copy items
 * of the copied diagrams, diagram elements and models.
 */
public class PostCopyProcessor extends AbstractRefactoring {

    /**
     * Create a post copy processor.
     *
     * @param tc the tool context.
     */
    public PostCopyProcessor(ToolContext tc) {
        // The superclass supplies the helpers used throughout this class: logger(), mappings(),
        // copyTable(), referenceMap(), copyRecords(), copyOptions(), findModelCopy and the source
        // and target project and root accessors.
        super(tc);
    }

    /**
     * Run the post copy processor.
     *
     * @return status code, 0 on success.
     */
    public byte runPostCopy() {
        // Runs every post copy step in a fixed order and returns either the first nonzero status
        // met or 0. The three record passes must run in sequence. The first rewires ids and
        // references, the second reorders model children and rebuilds collections from those
        // mappings, and the third maps names, documentation and resource keys.
        logger().info("Post copying...");
        // Every loop condition and every later block tests this value. One failing record
        // therefore ends the current pass and skips the remaining passes, the post-copiers and the
        // registered phases, and its code is returned unchanged.
        byte status = 0;
        // Walk copied items and copy other object references
        CopyRecord[] records = copyRecords();
        // During the first pass this collects the target diagrams of selected diagram records, and
        // modv collects the target models of selected model records. After the passes they become
        // the arrays handed to each registered apply phase.
        Vector datav = new Vector();
        Vector modv = new Vector();
        // Dispatch order is diagram, then element, then model. A record counts as a diagram record
        // whenever its source diagram is non-null, whatever else it holds. A record with none of
        // the three set is passed over in every pass.
        for (int r = 0; 0 == status && r < records.length; r++) {
            Diagram2 d = records[r].getSourceDiagram();
            if (null != d) {
                // Diagram record
                if (mappings().isSelected(d)) {
                    status = copyDiagramFirstPhase(records[r]);
                    // The target diagram is collected even when its first phase fails. The arrays
                    // built from datav and modv are only passed on when status is still zero.
                    datav.add(records[r].getTargetDiagram());
                }
            }
            else {
                DiagramElement e = records[r].getSourceElement();
                if (null != e) {
                    // Diagram element record
                    if (mappings().isSelected(e)) {
                        // Element records add nothing to the collected arrays, so the registered
                        // phases only receive the diagrams and models gathered here.
                        status = copyDiagramElementFirstPhase(records[r]);
                    }
                }
                else {
                    ModelElement2 m = records[r].getSourceModel();
                    if (null != m) {
                        // Model record
                        if (mappings().isSelected(m)) {
                            status = copyModelFirstPhase(records[r]);
                            modv.add(records[r].getTargetModel());
                        }
                    }
                }
            }
        }

        // Second pass over the copied items
        for (int r = 0; 0 == status && r < records.length; r++) {
            // The second pass begins only after the first pass has finished for every record
            // without error. All ids, references and parents of selected records are therefore
            // already remapped when model children and collection contents are rebuilt from them.
            Diagram2 d = records[r].getSourceDiagram();
            if (null != d) {
                // Diagram record
                if (mappings().isSelected(d)) {
                    // The diagram and element second phases only log and return 0. The model
                    // second phase is the only one in this pass that changes a copy.
                    status = copyDiagramSecondPhase(records[r]);
                }
            }
            else {
                DiagramElement e = records[r].getSourceElement();
                if (null != e) {
                    // Diagram element record
                    if (mappings().isSelected(e)) {
                        status = copyDiagramElementSecondPhase(records[r]);
                    }
                }
                else {
                    ModelElement2 m = records[r].getSourceModel();
                    if (null != m) {
                        // Model record
                        if (mappings().isSelected(m)) {
                            status = copyModelSecondPhase(records[r]);
                        }
                    }
                }
            }
        }

        // Walk copied items and fix up names, links, etc.
        for (int r = 0; 0 == status && r < records.length; r++) {
            // The third pass runs after the model second phase, so the copies it reads already
            // have their children and collections rebuilt.
            Diagram2 d = records[r].getSourceDiagram();
            if (null != d) {
                // Diagram record
                if (mappings().isSelected(d)) {
                    status = copyDiagramThirdPhase(records[r]);
                }
            }
            else {
                DiagramElement e = records[r].getSourceElement();
                if (null != e) {
                    // Diagram element record
                    if (mappings().isSelected(e)) {
                        status = copyDiagramElementThirdPhase(records[r]);
                    }
                }
                else {
                    ModelElement2 m = records[r].getSourceModel();
                    if (null != m) {
                        // Model record
                        if (mappings().isSelected(m)) {
                            status = copyModelThirdPhase(records[r]);
                        }
                    }
                }
            }
        }

        if (0 == status) {
            // Each post-copier is built from the source root and source project and runs only
            // while status is zero. They run in the order relations, connectors, documents, and
            // the first nonzero result stops the chain.
            RelationPostCopier rp = new RelationPostCopier(sourceRoot(), sourceProject());
            status = rp.run();
        }

        if (0 == status) {
            ConnectorPostCopier rp = new ConnectorPostCopier(sourceRoot(), sourceProject());
            status = rp.run();
        }

        if (0 == status) {
            DocumentPostCopier rp = new DocumentPostCopier(sourceRoot(), sourceProject());
            status = rp.run();
        }

        // The arrays are sized from the collected vectors, so they hold exactly the selected
        // diagram and model records seen before any failure. They are built even on failure but
        // used only on success.
        Diagram2[] diagrams = new Diagram2[datav.size()];
        datav.toArray(diagrams);
        ModelElement2[] models = new ModelElement2[modv.size()];
        modv.toArray(models);

        // Execute registered phases
        if (0 == status) {
            // Begin, prepare and end receive only the target project. The five apply steps then
            // each receive the same diagram and model arrays, in this order.
            Project2 toProject = targetProject();
            CopyRegistry.instance().phases().beginCopy(toProject);
            CopyRegistry.instance().phases().prepareCopy(toProject);
            CopyRegistry.instance().phases().endCopy(toProject);

            CopyRegistry.instance().phases().applyFirst(toProject, diagrams, models);
            CopyRegistry.instance().phases().applySecond(toProject, diagrams, models);
            CopyRegistry.instance().phases().applyThird(toProject, diagrams, models);
            CopyRegistry.instance().phases().applyFourth(toProject, diagrams, models);
            CopyRegistry.instance().phases().applyFifth(toProject, diagrams, models);
        }

        // records.length counts every copy record, including unselected records and records with
        // no source, so the logged total is the number of records walked rather than the number of
        // items changed.
        logger().info("A total of " + records.length + " elements post copied.");

        return status;
    }

    /**
     * Process a diagram for the first post copy phase.
     *
     * @param r the copy record.
     *
     * @return status code, 0 on success.
     */
    private byte copyDiagramFirstPhase(CopyRecord r) {
        // Copies diagram-level state onto the target diagram: remapped model ids, palette
        // settings, comments, the shape group tree, element ids, the connector collection, the
        // reference id, both directions of reference descriptors and finally ids specific to the
        // diagram's type. Any exception, such as a required copy that cannot be found, is logged
        // and returns 3.
        Project2 p = r.getProject();
        Diagram2 d = r.getSourceDiagram();
        logger().debug("Diagram first post copy phase: ", p, d);
        try {
            // The record pairs this source diagram with the copy already created for it. Every set
            // call below writes to that copy and leaves the source diagram untouched.
            Diagram2 targetD = r.getTargetDiagram();

            // Remap model ids
            targetD.setOwnerModelId(mapModelId(d.getOwnerModelId()));
            // Each id goes through mapModelId. A null id stays null, and an id with a copy record
            // becomes the copy's id. Other ids are resolved through mapModel, which may give a
            // mirror source's id or the same id, or throw when the model is neither copied,
            // mirrored, in the project nor excluded.
            targetD.setParentModelId(mapModelId(d.getParentModelId()));
            targetD.setContextModelId(mapModelId(d.getContextModelId()));
            targetD.setPackageModelId(mapModelId(d.getPackageModelId()));
            targetD.setSubjectModelId(mapModelId(d.getSubjectModelId()));
            targetD.setScopeModelId(mapModelId(d.getScopeModelId()));
            targetD.setSourceModelId(mapModelId(d.getSourceModelId()));
            targetD.setTargetModelId(mapModelId(d.getTargetModelId()));

            // Process palette settings
            PaletteOptions paletteOpts = d.getPaletteOptions(false);
            // The target's options are requested with true only after the source returned some, so
            // a source diagram without palette options leaves the target's options as they were.
            // Layout, state and flags are then assigned one by one.
            if (null != paletteOpts) {
                PaletteOptions targetOpts = targetD.getPaletteOptions(true);
                targetOpts.assign(paletteOpts.getLayout());
                targetOpts.assign(paletteOpts.getState());
                targetOpts.setFlags(paletteOpts.getFlags());
            }

            // Process comment list
            CommentList commentList = d.getCommentList(false);
            // Each source comment becomes a new CommentEntry owned by the target diagram, appended
            // in source order. The third phase relies on this order when it pairs source and
            // target comment entries by index.
            if (null != commentList) {
                CommentList targetList = targetD.getCommentList(true);
                CommentEntry[] commentEntries = commentList.getEntries();
                for (int c = 0; c < commentEntries.length; c++) {
                    CommentEntry targetE = new CommentEntry(targetD);
                    targetE.setText(commentEntries[c].getText());
                    targetE.setPosition(commentEntries[c].getPosition());
                    targetE.setSize(commentEntries[c].getSize());
                    targetE.setStyle(commentEntries[c].getStyle());
                    targetList.add(targetE);
                }
            }

            // Process shape groups
            ShapeGroup[] groups = d.getShapeGroups();
            // Rebuilds the group tree breadth first. ancSelMap maps each source group to its new
            // target group. A group is queued only while its parent is being handled, so the
            // parent's target is always in the map when the child is attached. Example: roots [A],
            // where A holds group B and element x. A gives A' holding the copy of x and joins the
            // diagram; then B gives B', which is added to A'.
            if (null != groups) {
                // Map from source group to target group
                Hashtable ancSelMap = new Hashtable();
                // List to walk the hierarchy
                Vector groupList = new Vector();
                // The queue starts with the root groups returned by the diagram. Nested groups are
                // reached only through members.
                for (int g = 0; g < groups.length; g++) {
                    groupList.add(groups[g]);
                }
                while (!groupList.isEmpty()) {
                    // Removing from the front makes the walk first in, first out, so groups are
                    // handled level by level.
                    ShapeGroup destG = (ShapeGroup)groupList.remove(0);

                    // Get the target group
                    ShapeGroup targetG = (ShapeGroup)ancSelMap.get(destG);
                    // A target group is created the first time a source group is seen, and the map
                    // lookup keeps exactly one target per source group.
                    if (null == targetG) {
                        targetG = new ShapeGroup();
                        ancSelMap.put(destG, targetG);
                    }

                    // Also get children of dest
                    GroupMember[] members = destG.getMembers();
                    if (null != members) {
                        for (int m = 0; m < members.length; m++) {
                            // The contains test keeps a group from being queued twice while it is
                            // still waiting. Element members are mapped through
                            // findDiagramElementCopy, which throws when an element is neither
                            // copied nor already in the project.
                            if (members[m] instanceof ShapeGroup &&
                                    !groupList.contains(members[m])) {
                                // Add to list, will process eventually
                                groupList.add(members[m]);
                            }
                            else if (members[m] instanceof DiagramElement) {
                                targetG.addElement(
                                        findDiagramElementCopy((DiagramElement)members[m]));
                            }
                        }
                    }

                    // See if dest was root
                    if (null != destG.getDiagram()) {
                        // Root, so add to diagram
                        targetD.addShapeGroup(targetG);
                    }
                    else {
                        // Not a root, add to ancestor
                        ShapeGroup destA = destG.getParentGroup();
                        // A group with no diagram is attached to its parent's target. A group with
                        // neither a diagram nor a parent group produces a target group that stays
                        // unattached.
                        if (null != destA) {
                            ShapeGroup targetA = (ShapeGroup)ancSelMap.get(destA);
                            targetA.addMember((GroupMember)targetG);
                        }
                    }
                }
            }

            // Process element ids
            targetD.setElementIds(mapElementIds(d.getElementIds()));

            // Process connector collection
            ConnectorCollection destC = d.getConnectorCollection();
            // The source connector collection is read without a null check, so every source
            // diagram must supply one. Each entry is recreated on the target collection with its
            // kind, label, order and mapped elements, appended in source order.
            ConnectorEntry[] entries = destC.getEntries();
            if (null != entries) {
                ConnectorCollection targetC = targetD.getConnectorCollection();
                // First and last are captured as source entries before the loop and translated by
                // position afterwards.
                ConnectorEntry destFirst = destC.getFirst();
                ConnectorEntry destLast = destC.getLast();
                for (int i = 0; i < entries.length; i++) {
                    ConnectorEntry targetE =
                            new ConnectorEntry(targetC);
                    targetE.assign(entries[i].getKind());
                    targetE.assign(entries[i].getLabel());
                    targetE.setOrder(entries[i].getOrder());
                    targetC.add(targetE);

                    DiagramElement[] elements = entries[i].getElements();
                    if (null != elements) {
                        for (int e = 0; e < elements.length; e++) {
                            targetE.addElement(findDiagramElementCopy(elements[e]));
                        }
                    }
                }

                // Set first and last
                if (null != destFirst) {
                    // indexOf gives the position of the source's first entry, and the target entry
                    // at the same position is used. This matches because target entries were
                    // appended in source order: a source whose first entry sits at index 2 gets
                    // target entry 2.
                    targetC.setFirst(targetC.getEntry(destC.indexOf(destFirst)));
                }
                if (null != destLast) {
                    targetC.setLast(targetC.getEntry(destC.indexOf(destLast)));
                }
            }

            // Process reference id
            targetD.setReferenceId(mapDiagramId(d.getReferenceId()));

            // Reference descriptors are handled twice: false walks the referencing names and true
            // the referenced names. A nonzero result from either returns at once and skips the
            // type-specific mapping below.
            byte status =
                copyDiagramRefFirstPhase(r, false);
            if (0 != status) {
                return status;
            }
            // Process referenced by
            status = copyDiagramRefFirstPhase(r, true);
            if (0 != status) {
                return status;
            }

            // Process specific diagram types
            if (d instanceof ProcessInfo) {
                ((ProcessInfo)targetD).setInputAddress(mapModelAddress(
                        ((ProcessInfo)d).getInputAddress()));
                ((ProcessInfo)targetD).setOutputAddress(mapModelAddress(
                        ((ProcessInfo)d).getOutputAddress()));
                ((ProcessInfo)targetD).setControlAddress(mapModelAddress(
                        ((ProcessInfo)d).getControlAddress()));
            }
            else if (d instanceof GridDiagram) {
                ((GridDiagram)targetD).setModelId(mapModelId(
                        ((GridDiagram)d).getModelId()));
                ((GridDiagram)targetD).setRowIds(mapModelAddresses(
                        ((GridDiagram)d).getRowIds()));
                ((GridDiagram)targetD).setColumnIds(mapModelAddresses(
                        ((GridDiagram)d).getColumnIds()));
            }
            else if (d instanceof SequenceDiagram2) {
                ((SequenceDiagram2)targetD).setDiagramId(mapDiagramId(
                        ((SequenceDiagram2)d).getDiagramId(false)));
            }
            else if (d instanceof SingleRefDiagram) {
                ((SingleRefDiagram)targetD).setModelId(mapModelId(
                        ((SingleRefDiagram)d).getModelId()));
            }
            else if (d instanceof SortableElement) {
                ((SortableElement)targetD).setRowsAddress(mapModelAddresses(
                        ((SortableElement)d).getRowsAddress()));
            }
            else if (d instanceof InteractionDiagram) {
                ((InteractionDiagram)targetD).setDiagramId(mapDiagramId(
                        ((InteractionDiagram)d).getDiagramId(false)));
            }
            else if (d instanceof AddressDiagram) {
                ((AddressDiagram)targetD).setModelAddress(mapModelAddress(
                        ((AddressDiagram)d).getModelAddress()));
            }
            else if (d instanceof ValueDiagram) {
                ((ValueDiagram)targetD).setModelId(mapModelId(
                        ((ValueDiagram)d).getModelId()));
            }
            else if (d instanceof ChildRefElement) {
                // The type checks form one else-if chain, so only the first matching type is
                // mapped. Here the child id is looked up in the index of the record's project
                // root. A found child is mapped with mapModel, which throws when no acceptable
                // copy exists, and a null result keeps the source child id. An id that finds no
                // child leaves the target's child id unchanged.
                ModelElement2 e =
                        ModelIndex.of(p.getRoot()).getChildById(((ChildRefElement)d).getChildId());
                if (null != e) {
                    ModelElement2 targ = mapModel(e);
                    if (null != targ) {
                        ((ChildRefElement)targetD).setChildId(targ.getId());
                    }
                    else {
                        ((ChildRefElement)targetD).setChildId(e.getId());
                    }
                }
            }

            // Reaching this point means every sub-step returned 0 and no lookup threw.
            return 0;
        }
        catch (Exception ex) {
            logger().error("Diagram first post copy phase failed: ", ex);
            // Status 3 is returned for any exception caught here, and runPostCopy then stops every
            // later record and phase.
            return 3;
        }
    }

    /**
     * Process the references to a diagram for the first post copy phase.
     *
     * @param r the copy record.
     * @param b true to process the referenced names, false for the referencing names.
     *
     * @return status code, 0 on success.
     */
    private byte copyDiagramRefFirstPhase(CopyRecord r, boolean b) {
        // Rewrites the values that other diagrams, elements and models hold for this diagram so
        // that they name the target copy. The descriptor for the source diagram lists property
        // names, and each name lists descriptors whose source type picks the branch. With b false
        // the referencer copy is optional, so an uncopied referencer is updated in place. With b
        // true, a referencer without a copy throws.
        Project2 p = r.getProject();
        Diagram2 d = r.getSourceDiagram();
        logger().debug("Diagram ref by first post copy phase: ", p, d);
        try {
            Diagram2 targetD = r.getTargetDiagram();

            // keyOf turns the source diagram into the key that referenceMap() is indexed by. A
            // diagram with no descriptor has nothing to rewrite, and the method returns 0.
            ReferenceDescriptor referencer =
                referenceMap().get(mappings().keyOf((Object) d));
            if (null != referencer) {
                String[] names = null;
                // b chooses which half of the descriptor is walked, and the same choice is
                // repeated for each name's descriptor list below.
                if (b) {
                    names = referencer.getReferencedNames();
                }
                else {
                    names = referencer.getReferencingNames();
                }
                if (null != names) {
                    for (int i = 0; i < names.length; i++) {
                        ReferenceDescriptor[] descriptors = null;
                        if (b) {
                            descriptors = referencer.getReferenced(names[i]);
                        }
                        else {
                            descriptors = referencer.getReferencing(names[i]);
                        }
                        if (null != descriptors) {
                            for (int j = 0; j < descriptors.length; j++) {
                                // The byte source type selects how the referencer is read: 0
                                // through getDiagram, 1 through getElement, 2 through getModel and
                                // 3 through getModelView. Any other value is passed over.
                                byte type = descriptors[j].getSourceType();
                                if (0 == type) {
                                    Diagram2 referencerD = descriptors[j].getDiagram();
                                    if (null != referencerD) {
                                        // !b is the optional flag. Referencing names accept the
                                        // referencer itself when it has no copy; referenced names
                                        // require a copy and throw otherwise.
                                        Diagram2 targetReferencerD =
                                            findDiagramCopy(referencerD, !b);
                                        if (null != targetReferencerD) {
                                            // Target found, look for target data
                                            ShapeEnd[] targetValues =
                                                mappings().diagramValues(
                                                targetReferencerD.getProperties());
                                            // Values are read from the referencer copy's
                                            // properties through mappings().diagramValues. A null
                                            // result means there is nothing to rewrite for this
                                            // descriptor.
                                            if (null != targetValues) {
                                                for (int k = 0;
                                                        k < targetValues.length;
                                                        k++) {
                                                    // Only values whose name equals the current property
                                                    // name are touched, and the type character of that
                                                    // value decides how the target is written.
                                                    if (targetValues[k].getName().equals(names[i])) {
                                                        if ('l' ==
                                                                targetValues[k].getType()) {
                                                            // Value is diagram reference
                                                            targetValues[k].setValue(targetD);
                                                            // The break stops at the first value with this name,
                                                            // so later values sharing the name keep what they
                                                            // held.
                                                            break;
                                                        }
                                                        else if ('k' ==
                                                                targetValues[k].getType()) {
                                                            // Value is diagram id, write
                                                            // new diagram id
                                                            targetValues[k].setValue(
                                                                    targetD.getId());
                                                            break;
                                                        }
                                                        else
                                                                if ('j' ==
                                                                targetValues[k].getType()) {
                                                            // For 'j' values the id is replaced inside a list.
                                                            // The position of the source id is found in the
                                                            // uncopied referencer's values, and the target id is
                                                            // written at that position of the copy's value.
                                                            this.replaceDiagramPropertyValue(
                                                                    referencerD,
                                                                    targetValues[k],
                                                                    d.getId(),
                                                                    targetD.getId());
                                                            break;
                                                        }
                                                        else {
                                                            // Any other type character is reported and returns
                                                            // 3, which ends the whole post copy.
                                                            logger().error(
                                                                    "Diagram missing handle diagram property: (" +
                                                                    referencerD.getId() + ") " +
                                                                    referencerD.getTypeName() + "." +
                                                                    names[i] + " = " +
                                                                    d.getTypeName() + " (" +
                                                                    d.getId() + ")");
                                                            return 3;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                else if (1 == type) {
                                    DiagramElement referencerE = descriptors[j].getElement();
                                    if (null != referencerE) {
                                        // Element referencers use the same lookup, with !b again
                                        // choosing between an optional and a required copy.
                                        DiagramElement targetReferencerE =
                                            findDiagramElementCopy(referencerE, !b);
                                        if (null != targetReferencerE) {
                                            // Target found, look for target data
                                            ConnectorEnd2[] targetValues =
                                                mappings().elementValues(
                                                targetReferencerE.getProperties());
                                            if (null != targetValues) {
                                                for (int k = 0; k < targetValues.length; k++) {
                                                    // Unlike the diagram branch there is no break, so
                                                    // every value with this name is rewritten. An 'l'
                                                    // value here reaches the else branch and returns 3.
                                                    if (targetValues[k].getName().equals(names[i])) {
                                                        if ('k' ==
                                                                targetValues[k].getType()) {
                                                            // Value is diagram id, write
                                                            // new diagram id
                                                            targetValues[k].setValue(
                                                                    targetD.getId());
                                                        }
                                                        else
                                                                if ('j' ==
                                                                targetValues[k].getType()) {
                                                            this.replaceDiagramElementPropertyValue(
                                                                    referencerE,
                                                                    targetValues[k],
                                                                    d.getId(),
                                                                    targetD.getId());
                                                        }
                                                        else {
                                                            logger().error(
                                                                    "Diagram missing handle diagram element property: (" +
                                                                    referencerE.getId() + ") " +
                                                                    referencerE.getTypeName() + "." +
                                                                    names[i] + " = " +
                                                                    d.getTypeName() + " (" +
                                                                    d.getId() + ")");
                                                            return 3;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                else if (2 == type) {
                                    // Model referencers are resolved through findModelCopy with !b
                                    // and updated through the model property carrying the
                                    // descriptor's name.
                                    ModelElement2 referencerM = descriptors[j].getModel();
                                    if (null != referencerM) {
                                        ModelElement2 targetReferencerM =
                                            findModelCopy(referencerM, !b);
                                        if (null != targetReferencerM) {
                                            // Target found, look for target property
                                            ModelProperty targetProperty =
                                                targetReferencerM.getModelPropertyByName(names[i]);
                                            // When no property carries the name value_string, the
                                            // property named value is tried instead.
                                            if (null == targetProperty &&
                                                    "value_string".equals(names[i])) {
                                                targetProperty =
                                                    targetReferencerM.getModelPropertyByName("value");
                                            }
                                            // A string property receives the target diagram's id
                                            // as text, and a property value receives it as a value
                                            // id.
                                            if (targetProperty instanceof StringProperty) {
                                                ((StringProperty)targetProperty).setText(
                                                        targetD.getId());
                                            }
                                            else if (targetProperty instanceof PropertyValue) {
                                                ((PropertyValue)targetProperty).setValueId(
                                                        targetD.getId());
                                            }
                                            else {
                                                // A name with no matching property is skipped
                                                // without a message, while a property of any other
                                                // class returns 3.
                                                if (null != targetProperty) {
                                                    logger().error(
                                                            "Diagram missing handle model property: (" +
                                                            referencerM.getAddress() + ") " +
                                                            referencerM.getModelType() + "." +
                                                            names[i] + " = " +
                                                            d.getTypeName() + " (" +
                                                            d.getId() + ")");
                                                    return 3;
                                                }
                                            }
                                        }
                                    }
                                }
                                else if (3 == type) {
                                    // Any descriptor of source type 3 that carries a model view is
                                    // logged and returns 3. One without a view is passed over.
                                    SwimlaneModelView refV = descriptors[j].getModelView();
                                    if (null != refV) {
                                        logger().error("Diagram missing handle model view property: (" +
                                            refV.getViewId() + ") " +
                                            names[i] + " = " +
                                            d.getTypeName() + " (" +
                                            d.getId() + ")");
                                        return 3;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // 0 also covers a diagram with no descriptor, no names, or no descriptors for any
            // name.
            return 0;
        }
        catch (Exception ex) {
            logger().error("Diagram ref by first post copy phase failed: ", ex);
            return 3;
        }
    }

    /**
     * Process a diagram element for the first post copy phase.
     *
     * @param r the copy record.
     *
     * @return status code, 0 on success.
     */
    private byte copyDiagramElementFirstPhase(CopyRecord r) {
        // Copies element-level state onto the target element: bounds, line style, margins, label
        // format, edge handles, node links, containment and edge ends, nesting, speed settings,
        // both directions of reference descriptors, and then fields specific to the element's
        // type. Any exception returns 3.
        Project2 p = r.getProject();
        DiagramElement d = r.getSourceElement();
        logger().debug("Diagram element first post copy phase: ", p, d);
        try {
            DiagramElement targetD = r.getTargetElement();

            // Process properties
            Bounds sourceB = d.getBounds();
            // Bounds, line style and margins are written field by field into the target's existing
            // objects rather than replacing them.
            Bounds targetB = targetD.getBounds();
            targetB.setBounds(
                sourceB.getX(),
                sourceB.getY(),
                sourceB.getWidth(),
                sourceB.getHeight());
            targetB.setAngle(sourceB.getAngle());
            targetB.setAnchor(sourceB.getAnchor());
            targetB.setMinWidth(sourceB.getMinWidth());
            targetB.setMinHeight(sourceB.getMinHeight());

            LineStyle sourceL = d.getLineStyle();
            LineStyle targetL = targetD.getLineStyle();
            targetL.setStyle(
                sourceL.getColor(),
                sourceL.getWidth(),
                sourceL.getPattern(),
                sourceL.getCap());

            Margins sourceM = d.getMargins();
            Margins targetM = targetD.getMargins();
            targetM.setMargins(
                sourceM.getTop(),
                sourceM.getLeft(),
                sourceM.getBottom(),
                sourceM.getRight(),
                sourceM.getSpacing());

            if (d instanceof ActivityNode) {
                // Only activity nodes carry a label format. Font, color, alignment, wrap and
                // padding are copied together in one call.
                LabelFormat sourceF = ((ActivityNode)d).getLabelFormat();
                LabelFormat targetF = ((ActivityNode)targetD).getLabelFormat();
                targetF.setFormat(
                    sourceF.getFont(),
                    sourceF.getColor(),
                    sourceF.getAlignment(),
                    sourceF.getWrap(),
                    sourceF.getPadding());
            }

            if (d instanceof ControlFlowEdge) {
                // Each handle is copied through the java.awt.Point copy constructor, so the target
                // and source never share a Point. Handles are appended after any the target
                // already holds.
                Point[] handles = ((ControlFlowEdge)d).getHandles();
                if (null != handles) {
                    for (int h = 0; h < handles.length; h++) {
                        ((ControlFlowEdge)targetD).addHandle(new Point(handles[h]));
                    }
                }
            }

            // Set reference to activity node
            ActivityNode[] refNodes = d.getNodes();
            // Each linked node is replaced by its copy, or by itself when it already belongs to
            // the project. A node in neither state throws.
            if (null != refNodes) {
                for (int n = 0; n < refNodes.length; n++) {
                    targetD.addNode((ActivityNode)findDiagramElementCopy(refNodes[n]));
                }
            }

            // Process node containment
            if (d instanceof NodeContainer) {
                NodeContainer sourceN = (NodeContainer)d;
                NodeContainer targetN = (NodeContainer)targetD;
                // A null iterator means the container holds no nodes. Otherwise every contained
                // node is mapped and added to the target container in iteration order.
                Iterator nodes = sourceN.iterateNodes();
                if (null != nodes) {
                    while (nodes.hasNext()) {
                        ActivityNode node = (ActivityNode)nodes.next();
                        targetN.addContainedNode((ActivityNode)findDiagramElementCopy(node));
                    }
                }
            }

            // Process edge ends
            if (d instanceof ControlFlowEdge) {
                ControlFlowEdge sourceE = (ControlFlowEdge)d;
                ControlFlowEdge targetE = (ControlFlowEdge)targetD;

                // findDiagramElementCopy returns null for a null end, so an edge lacking a source
                // or target edge or node gets null on the copy as well.
                targetE.setSourceEdge((ControlFlowEdge)
                    findDiagramElementCopy(sourceE.getSourceEdge()));
                targetE.setTargetEdge((ControlFlowEdge)
                    findDiagramElementCopy(sourceE.getTargetEdge()));
                targetE.setTargetNode((ActivityNode)
                    findDiagramElementCopy(sourceE.getTargetNode()));
                targetE.setSourceNode((ActivityNode)
                    findDiagramElementCopy(sourceE.getSourceNode()));
            }

            // Handle nesting
            if (d instanceof NestedElement) {
                ((NestedElement)d).linkCopy((DiagramElement)(NestedElement)targetD);
            }

            // Process speeds
            if (d instanceof ActivityNode) {
                // May be first or second
                String targetName = d.getTypeName();
                // The type name is checked first against FIRST_NAMES and then against
                // SECOND_NAMES. needTwice becomes true on the first match and ends both loops, so
                // a name listed in both arrays only gets the setting and never the rate.
                if (null != targetName) {
                    boolean needTwice = false;
                    // First speed
                    for (int i = 0;
                            !needTwice && i < SpeedConverter.FIRST_NAMES.length;
                            i++) {
                        if (targetName.equals(SpeedConverter.FIRST_NAMES[i])) {
                            SpeedSetting destSetting =
                                SpeedConverter.getSetting((ActivityNode)d, false);
                            // A node without a setting is left as is. Otherwise the setting is
                            // mapped with mapModel, which throws when no acceptable copy exists,
                            // and the result is stored on the target node.
                            if (null != destSetting) {
                                SpeedSetting targetSetting =
                                    (SpeedSetting)mapModel(destSetting);
                                SpeedConverter.setSetting(
                                        (ActivityNode)targetD, targetSetting);
                            }
                            needTwice = true;
                        }
                    }
                    // Second speed
                    for (int i = 0;
                            !needTwice && i < SpeedConverter.SECOND_NAMES.length;
                            i++) {
                        if (targetName.equals(SpeedConverter.SECOND_NAMES[i])) {
                            SpeedRate destSetting =
                                SpeedConverter.getRate((ActivityNode)d, false);
                            // Rates follow the same rule as settings: null is skipped, and a found
                            // rate is mapped and stored on the target.
                            if (null != destSetting) {
                                SpeedRate targetSetting =
                                    (SpeedRate)mapModel(destSetting);
                                SpeedConverter.setRate((ActivityNode)targetD, targetSetting);
                            }
                            needTwice = true;
                        }
                    }
                }
            }

            // Process internal referenced by
            byte status =
                copyDiagramElementRefFirstPhase(r, false);
            // The false pass must return 0 before the true pass runs, and both must succeed before
            // the type-specific mapping below is attempted.
            if (0 != status) {
                return status;
            }
            // Process external referenced by
            status = copyDiagramElementRefFirstPhase(r, true);
            if (0 != status) {
                return status;
            }

            // Handle special configuration
            if (d instanceof SwimlaneContainer) {
                // As with diagrams, these type checks form one else-if chain, so only the first
                // matching type is handled. A swimlane container points its copy at the copy of
                // its swimlane, or at the same swimlane when that is already in the project.
                SwimlaneModel targetSwimlaneM =
                    (SwimlaneModel)findDiagramElementCopy(
                    ((SwimlaneContainer)d).getSwimlane());
                ((SwimlaneContainer)targetD).setSwimlane(targetSwimlaneM);
            }
            else if (d instanceof ActivitySwimlaneCompartmentModel) {
                ((ActivitySwimlaneCompartmentModel)targetD).setLaneAddresses(
                        mapModelAddresses(
                        ((ActivitySwimlaneCompartmentModel)d).getLaneAddresses()));
                ((ActivitySwimlaneCompartmentModel)targetD).setCompartmentAddresses(
                        mapModelAddresses(
                        ((ActivitySwimlaneCompartmentModel)d).getCompartmentAddresses()));
            }
            else if (d instanceof SwimlaneModel) {
                ((SwimlaneModel)targetD).setHeaderIds(
                        mapElementIds(
                        ((SwimlaneModel)d).getHeaderIds()));
                ((SwimlaneModel)targetD).setLaneIds(
                        mapElementIds(
                        ((SwimlaneModel)d).getLaneIds()));
                ((SwimlaneModel)targetD).setCompartmentIds(
                        mapElementIds(
                        ((SwimlaneModel)d).getCompartmentIds()));
            }
            else if (d instanceof BoundaryModel) {
                ((BoundaryModel)targetD).setAddresses(
                        mapModelAddresses(
                        ((BoundaryModel)d).getAddresses()));
            }
            else if (d instanceof BPDataInputModel) {
                // The element's model is cast to ProcessOwner. A model of another class raises a
                // ClassCastException, which the catch turns into 3. A null holder skips the
                // mapping.
                ModelOwnerHolder processOwner =
                    ((ProcessOwner)d.getModel()).getOwnerHolder();
                if (null != processOwner) {
                    // The ref id is resolved inside the owner holder and the found model is
                    // mapped. If mapping yields null, the source id is kept. An id that finds
                    // nothing leaves the target's ref id untouched.
                    ModelElement2 what = processOwner.findById(
                        ((BPDataInputModel)d).getRefId());
                    if (null != what) {
                        ModelElement2 targetElement = mapModel(what);
                        if (null != targetElement) {
                            ((BPDataInputModel)targetD).setRefId(
                                    targetElement.getId());
                        }
                        else {
                            ((BPDataInputModel)targetD).setRefId(what.getId());
                        }
                    }
                }
            }
            else if (d instanceof BPDataObjectModel) {
                // Same pattern as the data input case, with the model cast to InteractionOwner.
                ModelOwnerHolder interactionOwner =
                    ((InteractionOwner)d.getModel()).getOwnerHolder();
                if (null != interactionOwner) {
                    ModelElement2 what = interactionOwner.findById(
                        ((BPDataObjectModel)d).getRefId());
                    if (null != what) {
                        ModelElement2 targetElement = mapModel(what);
                        if (null != targetElement) {
                            ((BPDataObjectModel)targetD).setRefId(
                                    targetElement.getId());
                        }
                        else {
                            ((BPDataObjectModel)targetD).setRefId(what.getId());
                        }
                    }
                }
            }
            else if (d instanceof BPDataOutputModel) {
                // Same pattern again, with the model cast to CollaborationOwner.
                ModelOwnerHolder collaborationOwner =
                    ((CollaborationOwner)d.getModel()).getOwnerHolder();
                if (null != collaborationOwner) {
                    ModelElement2 what = collaborationOwner.findById(
                        ((BPDataOutputModel)d).getRefId());
                    if (null != what) {
                        ModelElement2 targetElement = mapModel(what);
                        if (null != targetElement) {
                            ((BPDataOutputModel)targetD).setRefId(
                                    targetElement.getId());
                        }
                        else {
                            ((BPDataOutputModel)targetD).setRefId(what.getId());
                        }
                    }
                }
            }
            else if (d instanceof BPMessageModel) {
                ((BPMessageModel)targetD).setAddresses(
                        mapModelAddresses(
                        ((BPMessageModel)d).getAddresses()));
            }
            else if (d instanceof BPMessageFlowModel) {
                ((BPMessageFlowModel)targetD).setLinkedFlow((BPMessageFlowModel)
                        findDiagramElementCopy(
                        ((BPMessageFlowModel)d).getLinkedFlow()));
            }
            else if (d instanceof BPSubProcessModel) {
                ((BPSubProcessModel)targetD).setAddresses(mapModelAddresses(
                    ((BPSubProcessModel)d).getAddresses()));
            }
            else if (d instanceof ConditionalNodeWithRegionsModel) {
                PortRef[] portRefs =
                    ((ConditionalNodeWithRegionsModel)d).getPortRefs();
                // A null source array results in null being set on the target too.
                PortRef[] targetRefs = null;
                if (null != portRefs) {
                    targetRefs = new PortRef[portRefs.length];
                    // Each PortRef is rebuilt. Element and port ids go through mapDiagramElementId
                    // and the model id through mapModelId, so ids of items already in the project
                    // keep their value.
                    for (int i = 0; i < portRefs.length; i++) {
                        targetRefs[i] = new PortRef();
                        targetRefs[i].setElementId(
                            mapDiagramElementId(portRefs[i].getElementId()));
                        targetRefs[i].setPortId(
                            mapDiagramElementId(portRefs[i].getPortId()));
                        targetRefs[i].setModelId(
                            mapModelId(portRefs[i].getModelId()));
                    }
                }
                ((ConditionalNodeWithRegionsModel)targetD).setPortRefs(targetRefs);
                // The single port ref follows the same rule and is also set to null on the target
                // when the source has none.
                PortRef portRef =
                    ((ConditionalNodeWithRegionsModel)d).getPortRef();
                PortRef targetRef = null;
                if (null != portRef) {
                    targetRef = new PortRef();
                    targetRef.setElementId(
                        mapDiagramElementId(portRef.getElementId()));
                    targetRef.setPortId(
                        mapDiagramElementId(portRef.getPortId()));
                    targetRef.setModelId(
                        mapModelId(portRef.getModelId()));
                }
                ((ConditionalNodeWithRegionsModel)targetD).setPortRef(targetRef);
            }
            else if (d instanceof CRCCardModel) {
                // Slots are built fresh with name, type, description and visibility and added to
                // the target one by one. A source without slots adds nothing.
                Slot[] slots = ((CRCCardModel)d).getSlots();
                if (null != slots) {
                    Slot[] targetSlots = new Slot[slots.length];
                    for (int i = 0; i < slots.length; i++) {
                        targetSlots[i] = new Slot();
                        targetSlots[i].assign(slots[i].getName());
                        targetSlots[i].assign(slots[i].getType());
                        targetSlots[i].setDescription(slots[i].getDescription());
                        targetSlots[i].assign(slots[i].getVisibility());
                        ((CRCCardModel)targetD).addSlot(targetSlots[i]);
                    }
                }
            }
            else if (d instanceof DiagramInfoModel) {
                // Each selection item is recreated for the target with the same key and value, and
                // addItem receives false for every item.
                SelectionItem[] items = ((DiagramInfoModel)d).getItems();
                if (null != items) {
                    for (int i = 0; i < items.length; i++) {
                        SelectionItem item =
                            new SelectionItem((DiagramInfoModel)targetD);
                        item.setKey(items[i].getKey());
                        item.setValue(items[i].getValue());
                        ((DiagramInfoModel)targetD).addItem(item, false);
                    }
                }
            }
            else if (d instanceof FactTypeArrowModel) {
                ((FactTypeArrowModel)targetD).setAddresses(mapModelAddresses(
                    ((FactTypeArrowModel)d).getAddresses()));
            }
            else if (d instanceof FrameModel) {
                ((FrameModel)targetD).setDiagramId(mapDiagramId(
                    ((FrameModel)d).getDiagramId()));
            }
            else if (d instanceof GlossaryFactConnectorModel) {
                ((GlossaryFactConnectorModel)targetD).setFromModelId(
                    mapModelId(((GlossaryFactConnectorModel)d).getFromModelId()));
                ((GlossaryFactConnectorModel)targetD).setToModelId(
                    mapModelId(((GlossaryFactConnectorModel)d).getToModelId()));
            }
            else if (d instanceof GlossaryFactTypeAssociationModel) {
                ((GlossaryFactTypeAssociationModel)targetD).setFactAddresses(
                        mapModelAddresses(
                    ((GlossaryFactTypeAssociationModel)d).getFactAddresses()));
                ((GlossaryFactTypeAssociationModel)targetD).setRoleAddresses(
                        mapModelAddresses(
                    ((GlossaryFactTypeAssociationModel)d).getRoleAddresses()));
            }
            else if (d instanceof InteractionOccurrenceModel) {
                ((InteractionOccurrenceModel)targetD).setDiagramId(
                        mapDiagramId(
                        ((InteractionOccurrenceModel)d).getDiagramId()));
            }
            else if (d instanceof LoopNodeWithRegionsModel) {
                ((LoopNodeWithRegionsModel)targetD).setSetupParts(
                        mapModelAddresses(
                        ((LoopNodeWithRegionsModel)d).getSetupParts()));
                ((LoopNodeWithRegionsModel)targetD).setTestParts(
                        mapModelAddresses(
                        ((LoopNodeWithRegionsModel)d).getTestParts()));
                ((LoopNodeWithRegionsModel)targetD).setBodyParts(
                        mapModelAddresses(
                        ((LoopNodeWithRegionsModel)d).getBodyParts()));
            }
            else if (d instanceof MessageModel) {
                // Nothing to map
            }
            else if (d instanceof SECurveShapeModel) {
                ((SECurveShapeModel)targetD).setStartAddresses(mapModelAddresses(
                    ((SECurveShapeModel)d).getStartAddresses()));
                ((SECurveShapeModel)targetD).setEndAddresses(mapModelAddresses(
                    ((SECurveShapeModel)d).getEndAddresses()));
            }
            else if (d instanceof SequenceDiagram) {
                TimeUnit[] timeUnits = ((SequenceDiagram)d).getTimeUnits();
                if (null != timeUnits) {
                    // A new TimeUnit array of the same length replaces the target's units. Each
                    // unit keeps its duration and has its model id mapped.
                    TimeUnit[] targetTimeUnits = new TimeUnit[timeUnits.length];
                    for (int i = 0; i < timeUnits.length; i++) {
                        targetTimeUnits[i] =
                            new TimeUnit((SequenceDiagram)targetD);
                        targetTimeUnits[i].assign(mapModelId(timeUnits[i].getModelId()));
                        targetTimeUnits[i].assign(timeUnits[i].getDuration());
                    }
                    ((SequenceDiagram)targetD).setTimeUnits(targetTimeUnits);
                }
            }
            else if (d instanceof TimeConstraintModel) {
                ((TimeConstraintModel)targetD).setAddresses(mapModelAddresses(
                    ((TimeConstraintModel)d).getAddresses()));
            }
            else if (d instanceof UIMenubarModel) {
                // A null or blank menu id skips the search entirely and leaves the target's menu
                // id as it was.
                String mr = ((UIMenubarModel)d).getMenuId();
                if (null != mr && mr.trim().length() != 0) {
                    // Walk model to find the referenced model and map it forward
                    ArrayList dests = new ArrayList();
                    // Breadth-first search from the element's model down through composite
                    // children and address-list children, looking for the model whose id equals
                    // the menu id.
                    dests.add(d.getModel());
                    while (!dests.isEmpty()) {
                        ModelElement2 e = (ModelElement2)dests.remove(0);
                        if (mr.equals(e.getId())) {
                            // The first match is mapped and its copy's id stored, or the match's
                            // own id when mapping returns null, and the break ends the search. If
                            // no model matches, the target's menu id stays unchanged.
                            ModelElement2 targ = mapModel(e);
                            if (null != targ) {
                                ((UIMenubarModel)targetD).setMenuId(targ.getId());
                            }
                            else {
                                ((UIMenubarModel)targetD).setMenuId(e.getId());
                            }
                            break;
                        }
                        else {
                            // Check composites
                            if (e instanceof CompositeModelElement) {
                                // Only composite elements and address lists are expanded; any
                                // other model is a leaf of the search.
                                Iterator cs = ((CompositeModelElement)e).getChildren().iterator();
                                while (cs.hasNext()) {
                                    dests.add(cs.next());
                                }
                            }
                            else if (e instanceof ModelAddressList) {
                                Iterator cs = ((ModelAddressList)e).getChildren().iterator();
                                while (cs.hasNext()) {
                                    dests.add(cs.next());
                                }
                            }
                        }
                    }
                }
            }

            // Types with no branch, and MessageModel, receive only the shared steps above.
            return 0;
        }
        catch (Exception ex) {
            logger().error("Diagram element first post copy phase failed: ", ex);
            return 3;
        }
    }

    /**
     * Process the references to a diagram element for the first post copy phase.
     *
     * @param r the copy record.
     * @param b true to process the referenced names, false for the referencing names.
     *
     * @return status code, 0 on success.
     */
    private byte copyDiagramElementRefFirstPhase(CopyRecord r, boolean b) {
        // Rewrites the values that diagrams, elements and models hold for this diagram element so
        // that they point at the target element. It mirrors copyDiagramRefFirstPhase with two
        // exceptions. Diagram values have no 'l' case and no break, and source type 3 adds a model
        // view instead of failing.
        Project2 p = r.getProject();
        DiagramElement d = r.getSourceElement();
        logger().debug("Diagram element ref by first post copy phase: ", p, d);
        try {
            DiagramElement targetD = r.getTargetElement();

            // An element with no descriptor in referenceMap() returns 0 without touching anything.
            ReferenceDescriptor referencer =
                referenceMap().get(mappings().keyOf((Object) d));
            if (null != referencer) {
                String[] names = null;
                if (b) {
                    names = referencer.getReferencedNames();
                }
                else {
                    names = referencer.getReferencingNames();
                }
                if (null != names) {
                    for (int i = 0; i < names.length; i++) {
                        ReferenceDescriptor[] descriptors = null;
                        if (b) {
                            descriptors = referencer.getReferenced(names[i]);
                        }
                        else {
                            descriptors = referencer.getReferencing(names[i]);
                        }
                        if (null != descriptors) {
                            for (int j = 0; j < descriptors.length; j++) {
                                byte type = descriptors[j].getSourceType();
                                if (0 == type) {
                                    Diagram2 referencerD = descriptors[j].getDiagram();
                                    if (null != referencerD) {
                                        // Referencer diagrams use !b as the optional flag:
                                        // referencing names accept an uncopied referencer, while
                                        // referenced names demand a copy.
                                        Diagram2 targetReferencerD =
                                            findDiagramCopy(referencerD, !b);
                                        if (null != targetReferencerD) {
                                            // Target found, look for target data
                                            ShapeEnd[] targetValues =
                                                mappings().diagramValues(
                                                targetReferencerD.getProperties());
                                            if (null != targetValues) {
                                                for (int k = 0;
                                                        k < targetValues.length;
                                                        k++) {
                                                    if (targetValues[k].getName().equals(names[i])) {
                                                        // Both 'k' and 'j' continue to the next value
                                                        // instead of breaking, so all values with this name
                                                        // are rewritten.
                                                        if ('k' ==
                                                                targetValues[k].getType()) {
                                                            targetValues[k].setValue(
                                                                    targetD.getId());
                                                        }
                                                        else
                                                                if ('j' ==
                                                                targetValues[k].getType()) {
                                                            this.replaceDiagramPropertyValue(
                                                                    referencerD,
                                                                    targetValues[k],
                                                                    d.getId(),
                                                                    targetD.getId());
                                                        }
                                                        else {
                                                            logger().error(
                                                                    "Diagram element missing handle diagram property: (" +
                                                                    referencerD.getId() + ") " +
                                                                    referencerD.getTypeName() + "." +
                                                                    names[i] + " = " +
                                                                    d.getTypeName() + " (" +
                                                                    d.getId() + ")");
                                                            return 3;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                else if (1 == type) {
                                    DiagramElement referencerE = descriptors[j].getElement();
                                    if (null != referencerE) {
                                        DiagramElement targetReferencerE =
                                            findDiagramElementCopy(referencerE, !b);
                                        if (null != targetReferencerE) {
                                            // Target found, look for target data
                                            ConnectorEnd2[] targetValues =
                                                mappings().elementValues(
                                                targetReferencerE.getProperties());
                                            if (null != targetValues) {
                                                for (int k = 0; k < targetValues.length; k++) {
                                                    if (targetValues[k].getName().equals(names[i])) {
                                                        if ('k' ==
                                                                targetValues[k].getType()) {
                                                            targetValues[k].setValue(
                                                                    targetD.getId());
                                                        }
                                                        else
                                                                if ('j' ==
                                                                targetValues[k].getType()) {
                                                            this.replaceDiagramElementPropertyValue(
                                                                    referencerE,
                                                                    targetValues[k],
                                                                    d.getId(),
                                                                    targetD.getId());
                                                        }
                                                        else {
                                                            logger().error(
                                                                    "Diagram element missing handle diagram element property: (" +
                                                                    referencerE.getId() + ") " +
                                                                    referencerE.getTypeName() + "." +
                                                                    names[i] + " = " +
                                                                    d.getTypeName() + " (" +
                                                                    d.getId() + ")");
                                                            return 3;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                else if (2 == type) {
                                    ModelElement2 referencerM = descriptors[j].getModel();
                                    if (null != referencerM) {
                                        ModelElement2 targetReferencerM =
                                            findModelCopy(referencerM, !b);
                                        if (null != targetReferencerM) {
                                            // Target found, look for target property
                                            ModelProperty targetProperty =
                                                targetReferencerM.getModelPropertyByName(names[i]);
                                            // The value_string name falls back to the property
                                            // named value, the same as in the diagram version.
                                            if (null == targetProperty &&
                                                    "value_string".equals(names[i])) {
                                                targetProperty =
                                                    targetReferencerM.getModelPropertyByName("value");
                                            }
                                            if (targetProperty instanceof StringProperty) {
                                                ((StringProperty)targetProperty).setText(
                                                        targetD.getId());
                                            }
                                            else if (targetProperty instanceof PropertyValue) {
                                                ((PropertyValue)targetProperty).setValueId(
                                                        targetD.getId());
                                            }
                                            else {
                                                if (null != targetProperty) {
                                                    logger().error(
                                                            "Diagram element missing handle model property: (" +
                                                            referencerM.getAddress() + ") " +
                                                            referencerM.getModelType() + "." +
                                                            names[i] + " = " +
                                                            d.getTypeName() + " (" +
                                                            d.getId() + ")");
                                                    return 3;
                                                }
                                            }
                                        }
                                    }
                                }
                                else if (3 == type) {
                                    // For source type 3 the descriptor is not read. Instead, the
                                    // element's own model is passed to findModelCopy with true.
                                    ModelElement2 referencerM = d.getModel();
                                    if (null != referencerM) {
                                        ModelElement2 targetReferencerM =
                                            findModelCopy(referencerM, true);
                                        if (null != targetReferencerM) {
                                            // Target found, add the model view if missing
                                            SwimlaneModelView existV =
                                                targetReferencerM.getModelViewByModelViewId(targetD.getModelViewId());
                                            // A view is added only when the model copy has none
                                            // for this element copy's model-view id, so repeated
                                            // descriptors add at most one view per id.
                                            if (null == existV) {
                                                targetReferencerM.addModelView(
                                                    new SwimlaneModelView(targetD));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return 0;
        }
        catch (Exception ex) {
            logger().error("Diagram element ref by first post copy phase failed: ", ex);
            return 3;
        }
    }

    /**
     * Process a model for the first post copy phase.
     *
     * @param r the copy record.
     *
     * @return status code, 0 on success.
     */
    private byte copyModelFirstPhase(CopyRecord r) {
        // Rewires the target model: its master view id and parent, the sub diagrams and swimlane
        // views it holds, references held by models outside the copy, both directions of reference
        // descriptors, relationship ends, actor ends, bindings, and the ids and addresses kept by
        // specific model types. Any exception returns 3.
        Project2 p = r.getProject();
        ModelElement2 d = r.getSourceModel();
        logger().debug("Model first post copy phase: ", p, d);
        try {
            ModelElement2 targetD = r.getTargetModel();

            // Process properties
            targetD.setMasterModelViewId(mapDiagramElementId(d.getMasterModelViewId()));
            // The parent goes through mapModel without the optional flag. A parent that is neither
            // copied, mirrored, in the project nor excluded throws, and the record fails.
            targetD.r_setParent(
                    (ModelParent)mapModel(d.getParent()));

            // Handle containment in diagrams
            Diagram2[] diagrams = d.toSubDiagramArray();
            // findDiagramCopy is called with true, so an uncopied diagram comes back as itself.
            // The identity test then adds only diagrams that have a copy record, which keeps
            // source diagrams out of the target model.
            if (null != diagrams) {
                for (int s = 0; s < diagrams.length; s++) {
                    Diagram2 targetDiagram = findDiagramCopy(diagrams[s], true);
                    if (null != targetDiagram && diagrams[s] != targetDiagram) {
                        targetD.addSubDiagram(targetDiagram, true);
                    }
                }
            }

            // Handle swimlane views here as well
            SwimlaneModelView[] sViews = d.toModelViewArray();
            if (null != sViews) {
                // Each view's element is looked up optionally. When a copy is found, a view is
                // added only if the target model lacks one for that element's model-view id.
                for (int s = 0; s < sViews.length; s++) {
                    DiagramElement e =
                        (DiagramElement)sViews[s].getElement();
                    DiagramElement targetE = findDiagramElementCopy(e, true);
                    if (null != targetE) {
                        SwimlaneModelView existV =
                            targetD.getModelViewByModelViewId(targetE.getModelViewId());
                        if (null == existV) {
                            targetD.addModelView(
                                new SwimlaneModelView(targetE));
                        }
                    }
                }
            }

            // Process references held by elements outside of the copy
            ReferencedBy[] referencedBys = d.toReferencedByArray();
            // Models outside the copy that point at the source model are redirected to the target
            // model. Owners found in copyTable() belong to the copy and are left alone here; only
            // outside owners are changed.
            if (null != referencedBys) {
                for (int r1 = 0; r1 < referencedBys.length; r1++) {
                    if (referencedBys[r1] instanceof CommentsRelation) {
                        CommentsRelation comments =
                            (CommentsRelation)referencedBys[r1];

                        ModelElement2 e = comments.getOwner();
                        if (null != e) {
                            // Check if part of the copy
                            if (null != copyTable().get(e)) {
                                // Already processed
                            }
                            else {
                                // Every occurrence of the source model in the owner's comments
                                // list is swapped for the target at the same index. For [a, d, b,
                                // d] the loop gives [a, t, b, d], then [a, t, b, t]; indexOf then
                                // returns -1 and the loop stops. A property that cannot be found
                                // raises an exception, which the catch turns into 3.
                                ModelProperty comProp =
                                    e.getModelPropertyByName(comments.getPropertyName());
                                MetaModelElement comList =
                                    (MetaModelElement)comProp.getValue();
                                if (null != comList) {
                                    int index = comList.indexOf(d);
                                    while (index >= 0) {
                                        comList.remove(index);
                                        comList.insert(targetD, index);
                                        index = comList.indexOf(d);
                                    }
                                }
                            }
                        }
                    }
                    else if (referencedBys[r1] instanceof ReferenceHandlerModel) {
                        ReferenceHandlerModel refModel =
                            (ReferenceHandlerModel)referencedBys[r1];

                        ModelElement2 e = refModel.getOwner();
                        if (null != e) {
                            // Check if part of the copy
                            if (null != copyTable().get(e)) {
                                // Already processed
                            }
                            else {
                                // A single-valued reference property is set directly to the target
                                // model.
                                ModelProperty property =
                                    e.getModelPropertyByName(refModel.getPropertyName());
                                property.setValue((Object) targetD);
                            }
                        }
                    }
                    else if (referencedBys[r1] instanceof CollectionReference) {
                        CollectionReference refModel =
                            (CollectionReference)referencedBys[r1];

                        ModelElement2 e = refModel.getOwner();
                        if (null != e) {
                            // Check if part of the copy
                            if (null != copyTable().get(e)) {
                                // Already processed
                            }
                            else {
                                ModelProperty comProp =
                                    e.getModelPropertyByName(refModel.getPropertyName());
                                MetaModelElement comList =
                                    (MetaModelElement)comProp.getValue();
                                // Collection references use the same swap loop as comments, which
                                // keeps each position and the list's length.
                                if (null != comList) {
                                    int index = comList.indexOf(d);
                                    while (index >= 0) {
                                        comList.remove(index);
                                        comList.insert(targetD, index);
                                        index = comList.indexOf(d);
                                    }
                                }
                            }
                        }
                    }
                    else if (referencedBys[r1] instanceof ReferenceHandlerImpl) {
                        ReferenceHandlerImpl refModel =
                            (ReferenceHandlerImpl)referencedBys[r1];

                        ModelElement2 e = refModel.getOwner();
                        if (null != e) {
                            // Check if part of the copy
                            if (null != copyTable().get(e)) {
                                // Already processed
                            }
                            else {
                                // Get property name, see if it should be copied
                                String propName = refModel.getPropertyName();
                                // Annotation flows keep their from and to references. Every other
                                // owner property named by the handler is set to the target model.
                                boolean okay = true;
                                ModelProperty property = e.getModelPropertyByName(propName);
                                if (e instanceof AnnotationModelFlow &&
                                        ("from".equals(propName) ||
                                            "to".equals(propName))) {
                                    // Do not copy
                                    okay = false;
                                }
                                if (okay) {
                                    property.setValue((Object) targetD);
                                }
                            }
                        }
                    }
                    else if (referencedBys[r1] instanceof ValueReference) {
                        // A value reference's named property is set to the target model without
                        // further checks.
                        ValueReference refModel =
                            (ValueReference)referencedBys[r1];

                        ModelElement2 e = refModel.getOwner();
                        if (null != e) {
                            // Check if part of the copy
                            if (null != copyTable().get(e)) {
                                // Already processed
                            }
                            else {
                                String propName = refModel.getPropertyName();
                                boolean okay = true;
                                ModelProperty property = e.getModelPropertyByName(propName);
                                if (okay) {
                                    property.setValue((Object) targetD);
                                }
                            }
                        }
                    }
                }
            }

            // As for diagrams and elements, the referencing (false) pass runs before the
            // referenced (true) pass, and the first failure returns.
            byte status =
                copyModelRefFirstPhase(r, false);
            if (0 != status) {
                return status;
            }
            // Process referenced by
            status = copyModelRefFirstPhase(r, true);
            if (0 != status) {
                return status;
            }

            // Process relationship ends
            if (d instanceof RelationshipElement) {
                // For each binding on the relationship, each end is remapped with optional
                // mapModel, so ends outside the copy stay as they are. An end equal to the source
                // model is left alone on linked records and remapped otherwise. With d copied to t
                // and x copied to x', a binding from d to x becomes d to x' when linked and t to
                // x' when not.
                RelationshipElement r2 = (RelationshipElement)d;
                ModelBinding[] array = r2.toFromRelationshipArray();
                if (null != array) {
                    for (int a = 0; a < array.length; a++) {
                        RelationshipElement oeFringe = array[a].getFromModelValue();
                        if (oeFringe != d || !r.isLinked()) {
                            array[a].filterFromModel(
                                    (RelationshipElement)mapModel(oeFringe, true));
                        }
                        oeFringe = array[a].getToModelValue();
                        if (oeFringe != d || !r.isLinked()) {
                            array[a].filterToModel(
                                    (RelationshipElement)mapModel(oeFringe, true));
                        }
                    }
                }
                array = r2.toToRelationshipArray();
                if (null != array) {
                    for (int a = 0; a < array.length; a++) {
                        RelationshipElement oeFringe = array[a].getFromModelValue();
                        if (oeFringe != d || !r.isLinked()) {
                            array[a].filterFromModel(
                                    (RelationshipElement)mapModel(oeFringe, true));
                        }
                        oeFringe = array[a].getToModelValue();
                        if (oeFringe != d || !r.isLinked()) {
                            array[a].filterToModel(
                                    (RelationshipElement)mapModel(oeFringe, true));
                        }
                    }
                }
                // Relationship end objects follow the same rule: the end model is replaced by its
                // optional mapping unless it is the source model on a linked record.
                RelationshipEnd2[] eArray = r2.toFromRelationshipEndArray();
                if (null != eArray) {
                    for (int e = 0; e < eArray.length; e++) {
                        RelationshipElement oe = eArray[e].getEndModel();
                        if (oe != d || !r.isLinked()) {
                            eArray[e].setEndModel(
                                    (RelationshipElement)mapModel(oe, true));
                        }
                    }
                }
                eArray = r2.toToRelationshipEndArray();
                if (null != eArray) {
                    for (int e = 0; e < eArray.length; e++) {
                        RelationshipElement oe = eArray[e].getEndModel();
                        if (oe != d || !r.isLinked()) {
                            eArray[e].setEndModel(
                                    (RelationshipElement)mapModel(oe, true));
                        }
                    }
                }
            }

            // Fix up owner and connectors
            if (d instanceof ActorNode) {
                // Actor ends are switched to their copies. All mapped values are taken from the
                // source actor before anything changes. The target's from and to are cleared and
                // then set to the mapped ends, and each mapped end has its end model cleared and
                // then set to the mapped relationship. Every mapModel call here is required, and a
                // null end throws, giving status 3.
                ActorNode destA = (ActorNode)d;
                ActorNode targetA = (ActorNode)targetD;

                // Hold current values
                RelationshipEnd2 destFrom = destA.getFrom();
                RelationshipEnd2 targetFrom = (RelationshipEnd2)mapModel(destFrom);
                RelationshipEnd2 destTo = destA.getTo();
                RelationshipEnd2 targetTo = (RelationshipEnd2)mapModel(destTo);

                // Hold current references
                RelationshipElement destFromRel = destFrom.getEndModel();
                RelationshipElement targetFromRel =
                    (RelationshipElement)mapModel(destFromRel);
                RelationshipElement destToRel = destTo.getEndModel();
                RelationshipElement targetToRel =
                    (RelationshipElement)mapModel(destToRel);

                // Clear ends
                targetA.setFrom(null);
                targetA.setTo(null);

                // Set mapped in dest
                targetA.setFrom(targetFrom);
                targetA.setTo(targetTo);

                // Clear old connectors
                targetFrom.setEndModel((RelationshipElement)null);
                targetTo.setEndModel((RelationshipElement)null);

                // Reset to mapped
                targetFrom.setEndModel(targetFromRel);
                targetTo.setEndModel(targetToRel);
            }

            // Process binding
            if (d instanceof ModelBinding) {
                ((ModelBinding)targetD).filterFromModel(
                        (RelationshipElement)mapModel(
                        ((ModelBinding)d).getFromModelElement()));
                ((ModelBinding)targetD).filterToModel(
                        (RelationshipElement)mapModel(
                        ((ModelBinding)d).getToModelElement()));
            }

            // Process addresses
            if (d instanceof ChildContainer) {
                // Each child of the source list is mapped to its copy without the optional flag
                // and must be a ChildSlot, and the copy's reference is rewritten through
                // mapDiagramId. The container variants below differ only in the mapper and setter
                // they use.
                ChildList list = ((ChildContainer)d).getChildList();
                if (null != list) {
                    ModelElement2[] children = list.toArray();
                    if (null != children) {
                        for (int i = 0; i < children.length; i++) {
                            ChildSlot src = (ChildSlot)children[i];
                            ChildSlot targ = (ChildSlot)mapModel(src);
                            targ.setReference(mapDiagramId(src.getReference()));
                        }
                    }
                }
            }
            else
                    if (d instanceof ChildContainer2) {
                // In this variant the reference is treated as a model address and mapped through
                // mapModelAddress.
                ChildList list = ((ChildContainer2)d).getChildList();
                if (null != list) {
                    ModelElement2[] children = list.toArray();
                    if (null != children) {
                        for (int i = 0; i < children.length; i++) {
                            ChildSlot src = (ChildSlot)children[i];
                            ChildSlot targ = (ChildSlot)mapModel(src);
                            targ.setReference(mapModelAddress(src.getReference()));
                        }
                    }
                }
            }
            else if (d instanceof ItemBinding) {
                ((ItemBinding)targetD).setAddress(
                        mapModelAddress(((ItemBinding)d).getAddress()));
            }
            else
                    if (d instanceof ChildContainer3) {
                ChildList list = ((ChildContainer3)d).getChildList();
                if (null != list) {
                    ModelElement2[] children = list.toArray();
                    if (null != children) {
                        for (int i = 0; i < children.length; i++) {
                            ChildSlot src = (ChildSlot)children[i];
                            ChildSlot targ = (ChildSlot)mapModel(src);
                            targ.setReference(mapModelAddress(src.getReference()));
                        }
                    }
                }
            }
            else if (d instanceof ChildContainer4) {
                // This variant maps slot references as diagram element ids.
                ChildList list = ((ChildContainer4)d).getChildList();
                if (null != list) {
                    ModelElement2[] children = list.toArray();
                    if (null != children) {
                        for (int i = 0; i < children.length; i++) {
                            ChildSlot src = (ChildSlot)children[i];
                            ChildSlot targ = (ChildSlot)mapModel(src);
                            targ.setReference(mapDiagramElementId(src.getReference()));
                        }
                    }
                }
            }
            else if (d instanceof ItemBinding2) {
                ((ItemBinding2)targetD).setElementId(
                        mapDiagramElementId(((ItemBinding2)d).getElementId()));
            }
            else if (d instanceof ValueModel) {
                ((ValueModel)targetD).setSources(
                        mapModelAddresses(
                        ((ValueModel)d).getSources()));
                ((ValueModel)targetD).setTargets(
                        mapModelAddresses(
                        ((ValueModel)d).getTargets()));
            }
            else if (d instanceof LinkModel) {
                ((LinkModel)targetD).setElements(
                        mapDiagramElements(
                        ((LinkModel)d).getElements()));
            }
            else if (d instanceof AddressModel) {
                ((AddressModel)targetD).setIds(
                        mapElementIds(
                        ((AddressModel)d).getIds()));
            }
            else if (d instanceof ChildContainer5) {
                // Here the slot's target, not its reference, is rewritten as a diagram id.
                ChildList list = ((ChildContainer5)d).getChildList();
                if (null != list) {
                    ModelElement2[] children = list.toArray();
                    if (null != children) {
                        for (int i = 0; i < children.length; i++) {
                            ChildSlot src = (ChildSlot)children[i];
                            ChildSlot targ = (ChildSlot)mapModel(src);
                            targ.setTarget(mapDiagramId(src.getTarget()));
                        }
                    }
                }
            }
            else if (d instanceof ChildContainer6) {
                ((ChildContainer6)targetD).setDiagramId(
                        mapDiagramId(((ChildContainer6)d).getDiagramId()));
                // The container's own diagram id is mapped first, then each slot's target as in
                // the previous variant.
                ChildList list = ((ChildContainer6)d).getChildList();
                if (null != list) {
                    ModelElement2[] children = list.toArray();
                    if (null != children) {
                        for (int i = 0; i < children.length; i++) {
                            ChildSlot src = (ChildSlot)children[i];
                            ChildSlot targ = (ChildSlot)mapModel(src);
                            targ.setTarget(mapDiagramId(src.getTarget()));
                        }
                    }
                }
            }
            else if (d instanceof MessageFlow) {
                ((MessageFlow)targetD).setMessage((BPMessageElement)mapModel(((MessageFlow)d).getMessage()));
                ((MessageFlow)targetD).setSenders(mapModelAddresses(((MessageFlow)d).getSenders()));
                ((MessageFlow)targetD).setReceivers(mapModelAddresses(((MessageFlow)d).getReceivers()));
            }
            else if (d instanceof ReferenceListModel) {
                ((ReferenceListModel)targetD).setIncoming(
                        mapModelAddresses(
                        ((ReferenceListModel)d).getIncoming()));
                ((ReferenceListModel)targetD).setOutgoing(
                        mapModelAddresses(
                        ((ReferenceListModel)d).getOutgoing()));
            }
            else if (d instanceof MatcherModel) {
                ((MatcherModel)targetD).setDiagramId(
                        mapDiagramId(((MatcherModel)d).getDiagramId()));
            }
            else if (d instanceof ExternalNoteModel) {
                // Nothing to map
            }
            else if (d instanceof AnnotationModelFlow) {
                ((AnnotationModelFlow)targetD).setFromId(
                        mapDiagramId(((AnnotationModelFlow)d).getFromId()));
                ((AnnotationModelFlow)targetD).setToId(
                        mapDiagramId(((AnnotationModelFlow)d).getToId()));
            }
            else if (d instanceof LinkedNoteModel) {
                // Nothing to map
            }
            else if (d instanceof ArtifactModel) {
                ((ArtifactModel)targetD).setArtifact(
                        (ArtifactRef)mapModel(((ArtifactModel)d).getArtifact()));
            }
            else if (d instanceof ColumnModel) {
                // Nothing to map
            }
            else if (d instanceof TableModel) {
                // Nothing to map
            }
            else if (d instanceof AnnotationModel) {
                ((AnnotationModel)targetD).setDiagramId(
                        mapDiagramId(((AnnotationModel)d).getDiagramId()));
            }
            else if (d instanceof NoteModel) {
                ((NoteModel)targetD).setDiagramId(
                        mapDiagramId(((NoteModel)d).getDiagramId()));
            }
            else if (d instanceof TypeModel) {
                // Nothing to map
            }
            else if (d instanceof ClassifierFigure) {
                // Nothing to map
            }
            else if (d instanceof ItemModel) {
                ((ItemModel)targetD).setDiagramId(
                        mapDiagramId(((ItemModel)d).getDiagramId()));
            }
            else if (d instanceof PortModel) {
                ((PortModel)targetD).setSource((ModelElement2Ref)mapModel(((PortModel)d).getSource()));
                ((PortModel)targetD).setTarget((ModelElement2Ref)mapModel(((PortModel)d).getTarget()));
                ((PortModel)targetD).setDiagramId(mapDiagramId(((PortModel)d).getDiagramId()));
            }
            else if (d instanceof ReferenceModel) {
                // The value type picks the mapper. Type 2 maps the value as a diagram id and is
                // skipped when empty, 4 maps it as a diagram element id, and 5 as a model address.
                // Any other type leaves the copy's value unchanged.
                int type = ((ReferenceModel)d).getValueType();
                if (2 == type) {
                    String value = ((ReferenceModel)d).getValue();
                    if (!TextUtil.isEmpty(value)) {
                        ((ReferenceModel)targetD).setValue(mapDiagramId(value));
                    }
                }
                else if (4 == type) {
                    ((ReferenceModel)targetD).setValue(
                            mapDiagramElementId(((ReferenceModel)d).getValue()));
                }
                else if (5 == type) {
                    ((ReferenceModel)targetD).setValue(
                            mapModelAddress(((ReferenceModel)d).getValue()));
                }
            }
            else if (d instanceof ValueModel2) {
                ((ValueModel2)targetD).setDiagramId(
                        mapDiagramId(((ValueModel2)d).getDiagramId()));
            }
            else if (d instanceof LinkModel2) {
                ((LinkModel2)targetD).setLink((ModelElement2Ref2)mapModel(((LinkModel2)d).getLink()));
            }
            else if (d instanceof ModelContext) {
                ((ModelContext)targetD).setContextRef((ModelContextRef)mapModel(((ModelContext)d).getContextRef()));
                ((ModelContext)targetD).setDiagramId(
                        mapDiagramId(((ModelContext)d).getDiagramId()));
            }

            // Model types without a branch, and those marked as having nothing to map, receive
            // only the shared steps above.
            return 0;
        }
        catch (Exception ex) {
            logger().error("Model first post copy phase failed: ", ex);
            return 3;
        }
    }

    /**
     * Process the references to a model for the first post copy phase.
     *
     * @param r the copy record.
     * @param b true to process the referenced names, false for the referencing names.
     *
     * @return status code, 0 on success.
     */
    private byte copyModelRefFirstPhase(CopyRecord r, boolean b) {
        // Rewrites the values that other diagrams, elements and models hold for this model so that
        // they refer to the target model. It follows the diagram version but adds several things:
        // skip rules for row and column names on grid and sortable diagrams, a 'g' case that
        // stores the model object, a forced lookup mode for the references name, linked-record
        // skips, and more model property classes.
        Project2 p = r.getProject();
        ModelElement2 d = r.getSourceModel();
        logger().debug("Model ref by first post copy phase: ", p, d);
        try {
            ModelElement2 targetD = r.getTargetModel();

            ReferenceDescriptor referencer =
                referenceMap().get(mappings().keyOf((Object) d));
            if (null != referencer) {
                String[] names = null;
                if (b) {
                    names = referencer.getReferencedNames();
                }
                else {
                    names = referencer.getReferencingNames();
                }
                if (null != names) {
                    for (int i = 0; i < names.length; i++) {
                        ReferenceDescriptor[] descriptors = null;
                        if (b) {
                            descriptors = referencer.getReferenced(names[i]);
                        }
                        else {
                            descriptors = referencer.getReferencing(names[i]);
                        }
                        if (null != descriptors) {
                            for (int j = 0; j < descriptors.length; j++) {
                                byte type = descriptors[j].getSourceType();
                                if (0 == type) {
                                    Diagram2 referencerD = descriptors[j].getDiagram();
                                    // These names are left out. The GridDiagram row and column ids
                                    // and the SortableElement rows address are rewritten in
                                    // copyDiagramFirstPhase through mapModelAddresses, and the
                                    // GridModel rows and columns names are excluded as well.
                                    boolean skip = false;
                                    if (referencerD instanceof SortableElement &&
                                            "rowsAddress".equals(names[i])) {
                                        skip = true;
                                    }
                                    else if (referencerD instanceof GridModel &&
                                            ("rows".equals(names[i]) ||
                                            "columns".equals(names[i]))) {
                                        skip = true;
                                    }
                                    else if (referencerD instanceof GridDiagram &&
                                            ("rowIds".equals(names[i]) ||
                                            "columnIds".equals(names[i]))) {
                                        skip = true;
                                    }

                                    if (!skip && null != referencerD) {
                                        Diagram2 targetReferencerD =
                                            findDiagramCopy(referencerD, !b);
                                        if (null != targetReferencerD) {
                                            // Target found, look for target data
                                            ShapeEnd[] targetValues =
                                                mappings().diagramValues(
                                                targetReferencerD.getProperties());
                                            if (null != targetValues) {
                                                for (int k = 0;
                                                        k < targetValues.length;
                                                        k++) {
                                                    if (targetValues[k].getName().equals(names[i])) {
                                                        // 'g' stores the target model object itself, 'k' its
                                                        // id, and 'j' replaces the source id inside a list
                                                        // of ids. Each case breaks after the first value
                                                        // with this name.
                                                        if ('g' ==
                                                                targetValues[k].getType()) {
                                                            // Value is model reference
                                                            targetValues[k].setValue(targetD);
                                                            break;
                                                        }
                                                        else
                                                                if ('k' ==
                                                                targetValues[k].getType()) {
                                                            // Value is model id, write
                                                            // new id or address
                                                            boolean nonDiag = false;
                                                            if (nonDiag) {
                                                                targetValues[k].setValue(
                                                                        targetD.getAddress());
                                                                break;
                                                            }
                                                            targetValues[k].setValue(
                                                                    targetD.getId());
                                                            break;
                                                        }
                                                        else
                                                                if ('j' ==
                                                                targetValues[k].getType()) {
                                                            boolean nonDiag = false;
                                                            if (nonDiag) {
                                                                this.replaceDiagramPropertyValue(
                                                                        referencerD,
                                                                        targetValues[k],
                                                                        d.getAddress(),
                                                                        targetD.getAddress());
                                                                break;
                                                            }
                                                            // The list replacement works on ids: the target
                                                            // model's id is written at the position of the
                                                            // source model's id in the uncopied referencer's
                                                            // values.
                                                            this.replaceDiagramPropertyValue(
                                                                    referencerD,
                                                                    targetValues[k],
                                                                    d.getId(),
                                                                    targetD.getId());
                                                            break;
                                                        }
                                                        else {
                                                            // Any other type character is logged with the model
                                                            // type and address and ends the phase with 3.
                                                            logger().error(
                                                                    "Model missing handle diagram property: (" +
                                                                    referencerD.getId() + ") " +
                                                                    referencerD.getTypeName() + "." +
                                                                    names[i] + " = " +
                                                                    d.getModelType() + " (" +
                                                                    d.getAddress() + ")");
                                                            return 3;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                else if (1 == type) {
                                    DiagramElement referencerE = descriptors[j].getElement();
                                    if (null != referencerE) {
                                        // Element referencers are handled like diagram referencers
                                        // but without the name skips, and each case again breaks
                                        // after the first match.
                                        DiagramElement targetReferencerE =
                                            findDiagramElementCopy(referencerE, !b);
                                        if (null != targetReferencerE) {
                                            // Target found, look for target data
                                            ConnectorEnd2[] targetValues =
                                                mappings().elementValues(
                                                targetReferencerE.getProperties());
                                            if (null != targetValues) {
                                                for (int k = 0; k < targetValues.length; k++) {
                                                    if (targetValues[k].getName().equals(names[i])) {
                                                        if ('g' ==
                                                                targetValues[k].getType()) {
                                                            // Value is model reference
                                                            targetValues[k].setValue(targetD);
                                                            break;
                                                        }
                                                        else
                                                                if ('k' ==
                                                                targetValues[k].getType()) {
                                                            // Value is model id, write
                                                            // new id or address
                                                            boolean nonDiag = false;
                                                            if (nonDiag) {
                                                                targetValues[k].setValue(
                                                                        targetD.getAddress());
                                                                break;
                                                            }
                                                            targetValues[k].setValue(
                                                                    targetD.getId());
                                                            break;
                                                        }
                                                        else
                                                                if ('j' ==
                                                                targetValues[k].getType()) {
                                                            boolean nonDiag = false;
                                                            if (nonDiag) {
                                                                this.replaceDiagramElementPropertyValue(
                                                                        referencerE,
                                                                        targetValues[k],
                                                                        d.getAddress(),
                                                                        targetD.getAddress());
                                                                break;
                                                            }
                                                            this.replaceDiagramElementPropertyValue(
                                                                    referencerE,
                                                                    targetValues[k],
                                                                    d.getId(),
                                                                    targetD.getId());
                                                            break;
                                                        }
                                                        else {
                                                            logger().error(
                                                                    "Model missing handle diagram element property: (" +
                                                                    referencerE.getId() + ") " +
                                                                    referencerE.getTypeName() + "." +
                                                                    names[i] + " = " +
                                                                    d.getModelType() + " (" +
                                                                    d.getAddress() + ")");
                                                            return 3;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                else if (2 == type) {
                                    // asCopy starts as b but is forced to false for the name
                                    // references, so that name always passes true to
                                    // findModelCopy.
                                    boolean asCopy = b;
                                    if ("references".equals(names[i])) {
                                        // Force to not behave as a copy
                                        asCopy = false;
                                    }
                                    ModelElement2 referencerM = descriptors[j].getModel();
                                    if (null != referencerM) {
                                        ModelElement2 targetReferencerM =
                                            findModelCopy(referencerM, !asCopy);
                                        boolean skip = false;
                                        // On linked records, a referencer that came back unchanged
                                        // from the lookup is skipped in two cases: the
                                        // end-relationship names on EndRelationshipModel, and
                                        // EndModelElement on RelationshipEnd2. Those ends keep
                                        // pointing where they were.
                                        if (r.isLinked()) {
                                            // Possibly skip it
                                            if (referencerM == targetReferencerM) {
                                                if (referencerM instanceof EndRelationshipModel &&
                                                        ("endRelationshipFromMetaModelElement".equals(
                                                        names[i]) ||
                                                        "endRelationshipToMetaModelElement".equals(
                                                        names[i]))) {
                                                    skip = true;
                                                }
                                                else if (referencerM instanceof RelationshipEnd2 &&
                                                        "EndModelElement".equals(names[i])) {
                                                    skip = true;
                                                }

                                            }
                                        }
                                        if (null != targetReferencerM && !skip) {
                                            // Target found, look for target property
                                            ModelProperty targetProperty =
                                                targetReferencerM.getModelPropertyByName(names[i]);
                                            if (null == targetProperty &&
                                                    "value_string".equals(names[i])) {
                                                targetProperty =
                                                    targetReferencerM.getModelPropertyByName("value");
                                            }
                                            // Choice properties are pointed at the target model,
                                            // except the from and to properties of annotation
                                            // flows, which are left as they are.
                                            if (targetProperty instanceof ChoiceProperty) {
                                                if (referencerM instanceof AnnotationModelFlow &&
                                                        ("from".equals(names[i]) ||
                                                        "to".equals(names[i]))) {
                                                    // Do nothing
                                                }
                                                else {
                                                    ((ChoiceProperty)targetProperty).setModel(targetD);
                                                }
                                            }
                                            else if (targetProperty instanceof CollectionProperty) {
                                                // Replace the reference in the collection
                                                MetaModelElement list =
                                                    ((CollectionProperty)targetProperty).getList();
                                                // In a collection property, the first occurrence of
                                                // the referencing model is replaced by the target at
                                                // the same index. A list without that model is left
                                                // alone.
                                                if (null != list) {
                                                    int index = list.indexOf(referencerM);
                                                    if (index >= 0) {
                                                        list.remove(index);
                                                        list.insert(targetD, index);
                                                    }
                                                }
                                            }
                                            else if (targetProperty instanceof StringProperty) {
                                                boolean nonDiag = false;
                                                if (nonDiag) {
                                                    ((StringProperty)targetProperty).setText(
                                                            targetD.getAddress());
                                                }
                                                else {
                                                    ((StringProperty)targetProperty).setText(
                                                            targetD.getId());
                                                }
                                            }
                                            else if (targetProperty instanceof PropertyValue) {
                                                // Only a property value that currently holds a model
                                                // element is redirected; any other value is kept.
                                                PropertyValue pv = (PropertyValue)targetProperty;
                                                if (pv.getValue() instanceof ModelElement2) {
                                                    pv.setModel(targetD);
                                                }
                                            }
                                            else
                                                    if (targetProperty instanceof BoolPropertyFlag) {
                                                // Nothing to do
                                            }
                                            else if (targetProperty instanceof BoolProperty) {
                                                // Nothing to do
                                            }
                                            else if (targetProperty instanceof ComputedProperty) {
                                                // Nothing to do
                                            }
                                            else if (targetProperty instanceof EndpointProperty) {
                                                // Nothing to do
                                            }
                                            else if (targetProperty instanceof ProcessInfoProperty) {
                                                // Nothing to do
                                            }
                                            else if (targetProperty instanceof AnchorProperty) {
                                                // Nothing to do
                                            }
                                            else {
                                                // The property classes listed above need no change.
                                                // A property of any other class returns 3, and a
                                                // name with no property is skipped.
                                                if (null != targetProperty) {
                                                    logger().error(
                                                            "Model missing handle model property: (" +
                                                            referencerM.getAddress() + ") " +
                                                            referencerM.getModelType() + "." +
                                                            names[i] + " = " +
                                                            d.getModelType() + " (" +
                                                            d.getAddress() + ")");
                                                    return 3;
                                                }
                                            }
                                        }
                                    }
                                }
                                else if (3 == type) {
                                    // As in the diagram version, any source type 3 descriptor
                                    // carrying a view is logged and returns 3.
                                    SwimlaneModelView refV = descriptors[j].getModelView();
                                    if (null != refV) {
                                        logger().error("Model missing handle model view property: (" +
                                            refV.getViewId() + ") " +
                                            names[i] + " = " +
                                            d.getModelType() + " (" +
                                            d.getAddress() + ")");
                                        return 3;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return 0;
        }
        catch (Exception ex) {
            logger().error("Model ref by first post copy phase failed: ", ex);
            return 3;
        }
    }

    /**
     * Replace an id in the indexed values of a diagram property.
     *
     * @param diagram the referencing diagram.
     * @param referenced the value to update.
     * @param sourceId the source id.
     * @param targetId the target id.
     */
    private void replaceDiagramPropertyValue(Diagram2 diagram,
            ShapeEnd referenced, String sourceId, String targetId) {
        // Writes targetId into the indexed value list of a referencer copy's value. The list to
        // search comes from the uncopied diagram's value with the same name. If sourceId is found
        // there at index i, the copy's values get targetId at i. For values [a, s, b], sourceId s
        // and targetId t, a copy with no values ends with [a, t, b].
        String sourcePropValue = referenced.getName();
        // Index of the source id in the value list
        int findIndex = -1;
        // Values of the matching diagram property
        String[] diagValNames = null;
        // Only the first value whose name matches is searched, and within it only the first
        // position holding sourceId. The break after the name match applies even when sourceId was
        // not found.
        ShapeEnd[] vals = mappings().diagramValues(diagram.getProperties());
        if (null != vals) {
            for (int i = 0; i < vals.length; i++) {
                if (vals[i].getName().equals(sourcePropValue)) {
                    diagValNames = vals[i].getValues();
                    if (null != diagValNames) {
                        for (int j = 0; j < diagValNames.length; j++) {
                            if (sourceId.equals(diagValNames[j])) {
                                findIndex = j;
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }

        // findIndex stays -1 when no name matched, the list was null or the id was absent, and
        // nothing is written in that case.
        if (findIndex >= 0) {
            String[] targIds = referenced.getValues();
            if (null == targIds) {
                // Not found, so create and initialize
                targIds = new String[diagValNames.length];
                for (int i = 0; i < targIds.length; i++) {
                    targIds[i] = diagValNames[i];
                }
                referenced.setValues(targIds);
            }
            // Replace only when the lengths match
            if (diagValNames.length == targIds.length) {
                // When the lengths match, the position taken from the diagram's list refers to the
                // same entry in the copy's list.
                targIds[findIndex] = targetId;
            }
        }
    }

    /**
     * Replace an id in the indexed values of a diagram element property.
     *
     * @param diagramElement the referencing diagram element.
     * @param referenced the value to update.
     * @param sourceId the source id.
     * @param targetId the target id.
     */
    private void replaceDiagramElementPropertyValue(
            DiagramElement diagramElement,
            ConnectorEnd2 referenced,
            String sourceId, String targetId) {
        // Same lookup as replaceDiagramPropertyValue, reading element values through
        // mappings().elementValues. The first same-named value on the uncopied element supplies
        // the index of sourceId, and targetId is written at that index in the copy's list. An
        // empty copy list is first seeded from the element's list.
        String sourcePropValue = referenced.getName();
        // Index of the source id in the value list
        int findIndex = -1;
        // Values of the matching diagram element property
        String[] deValNames = null;
        ConnectorEnd2[] vals = mappings().elementValues(diagramElement.getProperties());
        if (null != vals) {
            for (int i = 0; i < vals.length; i++) {
                if (vals[i].getName().equals(sourcePropValue)) {
                    deValNames = vals[i].getValues();
                    if (null != deValNames) {
                        for (int j = 0; j < deValNames.length; j++) {
                            if (sourceId.equals(deValNames[j])) {
                                findIndex = j;
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }

        if (findIndex >= 0) {
            String[] targIds = referenced.getValues();
            if (null == targIds) {
                // Not found, so create and initialize
                targIds = new String[deValNames.length];
                for (int i = 0; i < targIds.length; i++) {
                    targIds[i] = deValNames[i];
                }
                referenced.setValues(targIds);
            }
            // Replace only when the lengths match
            if (deValNames.length == targIds.length) {
                targIds[findIndex] = targetId;
            }
        }
    }

    /**
     * Process a diagram for the second post copy phase.
     *
     * @param r the copy record.
     *
     * @return status code, 0 on success.
     */
    private byte copyDiagramSecondPhase(CopyRecord r) {
        // Diagrams need no second phase work, so this method only logs and reports success.
        Project2 p = r.getProject();
        Diagram2 d = r.getSourceDiagram();
        logger().debug("Diagram second post copy phase: ", p, d);
        return 0;
    }

    /**
     * Process a diagram element for the second post copy phase.
     *
     * @param r the copy record.
     *
     * @return status code, 0 on success.
     */
    private byte copyDiagramElementSecondPhase(CopyRecord r) {
        // Diagram elements need no second phase work either; only a debug line is logged.
        Project2 p = r.getProject();
        DiagramElement d = r.getSourceElement();
        logger().debug("Diagram element second post copy phase: ", p, d);
        return 0;
    }

    /**
     * Process a model for the second post copy phase.
     *
     * @param r the copy record.
     *
     * @return status code, 0 on success.
     */
    private byte copyModelSecondPhase(CopyRecord r) {
        // Restores model structure after the first pass. The target's children are reordered to
        // follow the source order, and each collection property on the target is refilled with the
        // mapped members of the matching source collection. Any exception returns 3.
        Project2 p = r.getProject();
        ModelElement2 d = r.getSourceModel();
        logger().debug("Model second post copy phase: ", p, d);
        try {
            ModelElement2 targetD = r.getTargetModel();

            // Restore the child order
            ModelElement2[] children = d.toChildrenArray();
            if (null != children) {
                // Children are mapped with the optional flag, so an uncopied child stands for
                // itself. reorderChildren then receives one entry per source child, in source
                // order.
                MetaModelElement list = new ElementList();
                for (int c = 0; c < children.length; c++) {
                    list.add(mapModel(children[c], true));
                }

                targetD.reorderChildren(list);
            }

            // Fix up collection properties
            ModelProperty[] props1 = mappings().properties(d.toModelPropertyArray());
            // Source and target properties are paired by index. Both arrays from
            // mappings().properties must list the same properties in the same order, and the
            // target array must be at least as long.
            ModelProperty[] props2 = mappings().properties(targetD.toModelPropertyArray());
            for (int i = 0; i < props1.length; i++) {
                if (props1[i] instanceof CollectionProperty) {
                    CollectionProperty cp1 = (CollectionProperty)props1[i];
                    CollectionProperty cp2 = (CollectionProperty)props2[i];
                    MetaModelElement list1 = cp1.getList();
                    // Each member of a source collection is mapped with the required mapModel, so
                    // an absent copy throws. setAll then replaces the target list's contents with
                    // the mapped list. A null source list or member array leaves the target
                    // collection as it was.
                    MetaModelElement list2 = cp2.getList();
                    if (null != list1) {
                        ModelElement2[] children1 = list1.toArray();
                        if (null != children1) {
                            MetaModelElement list3 = new ElementList();
                            for (int j = 0; j < children1.length; j++) {
                                list3.add(mapModel(children1[j]));
                            }

                            // Clear current and reset
                            list2.setAll(list3);

                        }
                    }
                }
            }

            return 0;
        }
        catch (Exception ex) {
            logger().error("Model second post copy phase failed: ", ex);
            return 3;
        }
    }

    /**
     * Process a diagram for the third post copy phase.
     *
     * @param r the copy record.
     *
     * @return status code, 0 on success.
     */
    private byte copyDiagramThirdPhase(CopyRecord r) {
        // Maps resource keys from source to target for the diagram's comments, handles, links,
        // glossary links and styles, and copies its name, documentation and nick names. It also
        // rewrites the diagram's link registry into the target project and maps stencil and
        // registry keys for context holders. Any exception returns 3.
        Project2 p = r.getProject();
        Diagram2 d = r.getSourceDiagram();
        logger().debug("Diagram third post copy phase: ", p, d);
        try {
            Diagram2 targetD = r.getTargetDiagram();

            // Copy comments
            CommentList sourceCom = d.getCommentList(false);
            // The target's comment list is read with false. Comments were recreated in source
            // order during the first phase, so source and target entries at the same index belong
            // together.
            CommentList targetCom = targetD.getCommentList(false);
            if (null != sourceCom) {
                CommentEntry[] sourceE = sourceCom.getEntries();
                CommentEntry[] targetE = targetCom.getEntries();
                if (null != sourceE) {
                    for (int c = 0; c < sourceE.length; c++) {
                        // The key is built from each comment's id with the content suffix, and
                        // mapResource records that the source key corresponds to the target key in
                        // project p.
                        String sourceLabel =
                            TextFormatter.keyFor(sourceE[c].getId(), "content");
                        String targetLabel =
                            TextFormatter.keyFor(targetE[c].getId(), "content");
                        mappings().mapResource(p,
                            sourceLabel,
                            targetLabel);
                    }
                }
            }

            // Copy diagram properties
            this.copyDiagramProperties(p, d, targetD);

            // Handle handles
            HandleEntry[] sourceHandles = DiagramHandles.handlesOf(d);
            // Handles are paired by index as well, and only handles of kind 0 have their keys
            // mapped. The target must list at least as many handles as the source.
            HandleEntry[] targetHandles = DiagramHandles.handlesOf(targetD);
            for (int h = 0; h < sourceHandles.length; h++) {
                if (0 == sourceHandles[h].getKind()) {
                    String sourceValue = sourceHandles[h].getKey();
                    String targetValue = targetHandles[h].getKey();
                    mappings().mapResource(p,
                        sourceValue, targetValue);
                }
            }

            // Copy links
            String sourceValue = DiagramLinks.keyOf(d);
            // Link, glossary link and style resources each use one key per diagram, built from the
            // source and target diagram respectively.
            String targetValue = DiagramLinks.keyOf(targetD);
            mappings().mapResource(p,
                sourceValue, targetValue);

            // Copy glossary links
            sourceValue = GlossaryLinks.keyOf(d);
            targetValue = GlossaryLinks.keyOf(targetD);
            mappings().mapResource(p,
                sourceValue, targetValue);

            // Copy styles
            sourceValue = DiagramStyles.keyOf(d);
            targetValue = DiagramStyles.keyOf(targetD);
            mappings().mapResource(p,
                sourceValue, targetValue);

            // Copy link groups
            {
                // Read from source
                DiagramLinks reader = new DiagramLinks();
                // The source's link registry is read and reassigned to the target diagram. Its
                // generalization, realization and dependency entries and groups are then mapped
                // through required mapModel calls and written to the target project. A null
                // registry skips the whole block.
                LinkRegistry registry = reader.read(d, p);
                if (null != registry) {
                    registry.setDiagram(targetD);

                    // Fix up contents
                    LinkEntry[] generalizationEntries = registry.getGeneralizations();
                    if (null != generalizationEntries) {
                        for (int e = 0; e < generalizationEntries.length; e++) {
                            // Each entry's source model and then its target model are mapped and
                            // passed to assign, in that order.
                            generalizationEntries[e].assign(
                                mapModel(generalizationEntries[e].getSource()));
                            generalizationEntries[e].assign(
                                mapModel(generalizationEntries[e].getTarget()));
                        }
                    }
                    LinkGroup[] generalizationGroups = registry.getGeneralizationGroups();
                    if (null != generalizationGroups) {
                        for (int g = 0; g < generalizationGroups.length; g++) {
                            // Every group's owner, and each point's start and end, are mapped the
                            // same way. A null points array skips only the points.
                            generalizationGroups[g].setOwner(
                                mapModel(generalizationGroups[g].getOwner()));
                            LinkPoint[] generalizationPoints =
                                generalizationGroups[g].getPoints();
                            if (null != generalizationPoints) {
                                for (int e = 0;
                                        e < generalizationPoints.length;
                                        e++) {
                                    generalizationPoints[e].setStart(
                                        mapModel(generalizationPoints[e].getStart()));
                                    generalizationPoints[e].setEnd(
                                        mapModel(generalizationPoints[e].getEnd()));
                                }
                            }
                        }
                    }

                    // Realizations and dependencies below repeat the generalization steps with
                    // their own entries and groups.
                    LinkEntry[] realizationEntries = registry.getRealizations();
                    if (null != realizationEntries) {
                        for (int e = 0; e < realizationEntries.length; e++) {
                            realizationEntries[e].assign(
                                mapModel(realizationEntries[e].getSource()));
                            realizationEntries[e].assign(
                                mapModel(realizationEntries[e].getTarget()));
                        }
                    }
                    LinkGroup[] realizationGroups = registry.getRealizationGroups();
                    if (null != realizationGroups) {
                        for (int g = 0; g < realizationGroups.length; g++) {
                            realizationGroups[g].setOwner(
                                mapModel(realizationGroups[g].getOwner()));
                            LinkPoint[] realizationPoints = realizationGroups[g].getPoints();
                            if (null != realizationPoints) {
                                for (int e = 0; e < realizationPoints.length;
                                        e++) {
                                    realizationPoints[e].setStart(
                                        mapModel(realizationPoints[e].getStart()));
                                    realizationPoints[e].setEnd(
                                        mapModel(realizationPoints[e].getEnd()));
                                }
                            }
                        }
                    }

                    LinkEntry[] dependencyEntries = registry.getDependencies();
                    if (null != dependencyEntries) {
                        for (int e = 0; e < dependencyEntries.length; e++) {
                            dependencyEntries[e].assign(
                                mapModel(dependencyEntries[e].getSource()));
                            dependencyEntries[e].assign(
                                mapModel(dependencyEntries[e].getTarget()));
                        }
                    }
                    LinkGroup[] dependencyGroups = registry.getDependencyGroups();
                    if (null != dependencyGroups) {
                        for (int g = 0; g < dependencyGroups.length; g++) {
                            dependencyGroups[g].setOwner(
                                mapModel(dependencyGroups[g].getOwner()));
                            LinkPoint[] dependencyPoints = dependencyGroups[g].getPoints();
                            if (null != dependencyPoints) {
                                for (int e = 0;
                                        e < dependencyPoints.length;
                                        e++) {
                                    dependencyPoints[e].setStart(
                                        mapModel(dependencyPoints[e].getStart()));
                                    dependencyPoints[e].setEnd(
                                        mapModel(dependencyPoints[e].getEnd()));
                                }
                            }
                        }
                    }

                    // Write to target
                    new DiagramLinks().write(registry, targetProject());
                }
            }

            // Context holders also map the stencil key and one key per registry item. Registry
            // items are paired by position, so the target registry must list its items in the same
            // order and hold at least as many as the source.
            if (d instanceof DiagramContextHolder) {
                // Stencil mapping
                ModelContext sourceM = (ModelContext)((DiagramContextHolder)d).getContext();
                ModelContext targetM = (ModelContext)((DiagramContextHolder)targetD).getContext();
                if (null != sourceM) {
                    Stencil sourceStencil = sourceM.getStencil();
                    Stencil targetStencil = targetM.getStencil();
                    if (null != sourceStencil) {
                        // stencilKey builds the resource key from each stencil's id, and the
                        // source key is mapped to the target key.
                        sourceValue =
                            DiagramContextHolder.stencilKey(sourceStencil.getId());
                        targetValue =
                            DiagramContextHolder.stencilKey(targetStencil.getId());
                        mappings().mapResource(p,
                            sourceValue, targetValue);
                    }

                    // Registry mapping
                    Registry sourceRegistry = sourceM.getRegistry();
                    Registry targetRegistry = targetM.getRegistry();
                    if (null != sourceRegistry) {
                        // Items are matched by position
                        ModelElement2[] sourceItems =
                            sourceRegistry.toArray();
                        ModelElement2[] targetItems =
                            targetRegistry.toArray();
                        if (null != sourceItems) {
                            for (int j = 0; j < sourceItems.length; j++) {
                                sourceValue =
                                    DiagramContextHolder.stencilKey(sourceItems[j].getId());
                                targetValue =
                                    DiagramContextHolder.stencilKey(targetItems[j].getId());
                                mappings().mapResource(p,
                                    sourceValue, targetValue);
                            }
                        }
                    }
                }
            }

            return 0;
        }
        catch (Exception ex) {
            logger().error("Diagram third post copy phase failed: ", ex);
            return 3;
        }
    }

    /**
     * Process a diagram element for the third post copy phase.
     *
     * @param r the copy record.
     *
     * @return status code, 0 on success.
     */
    private byte copyDiagramElementThirdPhase(CopyRecord r) {
        // Maps resource keys that belong to one diagram element. Activity nodes map their link
        // targets. Depending on the element type, it then maps swimlane stencil keys, image names,
        // stored resource lists, keyed element keys or label text keys. Any exception returns 3.
        Project2 p = r.getProject();
        DiagramElement d = r.getSourceElement();
        logger().debug("Diagram element third post copy phase: ", sourceProject(), d);
        try {
            DiagramElement targetD = r.getTargetElement();

            // Map link resources
            if (d instanceof ActivityNode) {
                // Only nodes flagged as links and holding a non-empty link have that link mapped
                // to the target's link.
                if (((ActivityNode)d).isLink()) {
                    String sourceLink = ((ActivityNode)d).getLink();
                    String targetLink = ((ActivityNode)targetD).getLink();
                    if (null != sourceLink && sourceLink.length() > 0) {
                        mappings().mapResource(p,
                            sourceLink, targetLink);
                    }
                }
            }

            // The type checks form an else-if chain, so an element maps at most one of these
            // resource kinds. A swimlane shape with identifiers on both sides maps its identifier
            // key. When both stencil names exist, it also maps them under the
            // genericshape/stencil/ prefix.
            if (d instanceof SwimlaneShape) {
                String destIdentifier = ((SwimlaneShape)d).getIdentifier();
                String targIdentifier = ((SwimlaneShape)targetD).getIdentifier();
                if (null != destIdentifier && null != targIdentifier) {
                    // Stencil key
                    String destName = SwimlaneShape.keyOf(destIdentifier);
                    String targName = SwimlaneShape.keyOf(targIdentifier);
                    mappings().mapResource(p,
                        destName, targName);

                    destName = ((SwimlaneShape)d).getStencilName();
                    targName = ((SwimlaneShape)targetD).getStencilName();
                    if (null != destName && null != targName) {
                        String mappedDestName =
                            "genericshape/stencil/" + destName;
                        String mappedTargName =
                            "genericshape/stencil/" + targName;
                        mappings().mapResource(p,
                            mappedDestName, mappedTargName);
                    }
                }
            }
            else if (d instanceof ImageElement) {
                // Only images whose source type is 0 have their image name mapped; other images
                // are left alone.
                if (0 == ((ImageElement)d).getSourceType()) {
                    // Map new images
                    String destName =
                        ((ImageElement)d).getImageName();
                    String targetName =
                        ((ImageElement)targetD).getImageName();
                    mappings().mapResource(p, destName, targetName);
                }
            }
            else if (d instanceof AileronElement) {
                // The resource names stored under the source element's id are read from the source
                // store. Each is mapped to the same name, and the list is written under the target
                // element's id in the target store.
                ResourceHelper helper = new ResourceHelper();
                String[] destNames =
                    helper.readResources(d.getId(), sourceProject().getStore());
                String[] targNames =
                    new String[destNames.length];
                for (int i = 0; i < destNames.length; i++) {
                    targNames[i] = destNames[i];
                    mappings().mapResource(p, destNames[i], targNames[i]);
                }
                helper.writeResources(targetD.getId(), targNames,
                    targetProject().getStore());
            }
            else if (d instanceof KeyedElement) {
                // Keyed elements map the key derived from each element's id.
                String destValue =
                    KeyedElement.keyOf(d.getId());
                String targValue =
                    KeyedElement.keyOf(targetD.getId());
                mappings().mapResource(p,
                    destValue, targValue);
            }
            else if (d instanceof LabelElement) {
                {
                    // Label elements map the htmlText key of the source element to that of the
                    // target element.
                    String destValue =
                        TextFormatter.keyFor(d.getId(), "htmlText");
                    String targValue =
                        TextFormatter.keyFor(targetD.getId(), "htmlText");
                    mappings().mapResource(p,
                        destValue, targValue);
                }
            }

            return 0;
        }
        catch (Exception ex) {
            logger().error("Diagram element third post copy phase failed: ", ex);
            return 3;
        }
    }

    /**
     * Process a model for the third post copy phase.
     *
     * @param r the copy record.
     *
     * @return status code, 0 on success.
     */
    private byte copyModelThirdPhase(CopyRecord r) {
        // Finishes the target model. It copies the name, documentation and nick names, and points
        // uncopied views at the target. It also maps handle keys, rebuilds model links so they
        // connect copied models and views, and maps resource keys for specific model types. Any
        // exception returns 3.
        Project2 p = r.getProject();
        ModelElement2 d = r.getSourceModel();
        logger().debug("Model third post copy phase: ", p, d);
        try {
            ModelElement2 targetD = r.getTargetModel();

            // Copy properties
            this.copyModelProperties(p, d, targetD);

            // Finish setup of swimlane views
            SwimlaneModelView[] sViews = d.toModelViewArray();
            if (null != sViews) {
                for (int s = 0; s < sViews.length; s++) {
                    // Views whose element is not in copyTable() stay outside the copy, and each
                    // such element has its model set to the target model.
                    MetaElement2 targetE = sViews[s].getElement();
                    if (targetE instanceof DiagramElement) {
                        // Only views that are not part of the copy
                        if (null == copyTable().get((DiagramElement)targetE)) {
                            ((DiagramElement)targetE).setModel(targetD);
                        }
                    }
                }
            }

            // Handle handles
            HandleEntry[] sourceHandles = DiagramHandles.handlesOf(d);
            HandleEntry[] targetHandles = DiagramHandles.handlesOf(targetD);
            // Handles are paired by index, and only kind 0 handles have their keys mapped, as for
            // diagrams.
            for (int h = 0; h < sourceHandles.length; h++) {
                if (0 == sourceHandles[h].getKind()) {
                    String sourceValue = sourceHandles[h].getKey();
                    String targetValue = targetHandles[h].getKey();
                    mappings().mapResource(p,
                        sourceValue, targetValue);
                }
            }

            // Link mapping support
            {
                // Cache forward model links
                boolean forward = !copyOptions().contains(r.getKind());
                // forward is true when the record's kind is not in copyOptions(). It is passed as
                // the optional flag to mapModel and findDiagramElementCopy, so it decides whether
                // an absent copy falls back to the source object or throws.
                ModelLinkPair[] sourceForward = ModelLinkUtil.getForwardLinks(d);
                ModelLinkPair[] targetForward =
                    new ModelLinkPair[sourceForward.length];
                ModelLinkPair[] targetMap =
                    new ModelLinkPair[sourceForward.length];
                for (int i = 0; i < sourceForward.length; i++) {
                    DiagramElement destView = sourceForward[i].getView();
                    ModelElement2 destModel = sourceForward[i].getModel();
                    // Each forward link becomes a pair made of the linked model's copy and the
                    // copy of its view.
                    targetForward[i] =
                        new ModelLinkPair(mapModel(destModel, forward),
                        findDiagramElementCopy(destView, forward));
                    // Find matching node in swimlane views
                    DiagramElement destSwimlaneNode = null;
                    // The swimlane node on this side is the first view among the linked model's
                    // reverse links that is also one of the source model's own views. If none is
                    // found it stays null, and findDiagramElementCopy(null) then puts a null view
                    // into targetMap.
                    ModelLinkPair[] destForward = ModelLinkUtil.getReverseLinks(destModel);
                    for (int f = 0; null == destSwimlaneNode && f < destForward.length; f++) {
                        DiagramElement targetDiag = destForward[f].getView();
                        if (null != targetDiag) {
                            SwimlaneModelView[] destViews = d.toModelViewArray();
                            for (int v = 0; null == destSwimlaneNode && v < destViews.length; v++) {
                                DiagramElement testDiag =
                                    (DiagramElement)destViews[v].getElement();
                                if (testDiag == targetDiag) {
                                    destSwimlaneNode = testDiag;
                                }
                            }
                        }
                    }
                    // targetMap pairs the target model with the copy of that node, giving the near
                    // end of the link re-created below.
                    targetMap[i] =
                        new ModelLinkPair(targetD, findDiagramElementCopy(destSwimlaneNode, forward));
                }

                // Cache reverse model links
                ModelLinkPair[] sourceReverse = ModelLinkUtil.getReverseLinks(d);
                // Reverse links are handled symmetrically: the far side's copy is cached, and the
                // swimlane node is sought among the linked model's forward links.
                ModelLinkPair[] targetReverseForward =
                    new ModelLinkPair[sourceReverse.length];
                ModelLinkPair[] targetReverseMap =
                    new ModelLinkPair[sourceReverse.length];
                for (int i = 0; i < sourceReverse.length; i++) {
                    DiagramElement destView = sourceReverse[i].getView();
                    ModelElement2 destModel = sourceReverse[i].getModel();
                    targetReverseForward[i] =
                        new ModelLinkPair(mapModel(destModel, forward),
                        findDiagramElementCopy(destView, forward));
                    DiagramElement destSwimlaneNode = null;
                    ModelLinkPair[] destReverse = ModelLinkUtil.getForwardLinks(destModel);
                    for (int f = 0; null == destSwimlaneNode && f < destReverse.length; f++) {
                        DiagramElement targetDiag = destReverse[f].getView();
                        if (null != targetDiag) {
                            SwimlaneModelView[] destViews = d.toModelViewArray();
                            for (int v = 0; null == destSwimlaneNode && v < destViews.length; v++) {
                                DiagramElement testDiag =
                                    (DiagramElement)destViews[v].getElement();
                                if (testDiag == targetDiag) {
                                    destSwimlaneNode = testDiag;
                                }
                            }
                        }
                    }
                    targetReverseMap[i] =
                        new ModelLinkPair(targetD, findDiagramElementCopy(destSwimlaneNode, forward));
                }

                // Clear existing links
                ModelLinkUtil.clearLinks(targetD);

                // Re-create links
                for (int i = 0; i < targetForward.length; i++) {
                    // All pairs were computed before the target's links were cleared. Forward
                    // links are re-created from the target model to each copied model, and reverse
                    // links from each copied model to the target model, index by index.
                    ModelLinkUtil.addLink(
                        targetMap[i].getModel(), targetMap[i].getView(),
                        targetForward[i].getModel(), targetForward[i].getView());
                }
                for (int i = 0; i < targetReverseForward.length; i++) {
                    ModelLinkUtil.addLink(
                        targetReverseForward[i].getModel(), targetReverseForward[i].getView(),
                        targetReverseMap[i].getModel(), targetReverseMap[i].getView());
                }
            }

            // Map type specific resources
            if (d instanceof MatcherModel) {
                // Matcher models map the output key derived from each diagram id when both ids are
                // present.
                String destValue =
                    ((MatcherModel)d).getDiagramId();
                String targValue =
                    ((MatcherModel)targetD).getDiagramId();
                if (null != destValue && null != targValue) {
                    {
                        String destName =
                            MatcherOutputImpl.keyOf(destValue);
                        String targName =
                            MatcherOutputImpl.keyOf(targValue);
                        mappings().mapResource(p,
                            destName, targName);
                    }
                }
            }
            else if (d instanceof NoteModel) {
                // Note models map the same kind of key, derived from their diagram ids.
                String destLinkName =
                    ((NoteModel)d).getDiagramId();
                String targLinkName =
                    ((NoteModel)targetD).getDiagramId();
                if (null != destLinkName && null != targLinkName) {
                    {
                        String destName =
                            MatcherOutputImpl.keyOf(destLinkName);
                        String targName =
                            MatcherOutputImpl.keyOf(targLinkName);
                        mappings().mapResource(p,
                            destName, targName);
                    }
                }
            }
            else if (d instanceof TitledModel) {
                // The title is mapped to itself, which registers the same resource name for the
                // target project.
                String title =
                    ((TitledModel)d).getTitle();
                mappings().mapResource(p,
                    title, title);
            }
            else if (d instanceof LinkedDocumentModel) {
                if (((LinkedDocumentModel)d).hasLinks()) {
                    // Handle embedded links
                    String docs =
                        ((LinkedDocumentModel)d).getDocumentation();
                    // convertDocumentation maps every image resource found in the documentation as
                    // it runs. Links are only processed when the model reports having any.
                    convertDocumentation(p, docs);
                }
            }
            else if (d instanceof DocumentModel) {
                // Handle embedded links
                String docs =
                    ((DocumentModel)d).getDocumentation();
                // Documentation models always have their documentation passed through
                // convertDocumentation.
                convertDocumentation(p, docs);
            }
            else if (d instanceof StubElement) {
                // Mapping for handle
                {
                    String destValue = ((StubElement)d).getHandle();
                    String targValue = ((StubElement)targetD).getHandle();
                    // A stub's handle is mapped only when it is non-empty, while its document
                    // links key is always mapped.
                    if (null != destValue && destValue.length() > 0) {
                        mappings().mapResource(p,
                            destValue, targValue);
                    }
                }
                // Mapping for links
                {
                    String destValue = DocLinks.keyOf(d);
                    String targValue = DocLinks.keyOf(targetD);
                    mappings().mapResource(p,
                        destValue, targValue);
                }
            }
            else if (d instanceof ModelContext) {
                // Stencil mapping
                Stencil sourceStencil = ((ModelContext)d).getStencil();
                Stencil targetStencil = ((ModelContext)targetD).getStencil();
                // A model context maps its stencil key and its registry item keys exactly like the
                // context holder case in copyDiagramThirdPhase, pairing registry items by
                // position.
                if (null != sourceStencil) {
                    String sourceValue =
                        DiagramContextHolder.stencilKey(sourceStencil.getId());
                    String targetValue =
                        DiagramContextHolder.stencilKey(targetStencil.getId());
                    mappings().mapResource(p,
                        sourceValue, targetValue);
                }

                // Registry mapping
                Registry sourceRegistry = ((ModelContext)d).getRegistry();
                Registry targetRegistry = ((ModelContext)targetD).getRegistry();
                if (null != sourceRegistry) {
                    // Items are matched by position
                    ModelElement2[] sourceItems =
                        sourceRegistry.toArray();
                    ModelElement2[] targetItems =
                        targetRegistry.toArray();
                    if (null != sourceItems) {
                        for (int j = 0; j < sourceItems.length; j++) {
                            String sourceValue =
                                DiagramContextHolder.stencilKey(sourceItems[j].getId());
                            String targetValue =
                                DiagramContextHolder.stencilKey(targetItems[j].getId());
                            mappings().mapResource(p,
                                sourceValue, targetValue);
                        }
                    }
                }
            }
            else if (d instanceof ModelElement2Pair) {
                // Create external mappings
                {
                    // Pairs map three resource files named after the model id, with the emf, png
                    // and vsd extensions, to the files named after the target id.
                    String destName = d.getId() + ".emf";
                    String targName = targetD.getId() + ".emf";
                    mappings().mapResource(p,
                        destName, targName);
                }
                {
                    String destName = d.getId() + ".png";
                    String targName = targetD.getId() + ".png";
                    mappings().mapResource(p,
                        destName, targName);
                }
                {
                    String destName = d.getId() + ".vsd";
                    String targName = targetD.getId() + ".vsd";
                    mappings().mapResource(p,
                        destName, targName);
                }
            }

            return 0;
        }
        catch (Exception ex) {
            logger().error("Model third post copy phase failed: ", ex);
            return 3;
        }
    }

    /**
     * Map a diagram id to the id of its copy.
     *
     * @param destId the diagram id.
     *
     * @return the mapped id, or the given id when no copy exists.
     */
    private String mapDiagramId(String destId)
            throws Exception {
        // Maps a diagram id. Null stays null, and an id with a copy record gives the copy's id.
        // Otherwise the diagram found by id is passed to findDiagramCopy, which throws when it has
        // no copy and is not already in the project. An id that finds no diagram comes back
        // unchanged.
        if (null != destId) {
            CopyRecord r0 = copyTable().get(destId);
            if (null != r0) {
                Diagram2 d = r0.getTargetDiagram();
                return d.getId();
            }
            else {
                Diagram2 sourceD = mappings().findDiagram(destId);
                Diagram2 targetD =
                    findDiagramCopy(sourceD);
                if (null != targetD) {
                    return targetD.getId();
                }
            }
        }
        return destId;
    }

    /**
     * Map a diagram element id to the id of its copy.
     *
     * @param destId the diagram element id.
     *
     * @return the mapped id, or the given id when no copy exists.
     */
    private String mapDiagramElementId(String destId)
            throws Exception {
        // Works like mapDiagramId for diagram elements. A copy record found by id wins. Otherwise
        // an element found through mappings() goes to findDiagramElementCopy, which throws when it
        // is neither copied nor in the project. An id that finds nothing is returned as given.
        if (null != destId) {
            CopyRecord r0 = copyTable().get(destId);
            if (null != r0) {
                DiagramElement de = r0.getTargetElement();
                return de.getId();
            }
            else {
                DiagramElement destE =
                    mappings().findDiagramElement(destId);
                DiagramElement targetE =
                    findDiagramElementCopy(destE);
                if (null != targetE) {
                    return targetE.getId();
                }
            }
        }
        return destId;
    }

    /**
     * Map a list of diagram element ids to the ids of their copies.
     *
     * @param destIds the diagram element ids.
     *
     * @return the mapped ids, or null when none were given.
     */
    private String[] mapElementIds(String[] destIds)
            throws Exception {
        String[] targetIds = null;
        if (null != destIds) {
            // The result has the same length and order as the input. Each id is mapped on its own,
            // so one id without an acceptable copy throws for the whole list.
            targetIds = new String[destIds.length];
            for (int i = 0; i < destIds.length; i++) {
                targetIds[i] =
                    mapDiagramElementId(destIds[i]);
            }
        }
        return targetIds;
    }

    /**
     * Map a model id to the id of its copy.
     *
     * @param destId the model id.
     *
     * @return the mapped id, or the given id when no copy exists.
     */
    private String mapModelId(String destId)
            throws Exception {
        // A copy record found by id gives the copy's id. Otherwise the model found by id goes
        // through required mapModel, whose result may be a copy, a mirror source, the same model
        // or an excluded model. An id that finds no model is returned unchanged.
        if (null != destId) {
            CopyRecord r0 = copyTable().get(destId);
            if (null != r0) {
                ModelElement2 d = r0.getTargetModel();
                return d.getId();
            }
            else {
                ModelElement2 destM =
                    mapModel(mappings().findModel(destId));
                if (null != destM) {
                    return destM.getId();
                }
            }
        }
        return destId;
    }

    /**
     * Map a model address to the address of its copy.
     *
     * @param destAddress the model address.
     *
     * @return the mapped address, or the given address when no copy exists.
     */
    private String mapModelAddress(String destAddress)
            throws Exception {
        // Calls lookupModelAddress with false, so an address whose model cannot be mapped throws
        // instead of being kept.
        return lookupModelAddress(destAddress, false);
    }

    /**
     * Map a model address to the address of its copy.
     *
     * @param destAddress the model address.
     * @param copy true to allow a missing copy, false to throw on a missing copy.
     *
     * @return the mapped address, or the given address when no copy exists.
     */
    private String lookupModelAddress(String destAddress, boolean copy)
            throws Exception {
        // The model found by address is passed to mapModel with copy as its optional flag, and the
        // mapped model's address is returned. The given address is returned when it is null or
        // when nothing is found.
        if (null != destAddress) {
            ModelElement2 destM = mapModel(
                mappings().findModel(destAddress), copy);
            if (null != destM) {
                return destM.getAddress();
            }
        }
        return destAddress;
    }

    /**
     * Map a list of model addresses to the addresses of their copies.
     *
     * @param destAddresses the model addresses.
     *
     * @return the mapped addresses, or null when none were given.
     */
    private String[] mapModelAddresses(String[] destAddresses)
            throws Exception {
        String[] targetAddresses = null;
        if (null != destAddresses) {
            // The result has the same length and order as the input. Null input gives null, and a
            // null entry stays null.
            targetAddresses = new String[destAddresses.length];
            for (int i = 0; i < destAddresses.length; i++) {
                targetAddresses[i] =
                    mapModelAddress(destAddresses[i]);
            }
        }
        return targetAddresses;
    }

    /**
     * Find the copy of a diagram.
     *
     * @param destD the diagram.
     *
     * @return the copy, or the given diagram when it is already in the project.
     */
    private Diagram2 findDiagramCopy(Diagram2 destD)
            throws Exception {
        // Requires a copy: a diagram that is neither copied nor already in the project throws.
        return findDiagramCopy(destD, false);
    }

    /**
     * Find the copy of a diagram.
     *
     * @param destD the diagram.
     * @param optional if true, the given diagram is returned when no copy exists,
     *                 otherwise an exception is thrown.
     *
     * @return the copy, or the given diagram.
     */
    private Diagram2 findDiagramCopy(Diagram2 destD, boolean optional)
            throws Exception {
        // Checks in order. Null returns null, and a copy record gives its target diagram. A
        // diagram that mappings() reports as copied returns itself. Otherwise the diagram is
        // logged and an exception thrown, unless optional is set, in which case it is returned as
        // is.
        if (null != destD) {
            // See if it is a copy
            CopyRecord r0 = copyTable().get(destD);
            if (null != r0) {
                return r0.getTargetDiagram();
            }
            else {
                if (mappings().isCopied(destD)) {
                    // Already in the project
                    return destD;
                }
                else {
                    if (!optional) {
                        logger().error(
                                "Missing copy diagram: ",
                                mappings().describe(destD), destD);
                        throw new Exception(
                                "Missing copy diagram: " + destD.getId());
                    }
                }
            }
        }
        return destD;
    }

    /**
     * Find the copy of a diagram element.
     *
     * @param destD the diagram element.
     *
     * @return the copy, or the given element when it is already in the project.
     */
    private DiagramElement findDiagramElementCopy(DiagramElement destD)
            throws Exception {
        // Requires a copy: an element that is neither copied nor already in the project throws.
        return findDiagramElementCopy(destD, false);
    }

    /**
     * Find the copy of a diagram element.
     *
     * @param destD the diagram element.
     * @param optional if true, the given element is returned when no copy exists,
     *                 otherwise an exception is thrown.
     *
     * @return the copy, or the given element.
     */
    private DiagramElement findDiagramElementCopy(DiagramElement destD, boolean optional)
            throws Exception {
        // Same order of checks as findDiagramCopy, using isCopiedElement. A copy record gives its
        // target, an element already in the project returns itself, and anything else throws
        // unless optional is set.
        if (null != destD) {
            // See if it is a copy
            CopyRecord r0 = copyTable().get(destD);
            if (null != r0) {
                return r0.getTargetElement();
            }
            else {
                if (mappings().isCopiedElement(destD)) {
                    // Already in the project
                    return destD;
                }
                else {
                    if (!optional) {
                        logger().error(
                                "Missing copy diagram element: ",
                                mappings().describe(destD), destD);
                        throw new Exception(
                                "Missing copy diagram element: " + destD.getId());
                    }
                }
            }
        }
        return destD;
    }

    /**
     * Find the copies of a list of diagram elements.
     *
     * @param destDs the diagram elements.
     *
     * @return the copies, or null when none were given.
     */
    private DiagramElement[] mapDiagramElements(DiagramElement[] destDs)
            throws Exception {
        DiagramElement[] targetDs = null;
        if (null != destDs) {
            // Each element is mapped with the required lookup, so the whole array fails on the
            // first element without an acceptable copy. Null input gives null.
            targetDs = new DiagramElement[destDs.length];
            for (int i = 0; i < destDs.length; i++) {
                targetDs[i] =
                    findDiagramElementCopy(destDs[i]);
            }
        }
        return targetDs;
    }

    /**
     * Find the copy of a model.
     *
     * @param destM the model.
     *
     * @return the copy, or the given model.
     */
    private ModelElement2 mapModel(ModelElement2 destM)
            throws Exception {
        // Requires an acceptable result; the two-argument form lists the order of checks.
        return mapModel(destM, false);
    }

    /**
     * Find the copy of a model.
     *
     * @param destM the model.
     * @param optional if true, the given model is returned when no copy exists,
     *                 otherwise an exception is thrown.
     *
     * @return the copy, the mirror source, or the given model.
     */
    private ModelElement2 mapModel(ModelElement2 destM, boolean optional)
            throws Exception {
        // Checks in order. A copy record gives its target model, and a mirrored model gives its
        // mirror source. A model already in the project, an optional lookup or an excluded model
        // gives the model itself, and anything else is logged and throws. For a model m with copy
        // m', mapModel(m) is m'. An uncopied m outside the project returns m only when optional or
        // excluded.
        if (null != destM) {
            // See if it is a copy
            CopyRecord r0 = copyTable().get(destM);
            if (null != r0) {
                return r0.getTargetModel();
            }
            else {
                if (mappings().isMirrored(destM)) {
                    return destM.getMirrorSource();
                }
                else if (mappings().isInProject(destM)) {
                    // Already in the project
                    return destM;
                }
                else if (optional || ElementCollector.isExcluded(destM)) {
                    // Do nothing
                }
                else {
                    logger().error(
                            "Missing copy model: ",
                            mappings().describe(destM), destM);
                    throw new Exception(
                            "Missing copy model: " + destM.getAddress());
                }
            }
        }
        return destM;
    }

    /**
     * Convert links in documentation to the target project. Each converted
     * link is stored between null characters ('\0'); referenced images are
     * mapped as resources.
     *
     * @param p the project.
     * @param doc the documentation to convert.
     *
     * @return the converted documentation.
     */
    private String convertDocumentation(Project2 p, String doc) {
        // Convert word links
        AddressRange[] ranges =
            WordLinkParser.findLinks(doc);
        // Links are found in the text, and each external range is replaced by its mapped address
        // wrapped in '\0' characters. Ranges are processed from last to first, so splicing one
        // does not move the offsets of those before it. For the text 'see [X] here' with a range
        // from 4 to 6, the result is 'see ', '\0', the address, '\0' and ' here'.
        if (null != ranges) {
            // Start at the end
            for (int i = ranges.length - 1; i >= 0; i--) {
                if (ranges[i].external) {
                    try {
                        String preText = "";
                        // The lookup is optional, so an address with no copy is written back
                        // unchanged between the markers.
                        String targetAddress =
                            lookupModelAddress(ranges[i].address, true);
                        String postText = "";

                        // start and end are inclusive character positions. preText is empty when
                        // the range opens the text, and postText is empty when the range ends on
                        // the last character.
                        if (ranges[i].start > 0) {
                            preText = doc.substring(0, ranges[i].start);
                        }
                        if (ranges[i].end + 1 < doc.length()) {
                            postText = doc.substring(ranges[i].end + 1);
                        }

                        // Reconstruct with embedded values
                        doc = preText +
                            '\0' +
                            targetAddress +
                            '\0' +
                            postText;
                    }
                    catch (Exception e) {
                        // A failing range is logged and left as it was, and the walk continues
                        // with the earlier ranges.
                        logger().error("Fail to convert documentation: " + e);
                    }
                }
            }
        }

        // Map image resources
        LinkTarget[] imageTargets =
            ImageService.findImages(doc);
        // Images are searched in the converted text, and each resource is mapped to the same name.
        // A failing mapping is logged and the rest continue.
        if (null != imageTargets) {
            for (int i = 0; i < imageTargets.length; i++) {
                try {
                    mappings().mapResource(p,
                        imageTargets[i].resource, imageTargets[i].resource);
                }
                catch (Exception ex) {
                    ErrorLog.log(ex);
                }
            }
        }

        return doc;
    }

    /**
     * Copy diagram properties and nick name values.
     *
     * @param p the source project.
     * @param d the source diagram.
     * @param targetD the target diagram.
     */
    private void copyDiagramProperties(Project2 p, Diagram2 d, Diagram2 targetD) {
        // Copies the diagram's name and documentation, the stored documentation text and the nick
        // name values from source to target. Documentation text passes through
        // convertDocumentation, which rewrites external links and maps image resources.
        targetD.setName(d.getName());
        String docs = d.getDocumentation();
        if (null != docs) {
            targetD.setDocumentation(
                convertDocumentation(p, docs));
        }

        // Copy documentation
        {
            // The stored documentation is read from the source project's store for the source id.
            // When present, it is converted and written under the target id into the target
            // project's store.
            String sourceValues = TextFormatter.read(false,
                p.getStore(),
                "documentation",
                d.getId(),
                d.getDocumentation());
            if (null != sourceValues) {
                String targetValues = convertDocumentation(p, sourceValues);
                TextFormatter.write(targetValues,
                    targetProject().getStore(),
                    "documentation",
                    targetD.getId());
            }
        }

        // Copy nick name information
        ClassNameUtil sourceUtil =
            p.getRoot().getNickNames();
        ClassNameUtil targetUtil =
            targetProject().getRoot().getNickNames();
        // For each class name known to the source, the name value and documentation stored for the
        // source diagram's key are copied to the target diagram's key.
        String[] classNames =
            sourceUtil.getClassNames();
        if (null != classNames) {
            ElementKey keySource = new ElementKey(d);
            ElementKey keyTarget = new ElementKey(targetD);

            for (int i = 0; i < classNames.length; i++) {
                NameValue nv =
                    sourceUtil.getNameValue(keySource, classNames[i], "name");
                if (null != nv) {
                    // The class is added to the target before its name value is written, so only
                    // classes that carry a value for this diagram are created there.
                    if (null == targetUtil.findClass(classNames[i])) {
                        targetUtil.addClass(classNames[i]);
                    }

                    targetUtil.setNameValue(keyTarget, classNames[i], nv.value,
                        "name", "name", false);
                }

                // Process documentation value
                String doc =
                    sourceUtil.getDocumentation(keySource, classNames[i], false);
                // Documentation is converted before it is stored on the target key.
                if (null != doc) {
                    String targetDoc = convertDocumentation(p, doc);
                    targetUtil.setDocumentation(keyTarget, classNames[i], targetDoc);
                }
            }
        }
    }

    /**
     * Copy model properties and nick name values.
     *
     * @param p the source project.
     * @param d the source model.
     * @param targetD the target model.
     */
    private void copyModelProperties(Project2 p, ModelElement2 d, ModelElement2 targetD) {
        // Copies the model's name, plain and HTML documentation, and nick name values including
        // aliases. It then copies the nick name items kept for the model's type and id.
        // Documentation, aliases and nick documentation pass through convertDocumentation.
        targetD.setName(d.getName());
        String docs = d.getModelPropertyAsString(
            "documentation");
        if (null != docs) {
            targetD.setModelPropertyAsString(
                "documentation",
                convertDocumentation(p, docs));
        }
        // The HTML form is read and written separately from the plain form, and each is converted
        // on its own.
        docs = d.getModelPropertyAsHTMLString(
            "documentation", false);
        if (null != docs) {
            targetD.setModelPropertyAsHTMLString(
                "documentation",
                convertDocumentation(p, docs));
        }

        // Copy nick name information
        ClassNameUtil sourceUtil =
            p.getRoot().getNickNames();
        ClassNameUtil targetUtil =
            targetProject().getRoot().getNickNames();
        String[] classNames =
            sourceUtil.getClassNames();
        if (null != classNames) {
            ElementKey keySource = new ElementKey(d);
            ElementKey keyTarget = new ElementKey(targetD);

            for (int i = 0; i < classNames.length; i++) {
                String nickName = classNames[i];

                NameValue nv =
                    sourceUtil.getNameValue(keySource, nickName, "name");
                if (null != nv) {
                    // As for diagrams, a class is created on the target only when the source has a
                    // name value for this model.
                    if (null == targetUtil.findClass(nickName)) {
                        targetUtil.addClass(nickName);
                    }

                    targetUtil.setNameValue(keyTarget, nickName, nv.value,
                        "name", "name", false);
                }

                // Process alias value
                String alias = sourceUtil.getAlias(keySource,
                    nickName);
                // Aliases are converted like documentation before being stored on the target key.
                if (null != alias) {
                    targetUtil.setAlias(keyTarget, nickName, convertDocumentation(p, alias));
                }

                // Process documentation value
                String doc = sourceUtil.getDocumentation(keySource,
                    nickName, false);
                if (null != doc) {
                    targetUtil.setDocumentation(keyTarget, nickName, convertDocumentation(p, doc));
                }
            }

            // Copy attribute values for classes known to the target
            String[] targetClassNames = targetUtil.getClassNames();
            // Second pass over the source class names. Those also present in the target's class
            // list, which by now includes classes added above, have the items stored under the
            // model's type and source id copied onto the target model with setNickPropertyValue.
            if (null != targetClassNames) {
                for (int i = 0; i < classNames.length; i++) {
                    String nickName = classNames[i];
                    boolean foundMatch = false;
                    // A linear scan that stops at the first equal name. For source class names [A,
                    // B] and target names [B, C], only B is copied.
                    for (int j = 0; !foundMatch && j < targetClassNames.length; j++) {
                        foundMatch = nickName.equals(targetClassNames[j]);
                    }
                    if (foundMatch) {
                        NameSpace nickSpace = sourceUtil.getNameSpace(nickName);
                        if (null != nickSpace) {
                            NameScope nickScope =
                                nickSpace.getScope(d.getModelType());
                            // A missing namespace, scope for the model type, set for the source id
                            // or item array skips that class.
                            if (null != nickScope) {
                                NameSet nickSet =
                                    nickScope.getSet(d.getId());
                                if (null != nickSet) {
                                    NameItem[] nickItems =
                                        nickSet.getItems();
                                    if (null != nickItems) {
                                        for (int j = 0; j < nickItems.length; j++) {
                                            NameItem nickItem = nickItems[j];
                                            String name = nickItem.getName();
                                            targetD.setNickPropertyValue(
                                                nickName,
                                                name,
                                                nickItem.getValue(),
                                                name);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
