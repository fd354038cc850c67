package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * A procedure's steps as the rows of a report table: numbered by level, a decision's branches
 * lettered, the expected results beside their step, control text closing below the sub-steps, and a
 * decision worked out in a sub-diagram a link to that diagram's page.
 */
class ProcedureHtmlWriterTest {

    @Test
    void writesNumberedStepsWithTheirExpectedResults() {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ActionStep order = (ActionStep) repository.createElement("ActionStep", false);
        order.setNickname("Enter the order");
        // The first control line is joined straight onto the step's text ("RepeatEnter the
        // order"). The second closes below the sub-steps.
        order.setModelPropertyAsString("control", "Repeat\nuntil done");
        ActionStep check = (ActionStep) repository.createElement("ActionStep", false);
        check.setNickname("Check stock");
        order.addChild(check);
        // The same link type goes to the writer, which places these links' expected results in
        // column 2.
        LinkType results = LinkType.forName("expected results");
        StepLink link = new StepLink(results);
        link.setPropertyValue("procedure", "Order form");
        link.setPropertyValue("expectedResults", "Order saved");
        check.getLinks().add(link);
        DecisionStep paid = (DecisionStep) repository.createElement("DecisionStep", false);
        paid.setNickname("Paid?");
        Diagram2 payment = repository.createDiagram("ActivityDiagram");
        payment.setName("Payment");
        DecisionStep later = (DecisionStep) repository.createElement("DecisionStep", false);
        later.setModelPropertyAsMetaModelElement("subDiagram", payment);

        ElementGroup main = new ElementGroup();
        main.addElement(order);
        main.addElement(paid);
        main.addElement(later);
        Map procedures = new LinkedHashMap();
        // Steps are numbered from this prefix by their place in the group. Actions get digits
        // (4.1), decisions get letters (4.b for place 2, 4.c for place 3).
        procedures.put("4.", main);
        // The writer fills this with each step's number. The second writer below reuses it.
        Map numbers = new HashMap();
        NodeContext2 context = new NodeContext2();
        context.setDocument(project);
        ProcedureHtmlWriter writer = new ProcedureHtmlWriter(new StepTextProvider(null), procedures, numbers,
                results, context, new LayoutInfo(0, 0, 400));

        // Five rows: the order step, its sub-step, the control's closing line, and the two
        // decisions.
        assertEquals(5, writer.getRowCount());
        assertEquals("4.1. RepeatEnter the order", writer.getRow(0)[0]);
        // Each level below the top is indented by four non-breaking spaces.
        assertEquals("&nbsp;&nbsp;&nbsp;&nbsp;4.1.1. Check stock", writer.getRow(1)[0]);
        assertEquals("Order saved", writer.getRow(1)[2]);
        assertEquals("&nbsp;&nbsp;&nbsp;&nbsp; <span class=\"FoeControl\">until done</span>", writer.getRow(2)[0]);
        assertEquals("4.b. Paid?", writer.getRow(3)[0]);
        // The link's page name is the diagram's type and id joined by "_", encoded, then ".html".
        assertEquals("4.c. <a href=\"" + FileNameEncoder.encode(payment.getModelType() + "_" + payment.getId())
                + ".html\" class=\"ItemLink\" target=\"_self\">", writer.getRow(4)[0].substring(0, writer.getRow(4)[0].indexOf('>') + 1));
        assertEquals(true, writer.getRow(4)[0].contains("Payment"));
        assertEquals("4.1.1.", numbers.get(check));

        ActionStep ship = (ActionStep) repository.createElement("ActionStep", false);
        ship.setNickname("Ship");
        ElementGroup afterLink = new ElementGroup();
        afterLink.addElement(later);
        afterLink.addElement(ship);
        procedures = new LinkedHashMap();
        procedures.put("5.", afterLink);
        // Here "later" is first, so Ship is second and numbered 5.2. Numbers follow place, not the
        // count of action steps.
        writer = new ProcedureHtmlWriter(new StepTextProvider(null), procedures, numbers, results, context,
                new LayoutInfo(0, 0, 400));
        assertEquals(2, writer.getRowCount());
        assertEquals("5.2. Ship", writer.getRow(1)[0]);
    }
}
