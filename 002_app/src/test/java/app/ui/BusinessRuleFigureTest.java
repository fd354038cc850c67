package app.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The figure of a business rule (Business Motivation Model) shows its options in a compartment
 * below the header, or hides them where its shape's display mode is compact (3).
 */
class BusinessRuleFigureTest {

    @Test
    void theCompactModeHidesTheOptionsCompartment() {
        Diagram2 diagram = new Project2().getModelRepository().createDiagram(ClassDiagram.TYPE);
        BMMBusinessRuleModel rule = new BMMBusinessRuleModel();
        BusinessRuleFigure figure = new BusinessRuleFigure(diagram, new DiagramStyle("BMMBusinessRule"));
        figure.setDiagramElement(rule);
        figure.setSize(120, 80);
        CompartmentPane compartment = figure.getLayoutHelper().getCompartment();
        assertNotNull(compartment);

        // Mode 3 is the compact mode, and it hides the options compartment.
        rule.setDisplayMode(3);
        figure.updateState(false, true);
        assertFalse(compartment.isVisible());

        rule.setDisplayMode(2);
        // Back in mode 2 the compartment shows again, and the figure keeps at least the height of
        // 80 set earlier.
        figure.updateState(true, true);
        assertTrue(compartment.isVisible());
        assertTrue(figure.getHeight() >= 80);
    }
}
