package app.ui;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

/**
 * A wrapping text area whose text's references are drawn as the names of the elements they name
 * (WrapPlainView, through its WrapContext): blue where they resolve in its render context's
 * repository, red where not.
 */
public class WrapTextArea extends JTextArea {

    /** Where the area's tokens are looked up (documentOwner: the repository). */
    public static class Kit {

        private final WrapTextArea area;

        Kit(WrapTextArea area) {
            this.area = area;
        }

        public ModelRepository2 documentOwner() {
            RenderContext2 context = area.renderContext();
            // Null when the area has no render context, so there is then no repository to resolve
            // tokens in.
            return context == null ? null : context.getRepository();
        }
    }

    /** The colour the area's selection is drawn in. */
    public static class Highlighting {

        private final JTextComponent area;

        Highlighting(JTextComponent area) {
            this.area = area;
        }

        public Color color() {
            return area.getSelectedTextColor();
        }
    }

    /** Whether the area has a selection that is still drawn. */
    public static class Selection {

        public boolean isActive(JTextComponent area) {
            // Needs a non-empty selection and a caret that shows it; a null caret counts as no
            // selection.
            return area.getSelectionStart() != area.getSelectionEnd() && area.getCaret() != null
                    && area.getCaret().isSelectionVisible();
        }
    }

    private final WrapContext context = new WrapContext(this);

    private RenderContext2 renderContext;

    private String styleSheet = TokenStyles.DEFAULT_STYLE;

    public WrapTextArea(RenderContext2 renderContext) {
        this.renderContext = renderContext;
        setLineWrap(true);
        setWrapStyleWord(true);
        // The UI makes every view of the document a WrapPlainView that shares this area's one
        // WrapContext.
        setUI(new BasicTextAreaUI() {
            public View create(Element element) {
                return new WrapPlainView(context, element);
            }
        });
    }

    public WrapContext getWrapContext() {
        return context;
    }

    public RenderContext2 renderContext() {
        return renderContext;
    }

    public void setRenderContext(RenderContext2 renderContext) {
        this.renderContext = renderContext;
        // Repaints so that tokens are drawn against the new context's repository.
        repaint();
    }

    public String styleSheet() {
        return styleSheet;
    }

    public Kit editorKit() {
        // A new Kit on each call; it reads the render context at each lookup, so it follows
        // setRenderContext.
        return new Kit(this);
    }

    public Highlighting highlighting() {
        return new Highlighting(this);
    }

    public Selection selection() {
        return new Selection();
    }
}
