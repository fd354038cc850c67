/*
 * Edits an element view's name in place by hanging mouse listeners on one component and a key
 * listener on the diagram canvas. Each listener is created lazily and then kept. When a target
 * component is replaced, the listeners are removed from the old one before they are added to the
 * new one, and uninstall passes null to detach them all. rename wraps the name change in a
 * CompoundEdit whose first child is an ActionEdit on the element's owner. When the editor is
 * detached, rename also swaps the undo history's last entry for the finished compound result.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

import app.ui.inplace.ElementView;
import app.ui.inplace.PropertyAccessor;

public class InlineNameEditor extends InPlaceEditor {

    private Component mouseComponent;
    private MouseListener mouseListener;
    private MouseMotionListener mouseMotionListener;
    private MouseWheelListener mouseWheelListener;
    private Component keyListeningComponent;
    private KeyListener keyListener;

    public InlineNameEditor(ElementView pm, boolean in_important, boolean boolIsLeaf) {
        super(pm, in_important, boolIsLeaf);
    }

    @Override
    protected void initialize(ElementView pm, boolean in_important, boolean boolIsLeaf) {
        super.initialize(pm, in_important, boolIsLeaf);
        
        // A detached editor gets no mouse or key component here, so no listeners are installed.
        if(!isDetached()) {
            Component nameLabel;
            // When in_important is true, mouse events are taken from the whole canvas. Otherwise
            // they come from the view itself, which must then be a Component, or the cast throws
            // ClassCastException.
            if (in_important) {
                nameLabel = pm.getDiagram().getCanvas();
            } else {
                nameLabel = (Component)pm;
            }
            
            setComponent(nameLabel);
            setKeyComponent(pm.getDiagram().getCanvas());
        }
    }
    
    /*
     * used for adding mouse listener
     */
    protected void setComponent(Component mouseComponent) {
        // The old component is detached first, using whatever the getters return now. Replace a
        // listener only while no component is attached, so the removed instance is the one that
        // was added.
        if (this.mouseComponent != null) {
            this.mouseComponent.removeMouseListener(getMouseListener());
            this.mouseComponent.removeMouseMotionListener(getMouseMotionListener());
            this.mouseComponent.removeMouseWheelListener(getMouseWheelListener());
        }
        
        this.mouseComponent = mouseComponent;
        
        // Passing null only detaches, which is how uninstall clears the mouse component.
        if (mouseComponent != null) {
            mouseComponent.addMouseListener(getMouseListener());
            mouseComponent.addMouseMotionListener(getMouseMotionListener());
            mouseComponent.addMouseWheelListener(getMouseWheelListener());
        }
    }
    
    protected Component getComponent() {
        return mouseComponent;
    }
    
    protected void setMouseListener(MouseListener mouseListener) {
        this.mouseListener = mouseListener;
    }
    
    protected MouseListener getMouseListener() {
        // The first call builds the listener and later calls reuse it. The same instance is
        // therefore added and later removed.
        if (mouseListener == null) {
            setMouseListener(new NameEditorMouseListener(this));
        }
        return mouseListener;
    }
    
    protected void setMouseMotionListener(MouseMotionListener mouseMotionListener) {
        this.mouseMotionListener = mouseMotionListener;
    }
    
    protected MouseMotionListener getMouseMotionListener() {
        if (mouseMotionListener == null) {
            setMouseMotionListener(new NameEditorMouseMotionListener(this));
        }
        return mouseMotionListener;
    }
    
    protected void setMouseWheelListener(MouseWheelListener mouseWheelListener) {
        this.mouseWheelListener = mouseWheelListener;
    }
    
    protected MouseWheelListener getMouseWheelListener() {
        if (mouseWheelListener == null) {
            setMouseWheelListener(new NameEditorMouseWheelListener(this));
        }
        return mouseWheelListener;
    }
    
    protected void setKeyComponent(Component keyListeningComponent) {
        // Key handling follows the same swap rule as setComponent: remove from the previous
        // component, then add to the new one if it is not null.
        if (this.keyListeningComponent != null) {
            this.keyListeningComponent.removeKeyListener(getKeyListener());
        }
        this.keyListeningComponent = keyListeningComponent;
        if (keyListeningComponent != null) {
            keyListeningComponent.addKeyListener(getKeyListener());
        }
    }
    
    protected Component getKeyComponent() {
        return keyListeningComponent;
    }
    
    protected void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }
    
    protected KeyListener getKeyListener() {
        if (keyListener == null) {
            setKeyListener(new NameEditorKeyListener(this));
        }
        return keyListener;
    }
    
    /**
     * Commits the edited name as an undoable rename.
     */
    public void rename(boolean boolShowEditor) {

        String uiAction = "Rename";

        // The ActionEdit is added before begin(0), so the owner's action entry always leads the
        // compound edit, even when nothing is renamed.
        CompoundEdit compoundEdit = new CompoundEdit();
        
        compoundEdit.addEdit(new ActionEdit(
                getElementView().getModelElement(true).getOwner(), uiAction, 0));
        
        compoundEdit.begin(0);
        
        // When the name is unchanged, the compound edit is still begun and ended, but no property
        // is set and editing is not stopped.
        if(isChanged()) {
            // The name is written through the same PropertyAccessor key, "name", that getNameValue
            // reads.
            PropertyAccessor.getInstance().setProperty(getElementView(), "name", getEditorComponent(true).getValue());
            
            stopEditing();
            // Returns keyboard focus to the canvas, which is where the key listener is attached in
            // the attached case.
            if (boolShowEditor) {
                Component nameLabel = getElementView().getDiagram().getCanvas();
                nameLabel.requestFocus();
            }
            
            if (isDetached()) {
                // A detached editor is removed only after stopEditing has run.
                removeEditor();
            }
        }
        compoundEdit.end();

        if (isDetached()) {
            // replace the last recorded edit with the finished one
            UndoEntry e = compoundEdit.getResult();
            if (e != null) {
                UndoHistory undoManager = UndoHistory.getInstance();
                if (undoManager != null && undoManager.isEnabled()) {
                    // Only when the history is enabled, no edit is in progress, and the compound
                    // result is the newest entry, that entry is discarded and the same result is
                    // added again with false.
                    if (!undoManager.isInProgress() && undoManager.getLastEdit() == e) {
                        undoManager.discard(1);
                        undoManager.addEdit(e, false);
                    }
                }
            }
        }
    }
    
    @Override
    protected Object getNameValue() {

        ElementView im = getElementView();

        PropertyAccessor application = PropertyAccessor.getInstance();

        // Reads the current name through the accessor rather than from the model element directly.
        return application.getProperty(im, "name");
    }
    
    public EditHandler createHandler() {
        return new NameEditHandler(this);
    }
    
    @Override
    public void uninstall() {
        // Base uninstall runs first, and then the mouse and key components are set to null so no
        // listener stays on the canvas or view.
        super.uninstall();
        this.setComponent(null);
        this.setKeyComponent(null);
    }
}
