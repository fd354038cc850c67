package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Activity and sequence diagrams built from the steps of a flow of events (ActivityDiagramBuilder,
 * InteractionDiagram2 over BaseDiagramBuilder): the nodes and flows the steps become, and a
 * rebuild that finds them again instead of adding more.
 */
class FlowDiagramBuilderTest {

    private static ModelElement2 step(ModelElement2 owner, String name, int type) {
        ActivityStep step = (ActivityStep) owner.createChild("Step", name);
        step.setKind(type);
        return step;
    }

    /**
     * The builders need only the project from their context.
     */
    private static DiagramContext contextOf(final Project2 project) {
        return new DiagramContext() {
            @Override
            public Project2 getProject() {
                return project;
            }
        };
    }

    @Test
    void anIfStepBecomesADecisionWithTrueAndFalseFlowsAndARebuildAddsNothing() {
        Project2 project = new Project2();
        DiagramElementNode flow = (DiagramElementNode) project.getModelRepository().createElement("StepContainer");
        flow.setNickname("Withdraw cash");
        step(flow, "Insert card", 0);
        ModelElement2 check = step(flow, "Card valid", 1);
        // A child of the step that becomes the decision; it is what the decision's true flow leads
        // to.
        step(check, "Enter PIN", 0);
        step(flow, "Take card", 0);

        ActivityDiagramBuilder builder = new ActivityDiagramBuilder(project, contextOf(project));
        Diagram2 diagram = builder.build(flow);
        assertEquals("Withdraw cash", diagram.getName());
        assertEquals(diagram.getId(), flow.getDiagramId());
        assertTrue((diagram.getFlags() & 256) != 0);
        assertEquals(1, diagram.findElementsByType("InitialNode").length);
        assertEquals(1, diagram.findElementsByType("ActivityFinalNode").length);
        DiagramElement[] decisions = diagram.findElementsByType("DecisionNode");
        assertEquals(1, decisions.length);
        assertInstanceOf(DecisionNodeModel.class, decisions[0]);
        // The decision is named after its step with the step's place in the flow, here the second
        // top-level step: "2. Card valid".
        assertEquals("2. Card valid", decisions[0].getModelElement().getName());
        DiagramElement[] actions = diagram.findElementsByType("ActivityAction");
        // Insert card, Enter PIN and Take card; Card valid becomes the decision, not an action.
        assertEquals(3, actions.length);
        // the decision's true flow goes to its step, its false flow on to the merge node
        ControlFlowEdge[] out = ((ActivityNode) decisions[0]).getOutgoingConnectors();
        String guards = "";
        for (int i = 0; i < out.length; i++) {
            guards += ((FlowStyle) out[i].getStyle()).getLabel() + ";";
        }
        // The guards are compared with their translations, so the test holds in any language.
        assertTrue(guards.contains(Localizer.getInstance().translate("TRUE")), guards);
        assertTrue(guards.contains(Localizer.getInstance().translate("FALSE")), guards);
        // Counted before the rebuild, so the rebuild can be shown to add no flows.
        int flows = diagram.findElementsByType("ControlFlow").length;

        // The rebuild has to return the same diagram, recorded on the flow by its id, and find its
        // nodes rather than add more.
        assertSame(diagram, builder.build(flow));
        assertEquals(3, diagram.findElementsByType("ActivityAction").length);
        assertEquals(flows, diagram.findElementsByType("ControlFlow").length);
    }

    @Test
    void stepsBecomeMessagesBetweenTheActorAndTheLifelineAndAnIfStepAFrame() {
        Project2 project = new Project2();
        DiagramElementNode flow = (DiagramElementNode) project.getModelRepository().createElement("StepContainer");
        flow.setNickname("Withdraw cash");
        step(flow, "Insert card", 0);
        step(flow, "Card returned", 10);
        ModelElement2 check = step(flow, "Card valid", 1);
        step(check, "Enter PIN", 0);

        Diagram2 diagram = new InteractionDiagram2(project, contextOf(project)).build(flow);
        assertInstanceOf(InteractionDiagram.class, diagram);
        assertEquals(1, ((InteractionDiagram) diagram).getEditMode());
        InteractionActorModel actor = (InteractionActorModel) diagram.findElementsByType("InteractionActor")[0];
        InteractionLifelineModel lifeline = (InteractionLifelineModel) diagram.findElementsByType("InteractionLifeLine")[0];
        assertEquals("System", lifeline.getModel().getName());
        DiagramElement[] messages = diagram.findElementsByType("Message");
        // Insert card, Card returned and Enter PIN each become a message; Card valid becomes the
        // combined fragment with one operand.
        assertEquals(3, messages.length);
        MessageRelationship first = (MessageRelationship) ((ControlFlowEdge) messages[0]).getModel();
        assertEquals("1.", first.getName());
        assertSame(actor.getModel(), first.getFromModelElement());
        assertSame(lifeline.getModel(), first.getToModelElement());
        // the reply runs back from the lifeline to the actor
        MessageRelationship reply = (MessageRelationship) ((ControlFlowEdge) messages[1]).getModel();
        assertSame(actor.getModel(), reply.getToModelElement());
        DiagramElement frame = diagram.findElementsByType("CombinedFragment")[0];
        assertNotNull(frame);
        assertEquals(1, diagram.findElementsByType("InteractionOperand").length);
    }

    @Test
    void aLostMessageEndsBesideTheLifelineAtTheMessagesHeight() {
        Project2 project = new Project2();
        DiagramElementNode flow = (DiagramElementNode) project.getModelRepository().createElement("StepContainer");
        step(flow, "Insert card", 0);
        step(flow, "Alarm", 9);

        Diagram2 diagram = new InteractionDiagram2(project, contextOf(project)).build(flow);
        ActivityNode end = (ActivityNode) diagram.findElementsByType("LostFoundMessageEnd")[0];
        // Index 1 is the message made from the Alarm step.
        ControlFlowEdge lost = (ControlFlowEdge) diagram.findElementsByType("Message")[1];
        assertSame(end, lost.getTarget());
        assertEquals(lost.getPoints()[1].x, end.getX());
        // The end sits at the message's second point, 10 above it: a point at (x, 130) puts the
        // end at (x, 120).
        assertEquals(lost.getPoints()[1].y - 10, end.getY());
    }
}
