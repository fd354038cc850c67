/*
 * Builds the nodes and control flows of an activity diagram from a model element's tree of
 * activity steps. buildActivityNodes places an initial node, then walks the steps recursively
 * through buildStepSequence, buildActionSequence, buildActivityStep and buildDecisionBranches.
 * Each of these returns a StepResult holding the entry node, exit node, pending node, a label for
 * the next incoming flow and the last loop step. Nodes are first looked up through model links and
 * flows through outgoing edges, so running it again over an existing diagram reuses elements. The
 * ActivityDiagramContext passed down collects the touched nodes and edges plus the step-to-node
 * bindings that the final passes of buildActivityNodes read.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.ui.link.ModelLink;

/**
 * Fills in the BaseDiagramBuilder hooks for activity diagrams; the builder object handed to the
 * hooks is always the ActivityDiagramContext made in createDiagramElement.
 */
public class ActivityDiagramBuilder extends BaseDiagramBuilder {
    /**
     * Translated "TRUE" text, put on flows that enter a taken branch or loop body and on the flow
     * leaving a type 7 check.
     */
    private String trueLabel;
    /**
     * Translated "FALSE" text, put on flows to the next condition, into a closing else branch,
     * into a merge, back to a type 7 body, and out of a type 5 or 4 check.
     */
    private String falseLabel;

    public ActivityDiagramBuilder(Project2 project, DiagramContext context) {
        super("ActivityDiagram", project, context);
        // Both labels are translated once here and reused for every labelled flow this builder
        // creates.
        this.trueLabel = Localizer.getInstance().translate("TRUE");
        this.falseLabel = Localizer.getInstance().translate("FALSE");
    }

    @Override // app.ui.BaseDiagramBuilder
    protected String getElementName(DiagramElementNode model) {
        // The element is named after its source, not its own nickname.
        return model.getSourceName();
    }

    @Override // app.ui.BaseDiagramBuilder
    protected void linkElementToModel(DiagramElementNode model, Diagram2 diagram) {
        // Sets the 256 bit of the diagram flags while leaving the other bits as they are; the
        // check avoids a redundant write.
        if ((diagram.getFlags() & 256) == 0) {
            diagram.setFlags(diagram.getFlags() | 256);
        }
        model.setDiagramId(diagram.getId());
    }

    @Override // app.ui.BaseDiagramBuilder
    protected DiagramElementBuilder createDiagramElement(DiagramElementNode element, Diagram2 diagram, StyleSet styleSet, LayoutInfo layoutInfo, DiagramPrefs prefs) {
        // The returned context is what buildActivityNodes casts back to ActivityDiagramContext.
        return new ActivityDiagramContext(element, diagram, styleSet, layoutInfo, prefs);
    }

    @Override // app.ui.BaseDiagramBuilder
    protected void applyAutoLayout(Diagram2 diagram, DiagramElementBuilder builder) {
        // Only records the layout name on the diagram; no nodes are moved here.
        diagram.setLayoutName("baUtolAyout");
    }

    @Override // app.ui.BaseDiagramBuilder
    protected void initDiagram(Diagram2 diagram) {
    }

    @Override // app.ui.BaseDiagramBuilder
    protected boolean supportsAutoLayout() {
        return true;
    }

    @Override // app.ui.BaseDiagramBuilder
    protected void buildActivityNodes(DiagramElementBuilder builder) {
        // The cast holds because createDiagramElement always returns an ActivityDiagramContext.
        ActivityDiagramContext ctx = (ActivityDiagramContext) builder;
        Diagram2 diagram = ctx.diagram;
        DiagramElementNode parent = ctx.element;
        // The initial node is keyed by the parent element with no previous node, so it gets no
        // incoming flow and is reused on rebuild.
        ActivityNode entryNode = getOrCreateNode(diagram, parent, "", "InitialNode", "InitialNode", null, null, null, ctx);
        // The top-level sequence starts at the initial node with an empty number prefix, so top
        // steps are numbered "1.", "2." and so on.
        StepResult sequence = buildStepSequence(parent.getActivity().getItems(), "", diagram, entryNode, null, null, ctx);
        ActivityNode lastFlowNode = sequence.exit;
        ModelElement2 lastStep = sequence.lastStep;
        String label = sequence.label;
        // Actions whose names reference other elements get a flow to those elements
        ModelElement2[] actions = ctx.getActions();
        // A null action array is treated as empty.
        int count = actions == null ? 0 : actions.length;
        ModelIndex index = new ModelIndex(getContext().getModel());
        for (int i = 0; i < count; i++) {
            ModelElement2 action = actions[i];
            ActivityNode actionNode = ctx.getNodeFor(action);
            if (actionNode != null) {
                String name = action.getNickname();
                TextRun[] segments = TokenStyles.parseTokens(name);
                // A name without tokens gives no segments and so no flows.
                int segCount = segments == null ? 0 : segments.length;
                for (int j = 0; j < segCount; j++) {
                    TextRun segment = segments[j];
                    if (segment.isReference) {
                        // The referenced name skips the segment's first character; for a segment
                        // with start 4 and end 10 the lookup uses characters 5 to 9 of the
                        // nickname.
                        ModelElement2 child = index.find(name.substring(segment.start + 1, segment.end));
                        if (child != null) {
                            ActivityNode target = ctx.getNodeFor(child);
                            if (target != null) {
                                // Reference flows are only drawn when both ends already have nodes
                                // from the step walk above.
                                getOrCreateControlFlow(diagram, actionNode, target, ctx);
                            }
                        }
                    }
                }
            }
        }
        // Nodes bound to a step are connected to that step's node
        ActivityNode fallbackExit = null;
        ActivityNode[] entries = ctx.getNodes();
        int entryCount = entries == null ? 0 : entries.length;
        for (int i2 = 0; i2 < entryCount; i2++) {
            ActivityNode node = entries[i2];
            // Bindings come from ctx.bindStep, which buildStepSequence applies to pending nodes
            // left by decision branches.
            ActivityStep step = ctx.getStepFor(node);
            if (step != null) {
                ActivityNode targetEntry = ctx.getNodeForStep(step);
                if (targetEntry != null) {
                    getOrCreateControlFlow(diagram, node, targetEntry, ctx);
                } else if (lastStep == step) {
                    fallbackExit = node;
                }
            }
        }
        // When the top sequence ends in a terminating step, its exit is null and no final node is
        // added.
        if (lastFlowNode != null) {
            // The sequence's outgoing label goes on the flow into the final node; after a trailing
            // type 5 loop, for example, the flow from the check node to the final node reads
            // FALSE.
            ActivityNode finalNode = getOrCreateNode(diagram, parent, "", "ActivityFinalNode", "ActivityFinalNode", label, null, lastFlowNode, ctx);
            if (fallbackExit != null) {
                getOrCreateControlFlow(diagram, fallbackExit, finalNode, ctx);
            }
        }
    }

    @Override // app.ui.BaseDiagramBuilder
    protected String[] getExtraStyles(Diagram2 diagram) {
        // The diagram must be a StyledDiagram, otherwise the cast throws ClassCastException.
        return ((StyledDiagram) diagram).getStyleNames();
    }

    @Override // app.ui.BaseDiagramBuilder
    protected void setExtraStyles(Diagram2 diagram, String[] styles) {
        ((StyledDiagram) diagram).setStyleNames(styles);
    }

    /**
     * Chains each step as one node after previousNode and, when handleSubActions is set, expands
     * its action set and sub steps in place before moving to the next step. index is the position
     * of steps[0] in the enclosing list and only affects numbering. Returns early with a null exit
     * when a step ends the flow; a type 6 step is handed back as the pending node.
     */
    private StepResult buildActionSequence(ModelElement2[] steps, Diagram2 diagram, ActivityNode previousNode, String branchLabel, ModelElement2 branchNode, int index, String numberPrefix, ActivityStep parent, ActivityDiagramContext ctx, boolean handleSubActions, boolean buildStartSteps) {
        String typeTag;
        String prefix;
        ActivityNode firstNode = null;
        ActivityNode roulette = null;
        // A null array yields a result with null entry and with exit equal to the incoming
        // previousNode.
        int count = steps == null ? 0 : steps.length;
        for (int i = 0; i < count; i++) {
            ModelElement2 step = steps[i];
            String nodeElementType = "ActivityAction";
            String nodeModelType = "ActivityAction";
            // A type 9 step becomes a final node instead of an action.
            if ((step instanceof ActivityStep) && ((ActivityStep) step).getStepType() == 9) {
                nodeElementType = "ActivityFinalNode";
                nodeModelType = "ActivityFinalNode";
            }
            if (step instanceof ActivityStep) {
                typeTag = describeStep((ActivityStep) step, ctx);
            } else if (step instanceof DecisionStep) {
                typeTag = describeDecision((DecisionStep) step);
            } else {
                String nickname = step.getNickname();
                if (nickname != null && nickname.length() != 0) {
                    typeTag = TokenStyles.format(nickname, step, getContext().getModel());
                } else {
                    // A step with no nickname gets the translation of "Unnamed " plus the model
                    // type, e.g. "Unnamed ActivityAction".
                    typeTag = Localizer.getInstance().translate(new StringBuffer("Unnamed ").append(nodeModelType).toString());
                }
            }
            if (step instanceof DecisionStep) {
                StringBuffer sb = new StringBuffer(4);
                // Decision steps are numbered with a letter from DataNode.appendLetterIndex for
                // position i + index instead of a digit.
                DataNode.appendLetterIndex(sb, i + index);
                prefix = new StringBuffer(String.valueOf(numberPrefix)).append(sb.toString()).append(".").toString();
            } else {
                // Digits count from one: prefix "2.", index 3 and i 0 give "2.4.".
                prefix = new StringBuffer(String.valueOf(numberPrefix)).append(i + index + 1).append(".").toString();
            }
            // The node text is the prefix, a space and the tag, e.g. "2.4. Check input".
            ActivityNode head = getOrCreateNode(diagram, step, new StringBuffer(String.valueOf(prefix)).append(" ").append(typeTag).toString(), nodeElementType, nodeModelType, branchLabel, branchNode, previousNode, ctx);
            if (head instanceof ObjectNodeModel) {
                head.setMarked(true);
            }
            // The incoming label and branch only apply to the first node
            branchLabel = null;
            branchNode = null;
            if (firstNode == null) {
                firstNode = head;
            }
            previousNode = head;
            // Binding lets later passes find this step's node through ctx.getNodeFor.
            ctx.bindElement(step, head);
            if (step instanceof ActivityStep) {
                ActivityStep group = (ActivityStep) step;
                // Type 8 and type 9 steps and kind 1 decisions end the flow, so nothing after them
                // in this array is built.
                if (group.getStepType() == 8) {
                    return new StepResult(firstNode, null, null);
                }
                if (group.getStepType() == 6) {
                    // The type 6 node is returned as pending so the caller can bind it to the
                    // enclosing loop step.
                    return new StepResult(firstNode, null, previousNode);
                }
                if (group.getStepType() == 9) {
                    return new StepResult(firstNode, null, null);
                }
            } else if ((step instanceof DecisionStep) && ((DecisionStep) step).getKind() == 1) {
                return new StepResult(firstNode, null, null);
            }
            if (handleSubActions) {
                if (step instanceof ActivityStep) {
                    ActivityStep container = (ActivityStep) step;
                    if (buildStartSteps) {
                        // The action-set decisions sit between this step's node and its sub steps;
                        // branchLabel is already null here.
                        StepResult actionSeq = buildDecisionBranches(container.getActionSet().getItems(), prefix, diagram, previousNode, branchLabel, ctx);
                        previousNode = actionSeq.exit;
                    }
                    // Type 5, 4 and 7 containers become the parent of their sub steps; other
                    // containers pass their own parent on.
                    StepResult childSeq = buildStepSequence(container.getSubSteps().getItems(), prefix, diagram, previousNode, (container.getStepType() == 5 || container.getStepType() == 4 || container.getStepType() == 7) ? container : parent, branchLabel, ctx);
                    previousNode = childSeq.exit;
                    roulette = childSeq.pending;
                    // The sub sequence's leftover label is applied to the next step's incoming
                    // flow in the following iteration.
                    branchLabel = childSeq.label;
                    // Sub steps that end the flow end this sequence too, keeping any pending node.
                    if (previousNode == null) {
                        return new StepResult(firstNode, null, roulette);
                    }
                } else if (step instanceof DecisionStep) {
                    // Branch steps of a decision get an empty number prefix and no parent.
                    StepResult branchSeq = buildStepSequence(((DecisionStep) step).getBranchSteps().getItems(), "", diagram, previousNode, null, branchLabel, ctx);
                    previousNode = branchSeq.exit;
                    roulette = branchSeq.pending;
                }
            }
        }
        // The last exit, pending node and leftover label are returned so the caller can continue
        // the chain.
        return new StepResult(firstNode, previousNode, roulette, branchLabel, null);
    }

    /**
     * Lays out one list of sibling steps starting from previousNode. Steps of any type other than
     * 1, 5, 4 and 7 are collected and handed to buildActionSequence as one run; type 1 opens an if
     * chain with the type 2 and 3 steps after it, 5 and 4 are check-first loops, 7 is a body-first
     * loop, and 8, 9 and 6 end the list. label always holds the text for the next node's incoming
     * flow.
     */
    private StepResult buildStepSequence(ActivityStep[] steps, String numberPrefix, Diagram2 diagram, ActivityNode previousNode, ActivityStep parent, String branchLabel, ActivityDiagramContext ctx) {
        ActivityNode firstNode = null;
        ActivityNode pending = null;
        // Plain steps are collected and laid out together as one run of actions
        Collection<ActivityStep> plainSteps = new ArrayList<>();
        int count = steps == null ? 0 : steps.length;
        String label = branchLabel;
        // Only set by loops; it is passed as the branchNode of the next plain run and returned to
        // the caller.
        ActivityStep lastStep = null;
        // Numbering start for the trailing plain run, kept one past the last structured step.
        int runStart = 0;
        for (int i = 0; i < count; i++) {
            ActivityStep step = steps[i];
            int stepType = step.getStepType();
            // Types 8, 9 and 6 are kept as the run's last step and stop the scan; later siblings
            // are never built.
            if (stepType == 8) {
                plainSteps.add(step);
                ctx.markTerminal(step);
                break;
            }
            if (stepType == 9) {
                plainSteps.add(step);
                break;
            }
            if (stepType == 6) {
                plainSteps.add(step);
                break;
            }
            // Steps of type 2 or 3 not directly following a type 1 chain land here and are drawn
            // as plain actions.
            if (stepType != 1 && stepType != 5 && stepType != 4 && stepType != 7) {
                plainSteps.add(step);
            } else {
                if (plainSteps.size() > 0) {
                    ActivityStep[] run = new ActivityStep[plainSteps.size()];
                    plainSteps.toArray(run);
                    plainSteps.clear();
                    // The run index i - run.length keeps numbering continuous: plain steps at 1
                    // and 2 before a decision at 3 are numbered "2." and "3.".
                    StepResult runResult = buildActionSequence(run, diagram, previousNode, label, lastStep, i - run.length, numberPrefix, parent, ctx, true, true);
                    label = runResult.label;
                    if (firstNode == null) {
                        firstNode = runResult.entry;
                    }
                    previousNode = runResult.exit;
                    pending = runResult.pending;
                    // A run that ended the flow stops the list, leaving pending as the run
                    // returned it.
                    if (previousNode == null) {
                        break;
                    }
                    runStart = i + 1;
                }
                String nodeElementType = "DecisionNode";
                String nodeModelType = "DecisionNode";
                if (stepType == 1) {
                    // A decision; directly following steps of type 2 and 3 are its further branches
                    ActivityNode decisionNode = getOrCreateNode(diagram, step, numberPrefix + (i + 1) + ". " + describeStep(step, ctx), nodeElementType, nodeModelType, label, null, previousNode, ctx);
                    ctx.bindElement(step, decisionNode);
                    if (firstNode == null) {
                        firstNode = decisionNode;
                    }
                    // The true branch is built from the decision node, so findControlFlow finds
                    // the flow into its entry and labels it TRUE.
                    StepResult branch = buildActivityStep(step, numberPrefix, i, diagram, decisionNode, parent, label, ctx);
                    ((FlowStyle) findControlFlow(decisionNode, branch.entry, ctx).getStyle()).setLabel(this.trueLabel);
                    if (firstNode == null) {
                        firstNode = branch.entry;
                    }
                    previousNode = branch.exit;
                    ActivityNode branchPending = branch.pending;
                    if (branchPending != null) {
                        // A pending node inside a branch is bound to the enclosing parent so
                        // buildActivityNodes can link it to that parent's node.
                        ctx.bindStep(branchPending, parent);
                    }
                    label = branch.label;
                    ActivityNode mergeNode = null;
                    ActivityNode firstBranchExit = null;
                    // The true branch's exit is remembered as the first path that will meet the
                    // others at a merge node.
                    if (previousNode != null && mergeNode == null) {
                        if (firstBranchExit == null) {
                            firstBranchExit = previousNode;
                        } else {
                            mergeNode = getOrCreateMergeNode(diagram, firstBranchExit, ctx);
                        }
                    }
                    boolean endsWithElse = false;
                    // Consumes directly following type 2 and 3 steps by advancing i, so the outer
                    // loop skips them.
                    while (i + 1 < count) {
                        ActivityStep next = steps[i + 1];
                        if (next.getStepType() != 2 && next.getStepType() != 3) {
                            break;
                        }
                        endsWithElse = next.getStepType() == 3;
                        int nextIndex = i + 1;
                        i++;
                        if (next.getStepType() == 2) {
                            // Each type 2 step adds a new decision hanging off the previous one by
                            // a FALSE flow; later branches then start from this new node.
                            ActivityNode nextDecision = getOrCreateNode(diagram, next, numberPrefix + (nextIndex + 1) + ". " + describeStep(next, ctx), nodeElementType, nodeModelType, branchLabel, null, decisionNode, ctx);
                            ((FlowStyle) findControlFlow(decisionNode, nextDecision, ctx).getStyle()).setLabel(this.falseLabel);
                            decisionNode = nextDecision;
                        }
                        if (firstNode == null) {
                            firstNode = decisionNode;
                        }
                        if (next.getStepType() == 2) {
                            ctx.bindElement(next, decisionNode);
                        }
                        // A type 3 step is the else branch and starts from the current decision
                        // node.
                        StepResult nextBranch = buildActivityStep(next, numberPrefix, nextIndex, diagram, decisionNode, parent, label, ctx);
                        ControlFlowEdge branchFlow = findControlFlow(decisionNode, nextBranch.entry, ctx);
                        if (next.getStepType() == 2) {
                            ((FlowStyle) branchFlow.getStyle()).setLabel(this.trueLabel);
                        } else {
                            ((FlowStyle) branchFlow.getStyle()).setLabel(this.falseLabel);
                        }
                        if (next.getStepType() == 3 && branchFlow.getTargetNode() != null) {
                            // The else step is bound to the node that its branch actually entered.
                            ctx.bindElement(next, branchFlow.getTargetNode());
                        }
                        if (firstNode == null) {
                            firstNode = nextBranch.entry;
                        }
                        previousNode = nextBranch.exit;
                        ActivityNode nextPending = nextBranch.pending;
                        if (nextPending != null) {
                            ctx.bindStep(nextPending, parent);
                        }
                        label = nextBranch.label;
                        // The first branch with an exit is only remembered; the second creates the
                        // merge node after the first and joins in, later ones join the same merge.
                        if (previousNode != null) {
                            if (mergeNode == null) {
                                if (firstBranchExit == null) {
                                    firstBranchExit = previousNode;
                                    continue;
                                }
                                mergeNode = getOrCreateMergeNode(diagram, firstBranchExit, ctx);
                                getOrCreateControlFlow(diagram, previousNode, mergeNode, ctx);
                                continue;
                            }
                            getOrCreateControlFlow(diagram, previousNode, mergeNode, ctx);
                            continue;
                        }
                        // A branch that ends the flow still forces a merge after an earlier open
                        // branch, so that path keeps a single successor.
                        if (mergeNode == null && firstBranchExit != null) {
                            mergeNode = getOrCreateMergeNode(diagram, firstBranchExit, ctx);
                        }
                    }
                    // Without a closing else branch the last decision falls through on false
                    if (!endsWithElse) {
                        if (mergeNode == null) {
                            // With no branch left open and no else, flow continues straight from
                            // the last decision and the next flow gets the FALSE label.
                            if (firstBranchExit == null) {
                                previousNode = decisionNode;
                                label = this.falseLabel;
                            } else {
                                // The last decision's FALSE case skips to the merge created after
                                // the first open branch.
                                mergeNode = getOrCreateMergeNode(diagram, firstBranchExit, ctx);
                                ((FlowStyle) getOrCreateControlFlow(diagram, decisionNode, mergeNode, ctx).getStyle()).setLabel(this.falseLabel);
                            }
                        } else {
                            ((FlowStyle) getOrCreateControlFlow(diagram, decisionNode, mergeNode, ctx).getStyle()).setLabel(this.falseLabel);
                        }
                    }
                    // Merging makes the merge node the point the list continues from.
                    if (mergeNode != null) {
                        previousNode = mergeNode;
                    }
                    pending = null;
                    // All paths ended the flow, e.g. every branch including the else ended in type
                    // 8, so the rest of the list is skipped.
                    if (previousNode == null) {
                        break;
                    }
                    runStart = i + 1;
                    continue;
                }
                if (stepType != 5 && stepType != 4) {
                    if (stepType == 7) {
                        // The body comes first, the check node follows and leads back to the body
                        StepResult loop = buildActivityStep(step, numberPrefix, i, diagram, previousNode, step, label, ctx);
                        if (firstNode == null) {
                            firstNode = loop.entry;
                        }
                        previousNode = loop.exit;
                        pending = loop.pending;
                        label = loop.label;
                        ActivityNode loopStart = loop.entry;
                        if (previousNode != null) {
                            // The check node comes after the body exit and carries the step's
                            // number and description.
                            ActivityNode loopCheck = getOrCreateNode(diagram, step, numberPrefix + (i + 1) + ". " + describeStep(step, ctx), nodeElementType, nodeModelType, label, null, previousNode, ctx);
                            ctx.bindElement(step, loopCheck);
                            ((FlowStyle) getOrCreateControlFlow(diagram, loopCheck, loopStart, ctx).getStyle()).setLabel(this.falseLabel);
                            // The next node after the loop receives the TRUE flow out of the
                            // check.
                            label = this.trueLabel;
                            previousNode = loopCheck;
                            pending = null;
                            runStart = i + 1;
                        } else {
                            // A body that ends with neither exit nor pending node stops the list.
                            if (loop.pending == null) {
                                break;
                            }
                            // A body ending in a pending node continues from that node.
                            previousNode = loop.pending;
                            pending = null;
                            runStart = i + 1;
                        }
                        lastStep = step;
                    } else {
                        DebugLog.error(">>> Unknown Step Type: " + step.getNickname() + ", " + stepType);
                    }
                } else {
                    // The check node comes first, the body leads back to it
                    ActivityNode loopNode = getOrCreateNode(diagram, step, numberPrefix + (i + 1) + ". " + describeStep(step, ctx), nodeElementType, nodeModelType, branchLabel, null, previousNode, ctx);
                    // The check node is the loop's entry whenever nothing came before it in this
                    // list.
                    if (firstNode == null) {
                        firstNode = loopNode;
                    }
                    // A label carried from before goes on the flow into the check node and is then
                    // used up.
                    if (label != null) {
                        ((FlowStyle) findControlFlow(previousNode, loopNode, ctx).getStyle()).setLabel(label);
                        label = null;
                    }
                    ctx.bindElement(step, loopNode);
                    // The loop step is passed as parent, so pending nodes inside its body bind to
                    // this loop.
                    StepResult body = buildActivityStep(step, numberPrefix, i, diagram, loopNode, step, label, ctx);
                    ((FlowStyle) findControlFlow(loopNode, body.entry, ctx).getStyle()).setLabel(this.trueLabel);
                    if (firstNode == null) {
                        firstNode = body.entry;
                    }
                    ActivityNode bodyExit = body.exit;
                    ActivityNode bodyPending = body.pending;
                    label = body.label;
                    if (bodyExit != null) {
                        // The body's end flows back to the check node, taking any leftover label.
                        getOrCreateControlFlow(diagram, bodyExit, loopNode, ctx);
                        if (label != null) {
                            ((FlowStyle) findControlFlow(bodyExit, loopNode, ctx).getStyle()).setLabel(label);
                            label = null;
                        }
                        previousNode = loopNode;
                    } else if (bodyPending != null) {
                        // The body did not return to the check, so the list continues from its
                        // pending node.
                        previousNode = bodyPending;
                    } else {
                        previousNode = loopNode;
                    }
                    pending = null;
                    if (previousNode == null) {
                        break;
                    }
                    runStart = i + 1;
                    if (loopNode != null && previousNode == loopNode) {
                        // Leaving through the check node means its next outgoing flow is labelled
                        // FALSE.
                        label = this.falseLabel;
                    }
                    lastStep = step;
                }
            }
        }
        // Plain steps left after the last structured step are drawn here, numbered from runStart.
        if (plainSteps.size() > 0) {
            ActivityStep[] run = new ActivityStep[plainSteps.size()];
            plainSteps.toArray(run);
            StepResult runResult = buildActionSequence(run, diagram, previousNode, label, lastStep, runStart, numberPrefix, parent, ctx, true, true);
            label = null;
            if (firstNode == null) {
                firstNode = runResult.entry;
            }
            previousNode = runResult.exit;
            pending = runResult.pending;
        }
        // The label is null when a trailing run was drawn, otherwise it is whatever the last
        // structured step left.
        return new StepResult(firstNode, previousNode, pending, label, lastStep);
    }

    /**
     * Draws each decision of an action set as a decision node with its branch beside it, chaining
     * them from previousNode. A branch that continues rejoins the skip path at a merge node, which
     * becomes the start of the next decision; the entry is the first decision node.
     */
    private StepResult buildDecisionBranches(DecisionStep[] decisions, String numberPrefix, Diagram2 diagram, ActivityNode previousNode, String branchLabel, ActivityDiagramContext ctx) {
        ActivityNode firstNode = null;
        int count = decisions == null ? 0 : decisions.length;
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                DecisionStep decision = decisions[i];
                // Action-set decision nodes have empty names; their text is on the action node
                // built for the branch.
                ActivityNode decisionNode = getOrCreateNode(diagram, decision, "", "DecisionNode", "DecisionNode", branchLabel, null, previousNode, ctx);
                ControlFlowEdge flow = findControlFlow(previousNode, decisionNode, ctx);
                if (firstNode == null) {
                    firstNode = decisionNode;
                }
                // The incoming label is used on the first decision only.
                if (branchLabel != null) {
                    ((FlowStyle) flow.getStyle()).setLabel(branchLabel);
                    branchLabel = null;
                }
                ActivityNode branchExit;
                // Kind 1 decisions are marked terminal and built without sub actions;
                // buildActionSequence returns a null exit for them.
                if (decision.getKind() == 1) {
                    ctx.markTerminal(decision);
                    branchExit = buildActionSequence(new ModelElement2[]{decision}, diagram, decisionNode, null, null, i, numberPrefix, null, ctx, false, true).exit;
                } else {
                    branchExit = buildActionSequence(new ModelElement2[]{decision}, diagram, decisionNode, null, null, i, numberPrefix, null, ctx, true, true).exit;
                }
                // A branch without exit leaves the decision node itself as the way on, through its
                // skip path.
                if (branchExit == null) {
                    previousNode = decisionNode;
                } else {
                    // Both the branch and the skipped path meet at a merge node
                    ActivityNode mergeNode = null;
                    // A merge already reachable from the decision node is reused, so a rebuild
                    // does not add a second one.
                    ControlFlowEdge mergeFlow = findFlowByTargetName(decisionNode, "MergeNode", ctx);
                    if (mergeFlow != null) {
                        mergeNode = mergeFlow.getTargetNode();
                        if (branchExit != null) {
                            getOrCreateControlFlow(diagram, branchExit, mergeNode, ctx);
                        }
                    } else if (branchExit != null) {
                        mergeNode = getOrCreateMergeNode(diagram, branchExit, ctx);
                    }
                    if (mergeNode == null) {
                        mergeNode = getOrCreateMergeNode(diagram, decisionNode, ctx);
                    } else {
                        // The decision node's direct flow to the merge is the path taken when the
                        // branch is skipped.
                        getOrCreateControlFlow(diagram, decisionNode, mergeNode, ctx);
                    }
                    previousNode = mergeNode;
                }
            }
        }
        // firstNode is null and the exit is the incoming previousNode when there are no decisions.
        return new StepResult(firstNode, previousNode, null, branchLabel, null);
    }

    /**
     * Builds one step's body: its action-set decisions first, then its sub steps, or one "Empty"
     * action when it has none. The entry is the first action-set decision if there is one,
     * otherwise the first body node.
     */
    private StepResult buildActivityStep(ActivityStep step, String stepNumber, int index, Diagram2 diagram, ActivityNode previousNode, ActivityStep parent, String branchLabel, ActivityDiagramContext ctx) {
        // The step number adds one level: "2." with index 3 gives "2.4.".
        String prefix = new StringBuffer(String.valueOf(stepNumber)).append(index + 1).append(".").toString();
        // The action-set chain starts from previousNode and its leftover label guards the first
        // sub step.
        StepResult actionSeq = buildDecisionBranches(step.getActionSet().getItems(), prefix, diagram, previousNode, branchLabel, ctx);
        ActivityNode actionTail = actionSeq.exit;
        String pendingGuard = actionSeq.label;
        ActivityStep[] subSteps = step.getSubSteps().getItems();
        StepResult result;
        if (subSteps != null && subSteps.length > 0) {
            // An action element of this diagram linked to the step moves to the first sub step
            ModelLink[] links = ModelLinkUtil.getModelLinks(step);
            int linkCount = links == null ? 0 : links.length;
            for (int i = 0; i < linkCount; i++) {
                ModelLink link = links[i];
                // Only an action-model element on this same diagram is moved, and only the first
                // one found.
                if (link.getElement() instanceof ActivityActionModel && link.getElement().getDiagram() == diagram) {
                    ModelLinkUtil.link(subSteps[0], null, link.getModelElement(), link.getElement());
                    ModelLinkUtil.link(step, link.getModelElement());
                    break;
                }
            }
            // Sub steps get the extended prefix, so with "2.4." the first is "2.4.1.".
            result = buildStepSequence(subSteps, prefix, diagram, actionTail, parent, pendingGuard, ctx);
        } else {
            // A step with no sub steps gets one action, e.g. "2.4.1. Empty", used as both entry
            // and exit.
            ActivityNode emptyAction = getOrCreateNode(diagram, step, new StringBuffer(String.valueOf(prefix)).append("1").append(".").append(" ").append("Empty").toString(), "ActivityAction", "ActivityAction", pendingGuard, null, actionTail, ctx);
            result = new StepResult(emptyAction, emptyAction);
        }
        // Action-set decisions come before the body, so the first of them becomes the entry.
        if (actionSeq.entry != null) {
            result = new StepResult(actionSeq.entry, result.exit, result.pending, result.label, result.lastStep);
        }
        return result;
    }

    /**
     * Returns this diagram's node linked to stepInfo with the given element and model types,
     * creating and linking one if none exists, and connects previousNode to it. branchLabel labels
     * that flow and branchNode is bound as the flow's origin step; both are ignored when
     * previousNode is null.
     */
    private ActivityNode getOrCreateNode(Diagram2 diagram, ModelElement2 stepInfo, String nickname, String nodeElementType, String nodeModelType, String branchLabel, ModelElement2 branchNode, ActivityNode previousNode, ActivityDiagramContext ctx) {
        ActivityNode node = null;
        ModelElement2 nodeModel = null;
        ModelLink[] links = ModelLinkUtil.getModelLinks(stepInfo);
        int linkCount = links == null ? 0 : links.length;
        for (int i = 0; i < linkCount; i++) {
            DiagramElement element = links[i].getElement();
            // Matching needs the same diagram and both type names, so one step can own several
            // nodes of different types, e.g. a decision node and an action node.
            if (element != null && element.getDiagram() == diagram && element.getElementType().equals(nodeElementType) && element.getModelElement() != null && element.getModelElement().getModelType().equals(nodeModelType)) {
                node = (ActivityNode) element;
                nodeModel = element.getModelElement();
                break;
            }
        }
        if (node == null) {
            // A relationship-type model comes from the model, any other from the project.
            ModelElement2 newModel = createNamedModelElement(nodeModelType, nickname);
            node = (ActivityNode) diagram.createNode(nodeElementType, true);
            node.setModelElement(newModel);
            ModelLinkUtil.link(stepInfo, null, newModel, node);
            // New nodes start expanded; decision nodes are also marked.
            node.setExpanded(true);
            if (node instanceof DecisionNodeModel) {
                node.setMarked(true);
            }
        } else {
            // A reused node only gets its nickname refreshed, so numbering changes show on
            // rebuild.
            nodeModel.setNickname(nickname);
        }
        if (previousNode != null) {
            // Reuses an existing flow, so calling this again for the same pair adds no edge.
            ControlFlowEdge flow = getOrCreateControlFlow(diagram, previousNode, node, ctx);
            if (branchLabel != null) {
                FlowStyle style = (FlowStyle) flow.getStyle();
                style.setLabel(branchLabel);
            }
            if (branchNode != null) {
                ctx.bindEndpoint(branchNode, node);
            }
        }
        // Every returned node is registered with the context, new or reused.
        ctx.addElement(node);
        return node;
    }

    /**
     * Returns the merge node reached from source by an outgoing flow, or creates one with a new
     * ControlFlow into it.
     */
    private ActivityNode getOrCreateMergeNode(Diagram2 diagram, ActivityNode source, ActivityDiagramContext ctx) {
        String name = "MergeNode";
        String modelType = "MergeNode";
        // Any outgoing edge to a node of type "MergeNode" counts, regardless of which merge it is.
        ControlFlowEdge existing = findFlowByTargetName(source, name, ctx);
        if (existing != null) {
            return existing.getTargetNode();
        }
        ModelElement2 mergeModel = createNamedModelElement(modelType, "");
        ActivityNode mergeNode = (ActivityNode) diagram.createNode(name, true);
        mergeNode.setModelElement(mergeModel);
        // Each flow edge gets its own ControlFlow model element as its style, which is where
        // labels are set.
        FlowStyle flowStyle = (FlowStyle) createModelElement("ControlFlow");
        ControlFlowEdge edge = (ControlFlowEdge) diagram.createEdge("ControlFlow");
        edge.setStyle(flowStyle);
        edge.setSource(source);
        edge.setTarget(mergeNode);
        // The link chain source model, flow style, merge model mirrors the source, edge, merge
        // node path.
        ModelLinkUtil.link(source.getModelElement(), source, flowStyle, edge);
        ModelLinkUtil.link(flowStyle, edge, mergeModel, mergeNode);
        ctx.addEdge(edge);
        ctx.addElement(mergeNode);
        return mergeNode;
    }

    /**
     * Returns the first outgoing edge of node whose target's element type equals name, registering
     * edge and target with the context; null when none.
     */
    private ControlFlowEdge findFlowByTargetName(ActivityNode node, String name, ActivityDiagramContext ctx) {
        Iterator iter = node.getOutgoingEdges();
        while (iter.hasNext()) {
            ControlFlowEdge edge = (ControlFlowEdge) iter.next();
            if (edge.getTargetNode() != null && edge.getTargetNode().getElementType().equals(name)) {
                ctx.addEdge(edge);
                ctx.addElement(edge.getTargetNode());
                return edge;
            }
        }
        return null;
    }

    /**
     * Returns the ControlFlow from source to target, creating and linking a new edge only when
     * findControlFlow finds none.
     */
    private ControlFlowEdge getOrCreateControlFlow(Diagram2 diagram, ActivityNode source, ActivityNode target, ActivityDiagramContext ctx) {
        ControlFlowEdge existing = findControlFlow(source, target, ctx);
        if (existing != null) {
            return existing;
        }
        FlowStyle style = (FlowStyle) createModelElement("ControlFlow");
        ControlFlowEdge edge = (ControlFlowEdge) diagram.createEdge("ControlFlow");
        edge.setStyle(style);
        edge.setSource(source);
        edge.setTarget(target);
        ModelLinkUtil.link(source.getModelElement(), source, style, edge);
        // The style is linked onward to the target's model, so the model links run source, flow,
        // target.
        ModelLinkUtil.link(style, edge, target.getModelElement(), target);
        ctx.addEdge(edge);
        ctx.addElement(target);
        return edge;
    }

    /**
     * Only edges of type "ControlFlow" with exactly this target match; a match is registered with
     * the context.
     */
    private ControlFlowEdge findControlFlow(ActivityNode source, ActivityNode target, ActivityDiagramContext ctx) {
        Iterator iter = source.getOutgoingEdges();
        while (iter.hasNext()) {
            ControlFlowEdge edge = (ControlFlowEdge) iter.next();
            if ("ControlFlow".equals(edge.getElementType()) && edge.getTargetNode() == target) {
                ctx.addEdge(edge);
                ctx.addElement(target);
                return edge;
            }
        }
        return null;
    }

    /**
     * Relationship model types are created in the model, all others as children of the project.
     */
    private ModelElement2 createModelElement(String nodeModelType) {
        if (ModelTypeRegistry.instance.isRelationshipModelType(nodeModelType)) {
            return getContext().getModel().createElement(nodeModelType);
        }
        return getProject().createChild(nodeModelType);
    }

    /**
     * Same choice as createModelElement, also giving the new element its nickname.
     */
    private ModelElement2 createNamedModelElement(String nodeModelType, String nickname) {
        if (ModelTypeRegistry.instance.isRelationshipModelType(nodeModelType)) {
            return getContext().getModel().createElement(nodeModelType, nickname);
        }
        return getProject().createChild(nodeModelType, nickname);
    }
}
