package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

/**
 * A token of a flow-of-events row (StepNameRenderer): one that names a step renders as the step's
 * name; another, or any with the lookup skipped, as its own text. Each is written out.
 */
class StepNameRendererTest {

    @Test
    void aTokenNamingAStepRendersAsTheStepsName() {
        ModelRepository2 repository = new Project2().getModelRepository();
        // The overridden type makes this element a step.
        ModelElement2 step = new ModelElement2() {
            public String getModelType() {
                return "Step";
            }
        };
        step.setName("Check stock");
        repository.attach(step, true);
        ModelElement2 order = repository.createElement("Class");
        String data = " " + step.getAddress() + " " + order.getAddress();
        // Run bounds are inclusive: the leading space puts the step's address at 1, so a
        // 10-character address spans 1 to 10.
        TextRun stepRun = new TextRun(data, 1, step.getAddress().length());
        TextRun orderRun = new TextRun(data, data.length() - order.getAddress().length(), data.length() - 1);

        RenderOutput output = new RenderOutput();
        assertEquals("Check stock", new StepNameRenderer(false).render(data, stepRun, null, null, repository, null,
                null, new HashMap(), output));
        assertEquals("Check stock", output.getText());
        assertEquals(order.getAddress(), new StepNameRenderer(false).render(data, orderRun, null, null, repository,
                null, null, new HashMap(), output));
        // With the lookup skipped, even a step's token renders as its own text.
        assertEquals(step.getAddress(), new StepNameRenderer(true).render(data, stepRun, null, null, repository, null,
                null, new HashMap(), output));
        // All three calls append to the same output, in call order.
        assertEquals("Check stock" + order.getAddress() + step.getAddress(), output.getText());
    }
}
