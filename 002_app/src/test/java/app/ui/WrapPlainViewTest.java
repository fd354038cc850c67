package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.text.View;

import org.junit.jupiter.api.Test;

/**
 * A wrapping text area draws its text through WrapPlainView: a reference (an address between NUL
 * marks) is one run, drawn as the name of the element it names, in blue where it resolves and in
 * red where not; long text wraps.
 */
class WrapPlainViewTest {

    private static int count(BufferedImage image, Color colour) {
        int n = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) == colour.getRGB()) {
                    n++;
                }
            }
        }
        return n;
    }

    private static BufferedImage paint(WrapTextArea area) {
        area.setSize(300, 40);
        area.doLayout();
        BufferedImage image = new BufferedImage(300, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        area.paint(g);
        g.dispose();
        return image;
    }

    @Test
    void aReferenceIsDrawnAsTheNameOfItsElement() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 actor = repository.createElement("Actor");
        actor.setName("Customer");
        String text = "The \u0000" + actor.getAddress() + "\u0000 pays";
        WrapTextArea area = new WrapTextArea(new RenderContext2(repository)) {
            public boolean isShowing() {
                return true;
            }
        };
        area.setText(text);

        View root = area.getUI().getRootView(area).getView(0);
        assertTrue(root instanceof WrapPlainView);
        WrapContext context = area.getWrapContext();
        TextRun run = context.runAt(5);
        assertEquals(4, run.start);
        assertEquals(text.lastIndexOf('\u0000'), run.end);
        assertEquals(1, context.runsBetween(0, text.length()).length);
        assertNull(context.runAt(1));

        assertTrue(count(paint(area), Color.BLUE) > 0);

        area.setText("The \u0000nowhere\u0000 pays");
        BufferedImage unresolved = paint(area);
        assertTrue(count(unresolved, Color.RED) > 0);
        assertEquals(0, count(unresolved, Color.BLUE));

        area.setText("word word word word word word word word word word word word word word word word");
        area.setSize(60, 400);
        assertTrue(root.getPreferredSpan(View.Y_AXIS) > 0);
        assertTrue(area.getUI().getRootView(area).getView(0).getMinimumSpan(View.Y_AXIS) >= 0);
    }
}
