/*
 * Copies diagrams, diagram elements and model elements from their source projects into the target
 * project in two phases. copyElements registers the copy nodes, then in three passes creates a
 * CopyEntry per selected diagram, diagram element and model element, each given an empty or reused
 * target object by copyFirstPhase; runSecondPhase then fills in each copy's references. Entries
 * are stored in the copy session's entry map under the helper's key, so repeated createCopy calls
 * for one object return the same entry. A non-zero byte result, 3 on a failed lookup, ends all
 * remaining passes.
 */
package app.ui;

import java.util.Vector;

/**
 * Support for copying model elements/diagrams from one project to another.
 */
public class ElementCopier extends AbstractRefactoring {
    public ElementCopier (ToolContext ctx) {
        super(ctx);
    }
    //
    // Main method
    //

    /**
     * Main method for copying model elements/diagrams.
     */
    public byte copyElements() {
        getLog().log("Copying...");

        // Zero means success; every loop tests it, so the first failure skips the remaining
        // passes, though the final log line still runs.
        byte result = 0;

        // Prepare pass 0: register all the source
        CopyNode[] nodes = getCopyNodes();
        getHelper().register(nodes);

        // Pass 1: if there is any diagram, copy it
        for (int i=0; 0 == result && i<nodes.length; i++) {
            // Diagrams go first because the diagram-element pass looks up its copied shapes inside
            // the copied parent diagram.
            Project2 srcCtx = nodes[i].getContext();
            Diagram2 diag = nodes[i].getDiagram();
            if ((diag != null) && getHelper().isSelected(diag)) {
                CopyEntry entry = createCopy(srcCtx, diag);
                entry.setStandalone(nodes[i].isStandalone());
                entry.setBlocked(nodes[i].checkBlocked());
                entry.setExcluded(nodes[i].isExcluded());
                result = copyFirstPhase(entry);
            }
        }

        // Pass 2: go through the selected diagram elements
        for (int i=0; 0 == result && i<nodes.length; i++) {
            // A node can carry a diagram, a container and an element at once, and each pass picks
            // one of them, so one node can yield up to three entries.
            Project2 srcCtx = nodes[i].getContext();
            DiagramElement dgme = nodes[i].getContainer();
            if ((dgme != null) && getHelper().isSelected(dgme)) {
                CopyEntry entry = createCopy(srcCtx, dgme);
                entry.setStandalone(nodes[i].isStandalone());
                entry.setBlocked(nodes[i].checkBlocked());
                entry.setExcluded(nodes[i].isExcluded());
                result = copyFirstPhase(entry);
            }
        }

        // Pass 3: go through the selected model elements
        for (int i=0; 0 == result && i<nodes.length; i++) {
            // Model elements come last; resolveMirror can then reuse the copy of a model element
            // created earlier in this same pass.
            Project2 srcCtx = nodes[i].getContext();
            ModelElement2 me = nodes[i].getElement();
            if ((me != null) && getHelper().isSelected(me)) {
                CopyEntry entry = createCopy(srcCtx, me);
                entry.setStandalone(nodes[i].isStandalone());
                entry.setBlocked(nodes[i].checkBlocked());
                entry.setExcluded(nodes[i].isExcluded());
                result = copyFirstPhase(entry);
            }
        }

        // Run over the copy lists again for a second phase
        CopyEntry[] copyLst = getCopyEntries();
        // The second phase starts only after every first-phase copy exists, so a reference can
        // point to an object copied before or after its owner.
        for (int i=0; 0==result && i<copyLst.length; i++) {
            result = runSecondPhase(copyLst[i]);
        }

        // The count covers every entry, including ones skipped as not copyable or never reached
        // after a failure.
        getLog().log("A total of "+copyLst.length+" elements copied.");

        return result;
    }

    //
    // Access to a specific context for each copy entry
    //

    /**
     * Initiates copy of diagram <CODE>diag</CODE> to project <CODE>ctx</CODE>.
     */
    public CopyEntry createCopy (Project2 ctx, Diagram2 diag) {
        // If an entry already exists for this diagram's key it is returned unchanged, keeping its
        // original context and ignoring ctx.
        return createCopy (ctx, diag, true);
    }

    /**
     * Lookup only: never creates, and returns null for a null diagram or an unknown key.
     */
    public CopyEntry findCopy (Diagram2 diag) {
        return createCopy (null, diag, false);
    }

    /**
     * Shared body of createCopy and findCopy: the helper's key identifies the source object, and a
     * new entry is stored under that key so later calls with the same object reuse it.
     */
    private CopyEntry createCopy (Project2 ctx, Diagram2 diag, boolean create) {
        CopyEntry entry = null;
        if (diag != null) {
            String key = getHelper().keyOf((Object) diag);
            entry = findCopyByKey(key);
            // Create a new one when needed and allowed
            if ((entry == null) && create) {
                entry = new CopyEntry(this, ctx, diag);
                getCopySession().getEntryMap().put(key, entry);
            }
        }

        return entry;
    }

    /**
     * Initiates copy of diagram element <CODE>dgme</CODE> to project <CODE>ctx
     * </CODE>.
     */
    public CopyEntry createCopy (Project2 ctx, DiagramElement dgme) {
        return createCopy (ctx, dgme, true);
    }

    public CopyEntry findCopy (DiagramElement dgme) {
        return createCopy (null, dgme, false);
    }

    /**
     * Same lookup-or-create logic as the diagram version, keyed by the diagram element.
     */
    private CopyEntry createCopy (Project2 ctx, DiagramElement dgme, boolean create) {
        CopyEntry entry = null;
        if (dgme != null) {
            String key = getHelper().keyOf((Object) dgme);
            entry = findCopyByKey(key);
            // Create a new one when needed and allowed
            if ((entry == null) && create) {
                entry = new CopyEntry(this, ctx, dgme);
                getCopySession().getEntryMap().put(key, entry);
            }
        }

        return entry;
    }

    /**
     * Initiates copy of model element <CODE>me</CODE> to project <CODE>ctx
     * </CODE>.
     */
    public CopyEntry createCopy (Project2 ctx, ModelElement2 me) {
        return createCopy (ctx, me, true);
    }

    public CopyEntry findCopy (ModelElement2 me) {
        return createCopy (null, me, false);
    }

    /**
     * Same lookup-or-create logic as the diagram version, keyed by the model element.
     */
    private CopyEntry createCopy (Project2 ctx, ModelElement2 me, boolean create) {
        CopyEntry entry = null;
        if (me != null) {
            String key = getHelper().keyOf((Object) me);
            entry = findCopyByKey(key);
            // Create a new one when needed and allowed
            if ((entry == null) && create) {
                entry = new CopyEntry(this, ctx, me);
                getCopySession().getEntryMap().put(key, entry);
            }
        }

        return entry;
    }

    /**
     * Retreives a <CODE>CopyEntry</CODE> thru a key string.
     */
    public CopyEntry findCopyByKey (String key) {
        // Returns null for a key never stored; copyFirstPhase also passes a diagram element's
        // diagram key here to reach its parent diagram's entry.
        return (CopyEntry) getCopySession().getEntryMap().get(key);
    }

    //
    // Two copy passes for each diagram
    //

    /* First copy phase: create an empty model object ready to receive the
     * actual copied data.
     */
    private byte copyFirstPhase (CopyEntry entry) {
        // The context is the source project given to createCopy; it supplies the source registry
        // and labels the log lines.
        Project2 refProject = entry.getContext();
        Diagram2 diag = entry.getSourceDiagram();
        if (diag != null) {
            // Starts the first phase creating the new diagram
            getLog().logStep("First copy phase: ", refProject, diag);

            DiagramRegistry orig = refProject.getDiagramRegistry();
            DiagramRegistry dest = getTargetProject().getDiagramRegistry();

	    String statechartDiagramType = diag.getDiagramType();
            Diagram2 cpyDiagram;
            // For the EJBDiagram type the duplicate-name rule is set to 3 just for this call, and
            // the finally block restores the saved rule even if createDiagram throws.
            if ("EJBDiagram".equals(statechartDiagramType)) {
                // temporarily switch the duplicate name rule while creating the diagram
                final byte savedUserDefinedDuplNameRule =
		    DuplicateNameRule.getRule();
                try {
                    DuplicateNameRule.setRule((byte) 3);
                    cpyDiagram = dest
                        .createDiagram(statechartDiagramType, diag.getDiagramName(), false, false);
		} finally {
                    DuplicateNameRule.setRule(savedUserDefinedDuplNameRule);
                }
            }
            else {
                cpyDiagram =
		    dest.createDiagram(statechartDiagramType, diag.getDiagramName(), false, false);
            }

            // Remove the copy from the source registry and add it to the target one
            orig.remove(cpyDiagram);
            // The copy is created through the target registry, then removed from the source
            // project's registry and added to the target one.
            dest.add(cpyDiagram);

            // Stored on the entry so the second phase and the diagram-element lookup below can
            // reach it.
            cpyDiagram.setModified(true);
            entry.setCopiedDiagram(cpyDiagram);
        }
        else {
            DiagramElement dgme = entry.getSourceDiagramElement();
            if (dgme != null) {
                // Starts the first phase looking up the new diagram element
                getLog().logStep("First copy phase: ", refProject, dgme);

                // Gets the new shape in case its parent diagram was added
                CopyEntry fatherEntry = findCopyByKey(dgme.getDiagramKey());
                // Fails with 3 when the parent diagram has no entry, for example when that diagram
                // was not selected in pass 1.
                if (null == fatherEntry) {
                    getLog().logFailure("Fail to copy: ", refProject, dgme);
                    return 3;
                }
                // Gets the new diagram element with same id
                entry.setCopiedDiagramElement(fatherEntry.getCopiedDiagram().findDiagramElement(dgme.getId()));
            }
            else {
                ModelElement2 me = entry.getSourceElement();
                if (me != null) {
                    // Starts the first phase creating the new element
                    getLog().logStep("First copy phase: ", refProject, me);

                    ModelRepository2 dest = getTargetProject().getModelRepository();
                    // Reuse order: an existing element the helper finds, then resolveMirror, and
                    // only when both give null a new element of the same model type in the target
                    // repository.
                    ModelElement2 cpyElm = getHelper().findExisting(me);

                    if (cpyElm == null) {
                        // try to copy mirror element reference
                        cpyElm = resolveMirror(me);
                    }

                    if (cpyElm == null) {
                        // Not mirror elements handling
                        cpyElm = dest.createModelElement(me.getModelType());
                    }

                    entry.setCopiedElement(cpyElm);
                }
            }
        }

        // An entry holding none of the three sources also returns 0.
        return 0;
    }

    /* Second copy phase: copy the data of each source object into the empty
     * model object created in the first phase.
     */
    private byte runSecondPhase (CopyEntry entry) {
        // Dispatches in the same order as the first phase; an object the helper deems not copyable
        // keeps its first-phase state and returns 0.
        Diagram2 diag = entry.getSourceDiagram();
        if (diag != null) {
            if (getHelper().isCopyable(diag)) {
                return copyLinkProperties(entry);
            }
        }
        else {
            DiagramElement dgme = entry.getSourceDiagramElement();
            if (dgme != null) {
                if (getHelper().isCopyable(dgme)) {
                    return copyClassifierProperties(entry);
                }
            }
            else {
                ModelElement2 me = entry.getSourceElement();
                if (me != null && getHelper().isCopyable(me)) {
                    return copyConnectorProperties(entry);
                }
            }
        }
            
        return 0;
    }

    //
    // Specialized copy methods
    //

    private byte copyLinkProperties (CopyEntry entry) {
        // Ends of source and copy are paired by index, so the copy must list its ends in the same
        // order and at least as many of them.
        Project2 refProject = entry.getContext();
        Diagram2 diag = entry.getSourceDiagram();

        // Starts the second phase copying source and destination
        getLog().logStep("Second copy phase: ", refProject, diag);

        Diagram2 cpyDiagram = entry.getCopiedDiagram();

        ShapeEnd[] ends = getHelper().toShapeEnds(diag.getEnds());
        ShapeEnd[] copyEnds = getHelper().toShapeEnds(cpyDiagram.getEnds());
        for (int j=0; j<ends.length; j++) {
            Object end = ends[j].getValue();
            // A selected diagram end maps to its copy, a shared one is reused as is, and any other
            // diagram end leaves the copied end untouched.
            if (end instanceof Diagram2) {
                Diagram2 endDiagram = (Diagram2) end;
                if (getHelper().isSelected(endDiagram)) {
                    CopyEntry endEntry = findCopy(endDiagram);
                    // Aborting here returns 3 with earlier ends already written on the copy.
                    if (endEntry == null) {
                        getLog().logFailure("Fail to copy property "+ends[j].getName()+"", refProject, diag);
                        return 3;
                    }
                    copyEnds[j].setValue(endEntry.getCopiedDiagram());
                }
                else if (getHelper().isShared(endDiagram))
                    copyEnds[j].setValue(endDiagram);
            }
            else if (end instanceof ModelElement2) {
                ModelElement2 endElement = (ModelElement2) end;
                if (getHelper().isSelected(endElement)) {
                    CopyEntry endEntry = findCopy(endElement);
                    if (endEntry == null) {
                        getLog().logFailure("Fail to copy property "+ends[j].getName()+"", refProject,
                              diag);
                        return 3;
                    }
                    copyEnds[j].setValue(endEntry.getCopiedElement());
                }
                else if (getHelper().isMirror(endElement))
                    copyEnds[j].setValue(endElement.getMirrorSource());
                else if (getHelper().isShared(endElement))
                    copyEnds[j].setValue(endElement);
            }
            else {
                // Values that are neither diagrams nor model elements are set on the copy as the
                // same reference.
                copyEnds[j].setValue(end);
            }
        }

        return 0;
    }

    /**
     * Same mapping as for diagrams over the connector ends of a diagram element, paired by index:
     * model-element values are mapped to their copy, mirror source or shared self, and any other
     * value is set directly.
     */
    private byte copyClassifierProperties (CopyEntry entry) {
        Project2 refProject = entry.getContext();
        DiagramElement diagElm = entry.getSourceDiagramElement();

        // Starts the second phase copying source and destination
        getLog().logStep("Second copy phase: ", refProject, diagElm);

        DiagramElement cpyDiagElement = entry.getCopiedDiagramElement();

        ConnectorEnd2[] ends = getHelper().toConnectorEnds(diagElm.getEnds());
        ConnectorEnd2[] copyEnds = getHelper().toConnectorEnds(cpyDiagElement.getEnds());
        for (int j=0; j<ends.length; j++) {
            Object end = ends[j].getValue();
            if (end instanceof ModelElement2) {
                ModelElement2 endElement = (ModelElement2) end;
                if (getHelper().isSelected(endElement)) {
                    CopyEntry endEntry = findCopy(endElement);
                    if (endEntry == null) {
                        getLog().logFailure("Fail to copy property "+ends[j].getName()+"", refProject,
                              diagElm);
                        return 3;
                    }
                    copyEnds[j].setValue(endEntry.getCopiedElement());
                }
                else if (getHelper().isMirror(endElement))
                    copyEnds[j].setValue(endElement.getMirrorSource());
                else if (getHelper().isShared(endElement))
                    copyEnds[j].setValue(endElement);
            }
            else
                copyEnds[j].setValue(end);
        }

        return 0;
    }

    /**
     * Walks the model properties of the source element and its copy in pairs by index and remaps
     * each kind of reference; the first selected target without an entry aborts with 3.
     */
    private byte copyConnectorProperties (CopyEntry entry) {
        Project2 refProject = entry.getContext();
        ModelElement2 me = entry.getSourceElement();

        // Starts the second phase copying source and destination
        getLog().logStep("Second copy phase: ", refProject, me);

        ModelElement2 cpyElement = entry.getCopiedElement();

        ModelProperty[] properties = getHelper().toModelProperties(me.toModelPropertyArray());
        ModelProperty[] copyProperties = getHelper().toModelProperties(cpyElement.toModelPropertyArray());
        for (int j=0; j<properties.length; j++) {
            // A parent is not set as a value: the copy is added as a child of the mapped parent,
            // which is its copy, its mirror source or the shared parent itself.
            if (properties[j] instanceof ParentProperty) {
                ModelElement2 endElement = ((ParentProperty) properties[j]).getParentElement();
                if (getHelper().isSelected(endElement)) {
                    CopyEntry endEntry = findCopy(endElement);
                    if (endEntry == null) {
                        getLog().logFailure("Fail to copy property "+properties[j].getName()+": ",
                              refProject, me);
                        return 3;
                    }
                    endEntry.getCopiedElement().addChild(cpyElement);
                }
                else if (getHelper().isMirror(endElement))
                    endElement.getMirrorSource().addChild(cpyElement);
                else if (getHelper().isShared(endElement))
                    endElement.addChild(cpyElement);
            }
            else if (properties[j] instanceof ChoiceProperty) {
                // Choice selections are remapped like ends; a selection that is not selected,
                // mirrored or shared leaves the copy's selection untouched.
                ChoiceProperty choiceProp = (ChoiceProperty) properties[j];
                ChoiceProperty choiceCpy = (ChoiceProperty) copyProperties[j];
                ModelElement2 endElement = choiceProp.getSelection();
                if (endElement != null && getHelper().isSelected(endElement)) {
                    CopyEntry endEntry = findCopy(endElement);
                    if (endEntry == null) {
                        getLog().logFailure("Fail to copy property "+properties[j].getName()+": ",
                              refProject, me);
                        return 3;
                    }
                    choiceCpy.setSelection(endEntry.getCopiedElement());
                }
                else if (getHelper().isMirror(endElement))
                    choiceCpy.setSelection(endElement.getMirrorSource());
                else if (getHelper().isShared(endElement))
                    choiceCpy.setSelection(endElement);
            }
            else if (properties[j] instanceof CollectionProperty) {
                CollectionProperty collProp = (CollectionProperty) properties[j];
                CollectionProperty collCpy = (CollectionProperty) copyProperties[j];
                MetaModelElement modelList = collProp.getCollection();
                MetaModelElement copyList = collCpy.getCollection();
                // The copy's list is created only on the first value to add; with one selected and
                // one unrelated element, it receives just the first element's copy, and with no
                // matches it stays as it was.
                if (modelList != null) {
                    ModelElement2[] endElements = modelList.toArray();
                    if (endElements != null)
                        for (int k=0; k<endElements.length; k++) {
                            if (endElements[k] != null && getHelper().isSelected(endElements[k])) {
                                CopyEntry endEntry = findCopy(endElements[k]);
                                if (endEntry == null) {
                                    getLog().logFailure("Fail to copy property "+properties[j].getName()+": ",
                                          refProject, me);
                                    return 3;
                                }
                                if (copyList == null)
                                    collCpy.setElements(copyList = new MetaModelElementList());
                                copyList.add(endEntry.getCopiedElement());
                            }
                            else if (getHelper().isMirror(endElements[k])) {
                                if (copyList == null)
                                    collCpy.setElements(copyList = new MetaModelElementList());
                                copyList.add(endElements[k].getMirrorSource());
                            }
                            else if (getHelper().isShared(endElements[k])) {
                                if (copyList == null)
                                    collCpy.setElements(copyList = new MetaModelElementList());
                                copyList.add(endElements[k]);
                            }
                        }
                }
            }
            else if (properties[j] instanceof AssociationProperty) {
                // An association end is remapped the same way as a choice selection.
                AssociationProperty associationProp = (AssociationProperty) properties[j];
                AssociationProperty associationCpy = (AssociationProperty) copyProperties[j];
                ModelElementNode2 endElement = associationProp.getEnd();
                if (endElement != null && getHelper().isSelected(endElement)) {
                    CopyEntry endEntry = findCopy(endElement);
                    if (endEntry == null) {
                        getLog().logFailure("Fail to copy property "+properties[j].getName()+": ",
                              refProject, me);
                        return 3;
                    }
                    associationCpy.setEnd(endEntry.getCopiedElement());
                }
                else if (getHelper().isMirror(endElement))
                    associationCpy.setEnd(endElement.getMirrorSource());
                else if (getHelper().isShared(endElement))
                    associationCpy.setEnd(endElement);
            }
            else if (properties[j] instanceof BoolProperty
                     || properties[j] instanceof ComputedProperty) {
                // Does nothing else
            }
            else if (properties[j] instanceof SystemProperty) {
                // The actor of a system property is remapped the same way as an association end.
                SystemProperty systemPropTypeA = (SystemProperty) properties[j];
                SystemProperty systemPropTypeACpy = (SystemProperty) copyProperties[j];
                ActorNode endElement = systemPropTypeA.getActor();
                if (endElement != null && getHelper().isSelected(endElement)) {
                    CopyEntry endEntry = findCopy(endElement);
                    if (endEntry == null) {
                        getLog().logFailure("Fail to copy property "+properties[j].getName()+": ",
                              refProject, me);
                        return 3;
                    }
                    systemPropTypeACpy.setActor(endEntry.getCopiedElement());
                }
                else if (getHelper().isMirror(endElement))
                    systemPropTypeACpy.setActor(endElement.getMirrorSource());
                else if (getHelper().isShared(endElement))
                    systemPropTypeACpy.setActor(endElement);
            }
            else if (properties[j] instanceof AnchorProperty) {
                // omit anchor property
            }
            else if (properties[j] instanceof PropertyValue) {
                // Element values are remapped like other references, strings are copied, and any
                // other value type is left unset on the copy.
                PropertyValue propValue =
		    (PropertyValue) properties[j];
                PropertyValue propCpy =
                    (PropertyValue) copyProperties[j];
                Object value = propValue.getValue();
                if (value instanceof ModelElement2) {
                    ModelElement2 valueElement = (ModelElement2) value;
                    if (valueElement != null && getHelper().isSelected(valueElement)) {
                        CopyEntry endEntry = findCopy(valueElement);
                        if (endEntry == null) {
                            getLog().logFailure("Fail to copy property "+properties[j].getName()+": ",
                                  refProject, me);
                            return 3;
                        }
                        propCpy.setElementValue(endEntry.getCopiedElement());
                    }
                    else if (getHelper().isMirror(valueElement))
                        propCpy.setElementValue(valueElement.getMirrorSource());
                    else if (getHelper().isShared(valueElement))
                        propCpy.setElementValue(valueElement);
                } else if (value instanceof String) {
                    propCpy.setStringValue((String) value);
                }
            }
            else
                copyProperties[j].setValue(properties[j].getValue());
        }

        return 0;
    }

    // Looks up an already copied element that can be reused for the given element
    private ModelElement2 resolveMirror(ModelElement2 modelElement) {
        // A relationship end whose actor was already copied and not skipped resolves to the copied
        // actor's from or to end, matching the side of the source end.
        if (modelElement instanceof RelationshipEnd2) {
            RelationshipEnd2 relEnd = (RelationshipEnd2)modelElement;
            ActorNode partActor = relEnd.getActor();
            if (partActor != null) {
                CopyEntry refEntry = findCopy(partActor);
                if (refEntry != null) {
                    ModelElement2 newActorElement = refEntry.getCopiedElement();
                    if (!refEntry.isSkipped() &&
                        newActorElement != null) {
                        ActorNode newPartActor = (ActorNode)newActorElement;
                        if (relEnd.isFromEnd() ) {
                            return newPartActor.getFrom();
                        } else if (relEnd.isToEnd()) {
                            return newPartActor.getTo();
                        }
                    }
                }
            }
        }

        // An element whose getAddToRepository() is 1 is never reused by name; copyFirstPhase then
        // creates a new one.
        if (1 == modelElement.getAddToRepository())
            return null;

        // A getAllowDuplicateName() of 0 disables reuse by name, 2 also requires matching
        // ancestors, and any other value reuses the first entry with matching type and name.
        if (0 != modelElement.getAllowDuplicateName()) {
            if (2 == modelElement.getAllowDuplicateName()) {
                // elements match only when their parents match as well
                String modType = modelElement.getModelType();
                String modName = modelElement.getName();
                // Entries are scanned in getCopyEntries order, skipping skipped entries and those
                // without a copied element; the first full match wins.
                CopyEntry[] copyList = getCopyEntries();
                for (int i=0; i<copyList.length; i++) {
                    ModelElement2 newElement = copyList[i].getCopiedElement();

                    if (copyList[i].isSkipped())
                        continue;

                    if (newElement == null)
                        continue;
                    ModelElement2 origElement = copyList[i].getSourceElement();

                    String origModType = origElement.getModelType();
                    String origModName = origElement.getName();

                    // skip items of another type or name
                    if (! (getHelper().matches(modType, origModType) && getHelper().matches(modName, origModName))) {
                        continue;
                    }

                    // then check parent
                    Vector parents1 = new Vector();
                    ModelElement2 parent = modelElement.getParent();
                    while (parent != null) {
                        parents1.add(parent);
                        parent = parent.getParent();
                    }
                    Vector parents2 = new Vector();
                    parent = origElement.getParent();
                    while (parent != null) {
                        parents2.add(parent);
                        parent = parent.getParent();
                    }
                    if (parents1.size() == parents2.size()) {
                        boolean haveSameParent = true;

                        // Ancestors are compared level by level by type and name; chains [Package
                        // A, Model M] and [Package A, Model N] differ at the second level, so that
                        // candidate is rejected.
                        while (haveSameParent && !parents1.isEmpty()) {
                            ModelElement2 parent1 = (ModelElement2)parents1.remove(0);
                            ModelElement2 parent2 = (ModelElement2)parents2.remove(0);

                            String modType1 = parent1.getModelType();
                            String modType2 = parent2.getModelType();
                            String modName1 = parent1.getName();
                            String modName2 = parent2.getName();

                            haveSameParent = getHelper().matches(modType1, modType2)
                            && getHelper().matches(modName1, modName2);
                        }

                        if (haveSameParent)
                            return newElement;
                    }
                }
            }
            else {
                // Without the ancestor check, the first copied element of equal type and name is
                // reused wherever it sits in the tree.
                String modType = modelElement.getModelType();
                String modName = modelElement.getName();

                CopyEntry[] copyList = getCopyEntries();
                for (int i=0; i<copyList.length; i++) {
                    ModelElement2 newElement = copyList[i].getCopiedElement();

                    if (copyList[i].isSkipped())
                        continue;

                    if (newElement == null)
                        continue;
                    ModelElement2 origElement = copyList[i].getSourceElement();

                    String origModType = origElement.getModelType();
                    String origModName = origElement.getName();

                    // reuse an element of the same type and name
                    if (getHelper().matches(modType, origModType) && getHelper().matches(modName, origModName))
                        return newElement;
                }
            }
        }

        return null;
    }
}
