/*
 * Builds a sequence-style interaction diagram for one node: an actor on the left, a lifeline on
 * the right, one activation bar on the lifeline, and then one message or combined fragment (alt,
 * loop, decision) per step. The base class calls the overridden hooks. buildElements places the
 * three participants and passes the root steps to buildFragments, which turns plain steps into
 * messages and hands grouped steps to buildCombinedFragment, which recurses back for each
 * operand's contents. Every element is first looked up through findExisting, so a rebuild reuses
 * and renames elements already linked to the same model element instead of duplicating them. The
 * shared InteractionElementBuilder supplies the running coordinates (getX, getY, getHeight) that
 * are read before and after each nested build, and it gets setNode for each element found or made.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

public class InteractionDiagram2 extends BaseDiagramBuilder {
    public InteractionDiagram2(Project2 rProject, DiagramContext context) {
        // Passes "InteractionDiagram" to the base builder with the project and context that
        // getProject and getContext later return.
        super("InteractionDiagram", rProject, context);
    }

    @Override
    protected String getLabel(DiagramElementNode root) {
        // The label comes from the root node's source name, not from any diagram element.
        return root.getSourceName();
    }

    /**
     * Casts to SequenceDiagramEditor, so the base class must only hand this builder diagrams of
     * that type, or the cast throws ClassCastException.
     */
    @Override
    protected void onNodeCreated(DiagramElementNode root, Diagram2 rDiagram) {
        ((SequenceDiagramEditor)rDiagram).setEditMode(1);

        // Remember that this node maps to this particular diagram
        root.setDiagramId(rDiagram.getId());
    }

    @Override
    protected DiagramElementBuilder createElementBuilder(DiagramElementNode root, Diagram2 diagram, StyleSet styles, LayoutInfo layout, DiagramPrefs prefs) {
        // layoutElement and buildElements cast the builder back to InteractionElementBuilder, so
        // this factory must keep returning that type.
        return new InteractionElementBuilder(root, diagram, styles, layout, prefs);
    }

    /**
     * Sets the actor and lifeline tops to the builder's Y and places the activation so its bottom
     * edge ends 10 below Y. For example, Y = 200 and a height of 150 give an activation Y of 60
     * and a bottom edge at 210.
     */
    @Override
    protected void layoutElement(Diagram2 diagram, DiagramElementBuilder rBuilder) {
        InteractionElementBuilder rSequence = (InteractionElementBuilder)rBuilder;
        InteractionActorModel rActor = rSequence.getActor();
        InteractionLifelineModel rLifeline = rSequence.getLifeline();
        LockedConnector rActivation = rSequence.getActivation();
        int Y = rSequence.getY();

        rActor.setY(Y);
        rLifeline.setY(Y);
        rActivation.setY(Y - rActivation.getHeight() + 10);
    }

    @Override
    protected void onDiagramLoaded(Diagram2 rDiagram) { }

    @Override
    protected boolean canCreateElements() {
        return false;
    }

    @Override
    protected void buildElements(DiagramElementBuilder rBuilder) {
        InteractionElementBuilder rSequence = (InteractionElementBuilder)rBuilder;
        Diagram2 rDiagram = rSequence.diagram;
        DiagramElementNode root = rSequence.node;
        String sType = "InteractionActor";
        String sModelType = "InteractionActor";

        // On a hit, findExisting also calls setNode on rSequence, so the builder's current node
        // becomes the reused actor.
        InteractionActorModel rActor = (InteractionActorModel)findExisting(rDiagram, root, sType, sModelType, rSequence);

        // Default actor name is the first model element's nickname, otherwise "User"
        String sName;
        // When there are no model elements the localized "User" is used; otherwise the first
        // element's nickname is used, even when there are several.
        ProjectElement[] aElements = this.getProject().getModels().getElements();

        if (aElements == null || aElements.length == 0) {
            sName = Localizer.get().get("User");
        } else {
            sName = aElements[0].getNickname();

        }
        // A new actor takes sName. A reused actor is renamed only when exactly one model element
        // exists, so with two or more its current name is kept.
        if (rActor == null) {
            rActor = (InteractionActorModel)createNode(rDiagram, null, root, sName, sType, sModelType, rSequence);
        } else {
            // Keep the actor's name in sync with the only model element
            if (aElements != null && aElements.length == 1) {
                rActor.getModel().setNickname(sName);
            }
        }
        // Fixed bounds (x 100, y 40, 100 by 35) are applied on every build, so a moved actor is
        // put back.
        rActor.setBounds(100, 40, 100, 35);
        rActor.setVisible(true);

        sType = "InteractionLifeLine";
        sModelType = "InteractionLifeLine";

        InteractionLifelineModel rLifeline = (InteractionLifelineModel)findExisting(rDiagram, root, sType, sModelType, rSequence);

        // Default lifeline name is the nickname of the enclosing system, otherwise "System"
        sName = null;
        // Climbs the project's parent chain and stops at the first SystemElement; if none is
        // found, sName stays null.
        ModelElement2 rElement = this.getProject().getParent();

        while (rElement != null) {
            if (rElement instanceof SystemElement) {
                sName = rElement.getNickname();
                break;
            }
            rElement = rElement.getParent();
        }

        // The "System" fallback applies only when creating a lifeline. A reused lifeline with no
        // enclosing system keeps its current name.
        if (rLifeline == null) {
            if (sName == null) {
                sName = Localizer.get().get("System");
            }
            rLifeline = (InteractionLifelineModel) createNode(rDiagram, null, root, sName, sType, sModelType, rSequence);
        } else {
            // Keep the lifeline's name in sync with the enclosing system
            if (sName != null) {
                rLifeline.getModel().setNickname(sName);
            }
        }
        // The lifeline sits 300 to the right of the actor's fixed x of 100, which leaves room for
        // messages between them.
        rLifeline.setBounds(400, 40, 100, 35);

        // Reuse an activation whose model is registered with the lifeline
        LockedConnector rActivation = null;
        // The registry returned by syncNickname holds the activation models tied to this lifeline.
        // When it is empty, the diagram scan is skipped, and otherwise the first Activation
        // element whose model is registered is reused.
        NicknameRegistry pKeyMap = ((ClassifierFigure)rLifeline.getModel()).syncNickname();

        if (pKeyMap.count() > 0) {
            DiagramElement[] aActivations = rDiagram.findElementsByType("Activation");
            int i, cActivations = aActivations == null ? 0 : aActivations.length;

            for (i = 0; i < cActivations; i++) {
                if (pKeyMap.hasKey(aActivations[i].getModel())) {
                    rActivation = (LockedConnector)aActivations[i];
                    break;
                }
            }
        }
        // Otherwise create a new activation and register its model with the lifeline
        if (rActivation == null) {
            // A fresh activation gets a factory-made model, and that model is registered with the
            // lifeline so the next build finds it in the lookup above.
            rActivation = (LockedConnector)rDiagram.createNode("Activation");
            ActivationModel rActivationModel = (ActivationModel)this.getContext().getFactory().create("Activation");

            rActivation.setModel(rActivationModel);
            ((ClassifierFigure)rLifeline.getModel()).syncNickname().add(rActivationModel);
        }
        // The coordinates read below through getX and getY are taken only after this call.
        rSequence.connect(rActor, rLifeline, rActivation);

        // Once all nodes are connected, setup the activation anchor
        rActivation.setX(rSequence.getX() - 4);
        rActivation.setWidth(9);
        rActivation.setHeight(rSequence.getY() + 30);

        // The root steps start with an empty prefix, so top-level messages are named "1.", "2.",
        // and so on. A null operand means they are not attached to any frame.
        buildFragments(root.getSteps().getItems(), "", rSequence, null, rActivation);
    }

    @Override
    protected String[] getLabels(Diagram2 diagram) {
        // Both label accessors require the diagram to be a SequenceDiagramEditor, as onNodeCreated
        // does.
        return ((SequenceDiagramEditor)diagram).getNames();
    }

    @Override
    protected void setLabels(Diagram2 diagram, String[] aNames) {
        ((SequenceDiagramEditor)diagram).setNames(aNames);
    }

    /**
     * Dispatches each step on its kind: 1 opens an alt group, 4, 5 and 7 become loops, 9 becomes a
     * lost/found message, and every other kind, including a 2 or 3 that does not follow a 1,
     * becomes an actor-lifeline message. A null array builds nothing.
     */
    private void buildFragments(InteractionFragmentModel[] aFragments, String sLabel, InteractionElementBuilder rSequence, InteractionOperandModel rOperand, LockedConnector rActivation) {
        int cFragments = aFragments == null ? 0 : aFragments.length;

        for (int f = 0; f < cFragments; f++) {
            InteractionFragmentModel rFragment = aFragments[f];

            switch (rFragment.getKind()) {
                case 1:
                    // An "if" step is grouped with the "else if" and "else" steps that follow it
                    int iFragments = f;
                    Collection<InteractionFragmentModel> ccIf;
                    InteractionFragmentModel[] aIf;

                    ccIf = new ArrayList<InteractionFragmentModel>();
                    ccIf.add(rFragment);

                    while ((f + 1) < cFragments) {
                        InteractionFragmentModel rStep = aFragments[f + 1];

                        if (rStep.getKind() == 2 || rStep.getKind() == 3) {
                            f++;
                            ccIf.add(rStep);
                        } else {
                            break;
                        }
                    }
                    aIf = new InteractionFragmentModel[ccIf.size()];
                    ccIf.toArray(aIf);
                    buildCombinedFragment(InteractionOperatorKind.ALT, aIf, sLabel, iFragments, rSequence, rOperand, rActivation);
                    break;

                case 5:
                case 4:
                case 7:
                    // Each loop kind becomes a single-operand LOOP fragment, numbered by its own
                    // index f.
                    InteractionFragmentModel[] aLoop = new InteractionFragmentModel[1];

                    aLoop[0] = rFragment;
                    buildCombinedFragment(InteractionOperatorKind.LOOP, aLoop, sLabel, f, rSequence,rOperand,rActivation);
                    break;

                case 9:
                    // Lost/found message from the lifeline to a free end node
                    int Y = rSequence.getHeight();
                    InteractionLifelineModel rSourceAnchor = rSequence.getLifeline();
                    int iSourceX = rSequence.getX();
                    ActivityNode rOtherNode = null;

                    // Reuse the end node of an existing message
                    DiagramElement rMessageElement = this.findExisting(rSequence.diagram, rFragment, "Message", "Message", rSequence);

                    if (rMessageElement != null) {
                        ActivityNode rEnd = ((Connector)rMessageElement).getTarget();
                        if (rEnd instanceof BlackStyleDefaults) {
                            rOtherNode = rEnd;
                        }
                    }
                    if (rOtherNode == null) {
                        rOtherNode = (ActivityNode)rSequence.diagram.createNode("LostFoundMessageEnd");
                    }
                    rSequence.setNode(rOtherNode);

                    // rOtherActivation stays null, so createMessage clears the message's target
                    // activation.
                    LockedConnector rOtherActivation = null;
                    // The free end is placed 150 to the right of the lifeline's x and 10 above the
                    // message's Y.
                    int iTargetX = iSourceX + 150;
    
                    rOtherNode.setX(iTargetX);
                    rOtherNode.setY(Y - 10);
    
                    String sActionName = describeElement(rFragment, true, "Message", rSequence);

                    String sNewPrefix;

                    // The prefix combines the parent label with this step's 1-based index: sLabel
                    // "2." at f = 0 gives "2.1.".
                    sNewPrefix = sLabel + (f + 1) + ".";
    
                    ControlFlowEdge rFlow = createMessage(rSequence.diagram, rFragment, sActionName, rSourceAnchor, rActivation, rOtherNode, rOtherActivation, sNewPrefix, rSequence);
    
                    // After reroute, the source and target points are given the same Y, so the
                    // message is horizontal.
                    rFlow.reroute();
                    rFlow.setPoints(iSourceX, Y);
                    rFlow.setPoints(iTargetX, Y);
	    
                    // Add new edge to the parent fragment
                    if (rOperand != null) {
                        ((InteractionOperandElement)rOperand.getModel()).getLines().add(rFlow.getModel());
                    }
                    // Unlike the default case, a lost/found message does not recurse into child or
                    // nested steps.
                    break;

                default:
                    // Message between actor and lifeline; kind 10 runs from the lifeline back to the actor
                    Y = rSequence.getHeight();

                    ParticipantNode rSourceNode, rTargetNode;
                    LockedConnector rSourceActivation, rTargetActivation;

                    // Kind 10 runs from the lifeline, with the activation at getX, to the actor at
                    // getEndX. Every other kind runs the other way, with the activation on the
                    // target end.
                    if (rFragment.getKind() == 10) {
                        rSourceNode = rSequence.getLifeline();
                        rSourceActivation = rActivation;
                        iSourceX = rSequence.getX();
                        rTargetNode = rSequence.getActor();
                        rTargetActivation = null;
                        iTargetX = rSequence.getEndX();
                    } else {
                        rSourceNode = rSequence.getActor();
                        rSourceActivation = null;
                        iSourceX = rSequence.getEndX();
                        rTargetNode = rSequence.getLifeline();
                        rTargetActivation = rActivation;
                        iTargetX = rSequence.getX();
                    }
                    sActionName = describeElement(rFragment, true, "Message", rSequence);

                    sNewPrefix = sLabel + (f + 1) + ".";
    
                    rFlow = createMessage(rSequence.diagram, rFragment, sActionName, rSourceNode, rSourceActivation, rTargetNode, rTargetActivation, sNewPrefix, rSequence);
    
                    rFlow.reroute();
                    rFlow.setPoints(iSourceX, Y);
                    rFlow.setPoints(iTargetX, Y);
	    
                    // Add new edge to the parent fragment
                    if (rOperand != null) {
                        ((InteractionOperandElement)rOperand.getModel()).getLines().add(rFlow.getModel());
                    }
                    // Child steps and nested steps are both built under this message's prefix and
                    // the same enclosing operand.
                    buildFragments(rFragment.getChildSteps().getItems(), sNewPrefix, rSequence, rOperand, rActivation);
                    buildFragments(rFragment.getNestedSteps().getItems(), sNewPrefix, rSequence, rOperand, rActivation);
                    break;
            }
        }
    }

    /**
     * Each decision step becomes its own single-operand DECISION fragment. Its index s is passed
     * as iFirst, so buildCombinedFragment labels it with a letter rather than a number. A null
     * array builds nothing.
     */
    private void buildDecisionSteps(DecisionStep[] aSteps, String sLabel, InteractionElementBuilder rSequence, InteractionOperandModel rOperand, LockedConnector rActivation) {
        int cSteps = aSteps == null ? 0 : aSteps.length;
        
        for (int s = 0; s < cSteps; s++) {
            DecisionStep rStep = aSteps[s];
            DecisionStep[] aCase = new DecisionStep[1];

            aCase[0] = rStep;
            this.buildCombinedFragment(InteractionOperatorKind.DECISION, aCase, sLabel, s, rSequence, rOperand, rActivation);
        }
    }

    private void buildCombinedFragment(InteractionOperatorKind iOp, ModelElement2[] aOperands, String sPrefix, int iFirst, InteractionElementBuilder rSequence, InteractionOperandModel rOperand, LockedConnector rActivation) {
        int cOperands = aOperands == null ? 0 : aOperands.length;
        int f;
        String sModelType;
        ActivityNode rFragmentNode;

        // An empty or null operand list creates no fragment.
        if (cOperands == 0) {
            return;
        }
        rFragmentNode = null;
        sModelType = "CombinedFragment";

        // The search stops at the first operand already linked to a CombinedFragment in this
        // diagram, so any operand can carry the reused frame.
        for (f = 0; f < cOperands && rFragmentNode == null; f++) {
            rFragmentNode = (ActivityNode)findExisting(rSequence.diagram, aOperands[f], sModelType, sModelType, rSequence);
        }
        if (rFragmentNode == null) {
            // A new frame is created inside the enclosing operand and linked to the first operand
            // step only.
            rFragmentNode = createNode(rSequence.diagram, rOperand, aOperands[0], "", sModelType, sModelType, rSequence);
        } else {
            // A reused frame is attached again to the current enclosing operand, both as a model
            // child and as a diagram node.
            rSequence.setNode(rFragmentNode);
            if (rOperand != null) {
                rOperand.getModel().addChild(rFragmentNode.getModel());

                rOperand.addNode(rFragmentNode);
            }
        }
        InteractionElement rModel = (InteractionElement)rFragmentNode.getModel();
        rModel.setKind(iOp);

        // The frame spans from 20 left of the actor to 20 right of the lifeline's right edge. With
        // the actor at 100 and the lifeline at 400 with width 100, this gives x 80 and width 440.
        int iLeft = rSequence.getActor().getX() - 20;
        int iRight = rSequence.getLifeline().getX() + rSequence.getLifeline().getWidth() + 20;

        rFragmentNode.setX(iLeft);
        rFragmentNode.setWidth(iRight - iLeft);
        rFragmentNode.setHeight(rSequence.getHeight());

        // Widen the enclosing frames until one already starts left of the new fragment
        if (rOperand != null) {
            DiagramElement rNode = rFragmentNode;
            DiagramElement rNext = rOperand;

            while (rNext != null) {
                if (rNext instanceof InteractionFrame) {
                    if (rNext.getX() < rNode.getX()) {
                        break;
                    }

                    rNext.setX(rNode.getX() - 10);
                    rNext.setWidth(rNode.getWidth() + 20);

                    rNode = rNext;
                }
                if (rNext instanceof InteractionOperandModel) {
                    ModelContainer rOwner = rNext.getModel().getParent();

                    if (rOwner != null) {
                        rNext = rSequence.diagram.findElement(rOwner);
                    }
                    continue;
                }
                if (rNext instanceof ActivityNode) {
                    ActivityNode rOwner = (ActivityNode)rNext;

                    rNext = rOwner.getParentNode();
                    
                }
            }
        }

        rModel = (InteractionElement)rFragmentNode.getModel();
        // The actor and lifeline models are added to the fragment's lifelines on every build.
        rModel.getLifelines().add(rSequence.getActor().getModel());
        rModel.getLifelines().add(rSequence.getLifeline().getModel());
        String sMemberType = "InteractionOperand";
        String sMemberModelType = "InteractionOperand";
        String sNickname;

        // Ensure that the operand children are in the correct Z order
        MetaModelElement rOperands = new OrderedElementList();

        // The first operand starts at the height reached before any of its contents are built.
        int iTop = rSequence.getHeight();

        for (f = 0; f < cOperands; f++) {
            ModelElement2 rStep = aOperands[f];

            if (rStep instanceof InteractionFragmentModel) {
                // The operand nickname follows the step kind: kinds 1, 2, 3, 4, 5 and 7 have
                // localized words, any other kind gives null, and a non-fragment step, such as a
                // DecisionStep, gets the literal "extension".
                switch (((InteractionFragmentModel)rStep).getKind()) {
                    case 1:
                        sNickname = Localizer.get().get("if");
                        break;
                    case 2:
                        sNickname = Localizer.get().get("else if");
                        break;
                    case 3:
                        sNickname = Localizer.get().get("else");
                        break;
                    case 5:
                        sNickname = Localizer.get().get("for each");
                        break;
                    case 4:
                        sNickname = Localizer.get().get("while loop");
                        break;
                    case 7:
                        sNickname = Localizer.get().get("loop until");
                        break;
                    default:
                        sNickname = null;
                        break;
                }
            } else {
                sNickname = "extension";
            }
            InteractionOperandModel rOperandNode;
            InteractionOperandElement rOperandModel;
 
            // This overload uses the fragment's model as container and the step as the link
            // source, so each step keeps its own operand across rebuilds.
            rOperandNode = (InteractionOperandModel)this.createNode(rSequence.diagram, null, rModel, rStep, sNickname, sMemberType, sMemberModelType, rSequence);
            rOperandModel = (InteractionOperandElement)rOperandNode.getModel();

            InteractionConstraintModel rConstraint = rOperandModel.getConstraint();
            String sCondition;

            // A constraint is created only when the operand has none; later builds just replace
            // its text.
            if (rConstraint == null) {
                rConstraint = (InteractionConstraintModel)this.getContext().getFactory().create("InteractionConstraint");
                rOperandModel.setConstraint(rConstraint);
            }
            // Defaults are off here, so a step with an empty nickname gives an empty or null
            // condition instead of "Unnamed ...".
            sCondition = describeElement(rStep, false, null, rSequence);
            rConstraint.setText(sCondition);

            // Use first condition for the operator name
            if (f == 0) {
                // Only the first operand names the whole frame, for example the "if" word followed
                // by that step's condition.
                rModel.setNickname(sNickname + " " + sCondition);
            }
            String sNewPrefix;

            // Decision operands get a letter index from iFirst + f, and all others get the number
            // iFirst + 1 + f. For example, iFirst 2 and f 1 give sPrefix followed by "4.".
            if (rStep instanceof DecisionStep) {
                StringBuffer cb = new StringBuffer(4);

                DataNode.appendLetterIndex(cb, iFirst + f);
                sNewPrefix = sPrefix + cb.toString() + ".";
            } else {
                sNewPrefix = sPrefix + (iFirst + 1 + f) + ".";
            }
            if (rStep instanceof InteractionFragmentModel) {
                // Contents are built with this operand as the enclosing one, so their messages are
                // added to its lines and nested frames widen it.
                buildFragments(((InteractionFragmentModel)rStep).getChildSteps().getItems(), sNewPrefix, rSequence, rOperandNode, rActivation);
                buildFragments(((InteractionFragmentModel)rStep).getNestedSteps().getItems(), sNewPrefix, rSequence, rOperandNode, rActivation);
            } else {
                this.buildDecisionSteps(((DecisionStep)rStep).getCaseSteps().getItems(), sNewPrefix, rSequence, rOperandNode, rActivation);
            }
            // Each operand runs from iTop to the height reached after its contents are built, and
            // the next one starts there. For example, a top of 200 and a bottom of 260 give a
            // height of 60.
            int iBottom = rSequence.getHeight();

            rOperandNode.setBounds(iLeft, iTop, iRight - iLeft, iBottom - iTop);
            iTop = iBottom;

            rOperands.add(rOperandModel);
        }

        // The frame is then lifted so its bottom meets the builder's current Y.
        rFragmentNode.setY(rSequence.getY() - rFragmentNode.getHeight());

        // Append any model children missing from the operands Z-order
        ModelElement2[] aRemnants = rModel.toChildrenArray();
        int c, cRemnants = aRemnants == null ? 0 : aRemnants.length;

        for (c = 0; c < cRemnants; c++) {
            if (!rOperands.contains(aRemnants[c])) {
                rOperands.add(aRemnants[c]);
            }
        }
        rModel.reorderChildren(rOperands);
    }

    /**
     * An endpoint matches only if its element is in this same diagram object and both its element
     * type and its model type are equal to the requested strings. The first match becomes the
     * builder's node, and when there is no match, null is returned and setNode is not called.
     */
    private DiagramElement findExisting(Diagram2 diagram, ModelElement2 rRelated, String sElementType, String sModelType, InteractionElementBuilder rBuilder) {
        // Find an element of this diagram already linked to the model element
        ModelEndpoint[] aEndpoints = ModelLinkUtil.getEndpoints(rRelated);

        int e, cEndpoints = aEndpoints == null ? 0 : aEndpoints.length;

        for (e = 0; e < cEndpoints; e++) {
            DiagramElement rElement = aEndpoints[e].getElement();

            if (rElement == null || rElement.getDiagram() != diagram)
                continue;

            if (!rElement.getElementType().equals(sElementType))
                continue;

            if (rElement.getModel() == null || !rElement.getModel().getModelType().equals(sModelType))
                continue;

            rBuilder.setNode(rElement);
            return rElement;
        }
        return null;
    }

    private ActivityNode createNode(Diagram2 diagram, ActivityNode rFragment, ModelElement2 rSource, String sName, String sElementType, String sModelType, InteractionElementBuilder rBuilder) {
        // The container model is taken from the fragment node, or null when there is no fragment.
        return createNode(diagram, rFragment, rFragment == null ? null : rFragment.getModel(), rSource, sName, sElementType, sModelType, rBuilder);
    }

    /**
     * A reused node is renamed whenever sName is not null, so an empty string, as
     * buildCombinedFragment passes, also renames it. A new node gets a model only when sModelType
     * is not null, is added to the fragment when one is given, and is linked to rSource so that
     * later lookups find it.
     */
    private ActivityNode createNode(Diagram2 diagram, ActivityNode rFragment, ModelElement2 rContainer, ModelElement2 rSource, String sName, String sElementType, String sModelType, InteractionElementBuilder rBuilder) {
        ActivityNode rNode = (ActivityNode)findExisting(diagram, rSource, sElementType, sModelType, rBuilder);
        ModelElement2 rModel = rNode == null ? null : rNode.getModel();

        if (rNode == null) {
            rNode = (ActivityNode)diagram.createNode(sElementType, true);

            if (sModelType != null) {
                rModel = createModelElement(sModelType, sName, diagram, rContainer);
                rNode.setModel(rModel);
            }
            if (rFragment != null) {
                rFragment.addNode(rNode);
            }
            ModelLinkUtil.link(rSource, null, rModel, rNode);
        } else {
            if (sName != null) {
                rModel.setNickname(sName);
            }
        }
        // Both paths end by making the node the builder's current one.
        rBuilder.setNode(rNode);
        return rNode;
    }

    /**
     * Reuses or creates a message and then, on every call, reconnects both ends, sets or clears
     * the activations, and sets the name. This way a reused message matches the current
     * participants.
     */
    private ControlFlowEdge createMessage(Diagram2 diagram, ModelElement2 rSource, String sName, ActivityNode source, LockedConnector sourceActivation, ActivityNode target, LockedConnector targetActivation, String sNewPrefix, InteractionElementBuilder rBuilder) {
        String sElementType = "Message";
        String sModelType = "Message";
        ControlFlowEdge rNode = (ControlFlowEdge)findExisting(diagram, rSource, sElementType, sModelType, rBuilder);
        MessageRelationship rModel = rNode == null ? null : (MessageRelationship)rNode.getModel();

        if (rNode == null) {
            rModel = (MessageRelationship)createModelElement(sModelType, sName, diagram, null);
            rNode = (ControlFlowEdge)diagram.createNode(sElementType, true);
            rNode.setModel(rModel);
            ModelLinkUtil.link(rSource, null, rModel, rNode);
            rNode.setVisible(true);
        } else {
            rModel.setNickname(sName);
        }
        rModel.getFrom().connectTo((MessageEndpoint)source.getModel());
        rModel.getTo().connectTo((MessageEndpoint)target.getModel());

        rNode.setSource(source);
        rNode.setTarget(target);

        if (sourceActivation != null) {
            rModel.setSourceActivation((ActivationModel)sourceActivation.getModel());
        } else {
            rModel.setSourceActivation((ActivationModel)null);
        }
        if (targetActivation != null) {
            rModel.setTargetActivation((ActivationModel)targetActivation.getModel());
        } else {
            rModel.setTargetActivation((ActivationModel)null);
        }
        rNode.setVisible(true);
        // The name holds the numeric prefix, such as "2.1.", while the nickname holds the
        // described text.
        rModel.setName(sNewPrefix);
        rBuilder.setNode(rNode);
        return rNode;
    }

    /**
     * Relationship types are created by the factory without a container. Every other type is
     * created as a child of rContainer, which falls back to the diagram's default parent when
     * null.
     */
    private ModelElement2 createModelElement(String sType, String sName, Diagram2 diagram, ModelElement2 rContainer) {
        if (ModelTypeRegistry.instance.isRelationshipModelType(sType)) {
            return this.getContext().getFactory().createRelationship(sType, sName);
        }
        if (rContainer == null) {
            rContainer = diagram.createDefaultParent(true);
        }
        return rContainer.createChild(sType, sName);
    }

    /**
     * Fragments and decision steps are routed to their own describers, which ignore bFillDefaults
     * and sType. For any other element, an empty nickname with defaults on gives, for example, the
     * localized "Unnamed Message". With defaults off it is returned unchanged, and a non-empty
     * nickname goes through GlossaryTextFormatter.
     */
    private String describeElement(ModelElement2 rElement, boolean bFillDefaults, String sType, InteractionElementBuilder rBuilder) {
        if (rElement instanceof InteractionFragmentModel) {
            return describeFragment((InteractionFragmentModel)rElement, rBuilder);
        }
        if (rElement instanceof DecisionStep) {
            return describeDecision((DecisionStep)rElement);
        }
        String sName = rElement.getNickname();

        if (sName == null || sName.length() == 0) {
            if (bFillDefaults) {
                sName = Localizer.get().get("Unnamed " + sType);
            }
        } else {
            sName = GlossaryTextFormatter.format(sName, rElement, this.getContext().getFactory());
        }
        return sName;
    }
}
