/*
 * Adapts an ElementPane to the DiagramEditorListener interface. It hands out a content writer tool
 * for the pane, pushes highlight and lock state to each markable element the pane holds, and sends
 * messages through MessageHelper together with the read-only flag and project context fixed at
 * construction.
 */
package app.ui;

public class DiagramEditorAdapter implements DiagramEditorListener {
    
    private final ElementPane elements;
    private final ProjectContext context;
    private final boolean readOnly;
    
    
    public DiagramEditorAdapter(final ElementPane elements, boolean readOnly, ProjectContext context) {
        this.elements = elements;
        this.readOnly = readOnly;
        this.context = context;
    }
    
    /**
     * Each call returns a new writer bound to the same pane and project context, so no tool state
     * is shared between calls.
     */
    public ContentWriter2 createTool () {
        return new ElementContentWriter(this.elements, this.context); 
        
    }
    
    /**
     * A null array from the pane makes this a no-op, and elements that are not MarkableElement are
     * skipped; setLocked below walks the pane the same way.
     */
    public void setHighlighted(boolean value) {
        Object[] elements = this.elements.getElements();
        if (elements != null) {
            for (int i = 0; i < elements.length; i++) {
                if (elements[i] instanceof MarkableElement) {
                    ((MarkableElement)elements[i]).setHighlighted(value);
                }
            }
        }
    }
    
    public void setLocked(boolean value) {
        Object[] elements = this.elements.getElements();
        if (elements != null) {
            for (int i = 0; i < elements.length; i++) {
                if (elements[i] instanceof MarkableElement) {
                    ((MarkableElement)elements[i]).setLocked(value);
                }
            }
        }
    }
    
    /**
     * Unlike showMessageWithLevel, this passes null as the third MessageHelper argument and hands
     * the two strings over with str ahead of message.
     */
    public void showMessage(String message, String str) {
        MessageHelper.showMessage(this.elements, this.readOnly, null, str, message, this.context);
    }
    public void showMessageWithLevel(String message, String str, int level) {
        MessageHelper.showLeveledMessage(this.elements, this.readOnly, message, str, level, this.context);
    }
    
    public void clearStatusText() {
        this.elements.setStatusText( "" );
    }
    
}
