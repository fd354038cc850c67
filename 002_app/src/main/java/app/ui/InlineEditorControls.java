/*
 * Groups the Swing parts of one editable row and installs, removes and configures them together.
 * The parts are a caption label, three text areas, a state node, a host condition editor, and two
 * arrow buttons in a transparent panel. The constructor wires the buttons: the east button toggles
 * a filter, and the west button runs a default listener that the mode setters swap for a custom
 * one or restore. handleState reads the node's category and switches editing or activity off. The
 * install methods add the parts to a panel and a bottom panel, and uninstall or removeFrom takes
 * them off again, with the DescriptionPane attaching or detaching the node.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.text.Caret;

public class InlineEditorControls implements FocusableEditor
{
    /**
     * These are the values held in mode, which starts at MODE_DEFAULT and is changed only by the
     * three mode setters.
     */
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_CUSTOM = 2;
    public static final int MODE_LOCKED = 3;
    
    public final JComponent container;
    public final JLabel hintLabel;
    public final JButton eastButton;
    public final JButton westButton;
    
    private int mode = MODE_DEFAULT;
    public final ConditionEditor host;
    public final JLabel captionLabel;
    public final DataNode stateMachine;
    public final JTextArea headerArea;
    public final JTextArea footerArea;
    public final JTextArea editor;
    private final ActionListener defaultListener;
    /**
     * Non-null only after setCustomListener with a non-null action; while set, it takes the
     * default listener's place on the west button.
     */
    private ActionListener customListener = null;

    private JComboBox comboBox;
    private KeyListener keyListener;
    private FocusListener focusListener;
    /**
     * Null means there are no hooks, and activateHooks and deactivateHooks then do nothing.
     */
    private Hook[] hooks;
    /**
     * The pane given to the constructor is kept here, but the install, uninstall and removeFrom
     * methods use the pane passed to them instead.
     */
    final DescriptionPane controller;
    
    public InlineEditorControls(JTextArea headerArea, 
                                JTextArea footerArea,
                                DataNode stateMachine, 
                                JLabel captionLabel, 
                                JTextArea editor,
                                ConditionEditor host, 
                                DescriptionPane controller)
    {
        this.headerArea = headerArea;
        this.footerArea = footerArea;
        this.stateMachine = stateMachine;
        this.captionLabel = captionLabel;
        this.host = host;
        this.editor = editor;
        this.controller = controller;
        
        // Runs before the buttons, container, paste fields and editor panel are assigned, so all
        // of those are still null when the host receives this object.
        host.setSelected(this);
        
        // With a caption, the label is greyed and one MouseFocusListener is shared by the caption
        // and both sides of the host's end row; without a caption, none of them gets it.
        if (captionLabel != null) {
            captionLabel.setForeground(Color.GRAY);
            MouseFocusListener mfl = new MouseFocusListener(this);

            captionLabel.addMouseListener(mfl );	
            host.getEndRow().getLeft().addMouseListener(mfl);
            host.getEndRow().getRight().addMouseListener(mfl);
        }
        
        // A single hint label is shared by all four arrow icons, so either button can update the
        // same hint text.
        JLabel jlab = new JLabel();
        jlab.setForeground(new Color(163, 180, 199));
        // The instance made with false is the normal icon and the one made with true is the
        // rollover icon.
        JButton eastButton = new JButton(new EastArrowAction(this, jlab, false));
        eastButton.setRolloverIcon(new EastArrowAction(this, jlab, true));
        eastButton.setBorder(null);
        eastButton.setContentAreaFilled(false);
        eastButton.setFocusable(false);
        // Replaces the null border set above, leaving 3 pixels of empty padding on the left and
        // right and none above or below.
        eastButton.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 3));
        
        JButton westButton = new JButton(new WestArrowAction(this, jlab, false));
        westButton.setRolloverIcon(new WestArrowAction(this, jlab, true));
        westButton.setBorder(null);
        westButton.setContentAreaFilled(false);
        westButton.setFocusable(false);
        westButton.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 3));
        
        // The west button sits at the left edge and the east button at the right, on a transparent
        // panel that the install methods add to the bottom panel.
        JComponent container = new JPanel(new BorderLayout());
        container.add(westButton, BorderLayout.WEST);
        container.add(eastButton, BorderLayout.EAST);
        ((JPanel) container).setOpaque(false);
     
        this.container = container;
        this.hintLabel = jlab;
        this.eastButton = eastButton;   
        this.westButton = westButton;
        
        // The west button's listener is kept in defaultListener so the mode setters can remove it
        // and add it again.
        eastButton.addActionListener(new ToggleFilterAction(this));
        ActionListener defaultListener = new FocusOwnerAction(this);
        this.defaultListener = defaultListener;
        westButton.addActionListener(defaultListener);

        // These are the same objects as stateMachine, editor, headerArea and footerArea, kept
        // under the names a paste uses.
        this.node = stateMachine;
        this.firstField = editor;
        this.secondField = headerArea;
        this.thirdField = footerArea;
        // Created last, once every other final field is assigned, because the panel is given this
        // object.
        this.editorPanel = new RowEditorPanel(this);
    }

    /** The row under the names a paste uses (PasteAction): its node, its three fields, its editors. */
    public final DataNode node;
    public final JTextArea firstField;
    public final JTextArea secondField;
    public final JTextArea thirdField;
    public final RowEditorPanel editorPanel;

    /** The row's combo box (getComboBox); null where it has none. */
    public JComboBox getChoiceBox()
    {
        return getComboBox();
    }
    
    /**
     * The caption label must already be in a container, because a null parent throws on doLayout.
     */
    public void updateState(boolean visible)
    {
        stateMachine.setVisible(visible);
        Container parent = captionLabel.getParent();
        parent.doLayout();
    }
        
    void setHooks(Hook[] hooks)
    {
        this.hooks = hooks;
    }
        
    public JComboBox getComboBox()
    {
        return comboBox;
    }

    /**
     * The old box is taken off whatever parent it has, and the new box goes into the editor's
     * parent; if the editor is not placed yet, the new box is added later when the row is
     * installed.
     */
    public void setComboBox(JComboBox comboBox)
    {
        JComboBox old = this.comboBox;
        this.comboBox = comboBox;

        if (old != null) {
            Container p = old.getParent();

            if (p != null)
                p.remove(old);
        }

        if (comboBox != null) {
            Container p = editor.getParent();

            if (p != null)
                p.add(comboBox);
        }
    }
    
    /**
     * The listeners are only stored here and are not attached to any component.
     */
    public void setInputListeners(KeyListener keyListener, FocusListener focusListener)
    {
        this.keyListener = keyListener;	
        this.focusListener = focusListener;	
    }

    public KeyListener getKeyListener()
    {
        return keyListener;
    }

    public FocusListener getFocusListener()
    {
        return focusListener;
    }

    /**
     * True in both custom and locked mode.
     */
    public boolean isNonDefaultMode()
    {
        return (mode != MODE_DEFAULT);
    }

    public boolean isCustomMode()
    {
        return (mode == MODE_CUSTOM);	
    }

    public boolean isLockedMode()
    {
        return (mode == MODE_LOCKED);	
    }
    
    /**
     * The custom listener is removed; where a non-null custom listener replaced the default
     * listener, the default listener is re-added.
     */
    public void setDefaultMode()
    {
        mode = MODE_DEFAULT;
        
        if (customListener != null) {
            westButton.removeActionListener(customListener);
            westButton.addActionListener(defaultListener);
        }
        
        customListener = null;	
        westButton.setFocusable(false);
    }
    
    /**
     * Example: if A replaced the default and B is then set, A is removed and the default added
     * back, after which the default is removed and B added.
     */
    public void setCustomListener(ActionListener action)
    {
        mode = MODE_CUSTOM;

        if (customListener != null) {
            westButton.removeActionListener(customListener);
            westButton.addActionListener(defaultListener);
        }

        customListener = action;

        // A null action leaves the mode custom while the default listener stays on the west
        // button.
        if (action != null) {	
            westButton.removeActionListener(defaultListener);

            westButton.addActionListener(customListener);	
        }
    }

    /**
     * Takes any custom listener off the west button, then adds the default listener without first
     * removing it.
     */
    public void setLockedMode()
    {
        mode = MODE_LOCKED;
        
        if (customListener != null)
            westButton.removeActionListener(customListener);
            
        customListener = null;
        westButton.addActionListener(defaultListener);
        westButton.setFocusable(false);
    }
    
    /**
     * The host is refreshed first; the node's category can then only switch editing or activity
     * off, never back on, and categories other than 8, 6, 9 and 3 change nothing.
     */
    public void handleState()
    {
        host.refresh();
        
        int category = stateMachine.getCategory();
            
        if (category == 8) {	
            setEditable(false);	
        }
        else if (category == 6) {
            setEditable(false);
            setActive(false);
        }
        else if (category == 9) {
            setEditable(false);
            setActive(false);
        }
        else if (category == 3) {
            // Category 3 clears the active flag but leaves the editor's editability as it was.
            setActive(false);
        }
    }
    
    public void installWithState(JPanel panel, JPanel bottom, DescriptionPane controller)
    {
        addComponents(panel, bottom, controller, true);
    }
    
    public void installWithoutState(JPanel panel, JPanel bottom, DescriptionPane controller)
    {
        addComponents(panel, bottom, controller, false);
    }
    
    /**
     * The order in which parts are added here is the order they get in the panel; the combo box,
     * if there is one, goes last.
     */
    private void addComponents(JPanel panel, JPanel bottom, DescriptionPane controller, boolean addState)
    {
        if (addState) {	
            controller.attach(this.stateMachine);	
        }
            
        panel.add(this.captionLabel);
        panel.add(this.host.getStartComponent());
        panel.add(this.host.getEndComponent());
        panel.add(this.host.getEndRow().getLeft());
        panel.add(this.host.getEndRow().getRight());
        panel.add(this.editor);
        panel.add(this.headerArea);
        panel.add(this.footerArea);
        bottom.add(container);
        
        if (comboBox != null) {	
            panel.add(comboBox);	
        }
    }
    
    public void uninstall(JPanel panel, JPanel bottom, DescriptionPane controller)
    {
        // The node is detached whichever install method added the row.
        controller.detach(this.stateMachine);
        
        panel.remove(this.captionLabel);
        panel.remove(this.host.getStartComponent());
        panel.remove(this.host.getEndComponent());
        panel.remove(this.host.getEndRow().getLeft());
        panel.remove(this.host.getEndRow().getRight());
        panel.remove(this.editor);
        panel.remove(this.headerArea);
        panel.remove(this.footerArea);
        bottom.remove(container);
        controller.refreshLayout();
                
        if (comboBox != null) {
            panel.remove(comboBox);
        }
    }
    
    /**
     * Takes the row's parts off the canvas and the layer they are shown on; the pane shows the row
     * no more.
     */
    public void removeFrom(JComponent canvas, JComponent layer, DescriptionPane controller)
    {
        controller.detach(this.stateMachine);
        // Entries can be null, such as a missing combo box, and parts whose parent is not the
        // canvas are skipped.
        JComponent[] parts = {captionLabel, editor, headerArea, footerArea, host.getStartComponent(),
                host.getEndComponent(), comboBox, host.getEndRow().getLeft(), host.getEndRow().getRight()};
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != null && parts[i].getParent() == canvas) {
                canvas.remove(parts[i]);
            }
        }
        if (container.getParent() == layer) {
            layer.remove(container);
        }
    }

    public void setFonts(Font standardFont, Font captionFont, Font hintFont)
    {
        captionLabel.setFont(captionFont);
        host.setFont(standardFont);
        editor.setFont(standardFont);
        headerArea.setFont(standardFont);
        footerArea.setFont(standardFont);
        hintLabel.setFont(hintFont);
    }
    
    public void activateHooks()
    {
        // The field is read once into a local, so a setHooks call made by a hook during the loop
        // does not change the array being walked.
        Hook[] hooks = this.hooks;
        int count = hooks == null ? 0 : hooks.length;
        for (int i = 0; i < count; i++) {
            hooks[i].activate();
        }
    }
    
    public void deactivateHooks()
    {
        Hook[] hooks = this.hooks;
        int count = hooks == null ? 0 : hooks.length;
        for (int i = 0; i < count; i++) {
            hooks[i].deactivate();
        }
    }
    
    /**
     * Does nothing unless the state changes, so calling it with true on an editor that is already
     * editable does not show a hidden caret.
     */
    public void setEditable(boolean state)
    {
        if (editor.isEditable() != state) 
        {
            editor.setEditable(state);
            
            Caret caret = editor.getCaret();

            if (caret != null) 
            {
                // Only when editing is turned on and the editor has focus is a hidden caret made
                // visible; turning editing off leaves the caret as it is.
                if (state && (!caret.isVisible())) 
                {
                    if (editor.hasFocus()) 
                        caret.setVisible(true);
                }
            }
        }
    }

    public boolean isEditable() 
    {
        return editor.isEditable();
    }
    
    /**
     * Starts true; nothing in this class reads it except isActive, and handleState clears it for
     * categories 6, 9 and 3.
     */
    private boolean active = true;
    
    public void setActive(boolean state) 
    {
        active = state;
    }
    
    public boolean isActive() 
    {
        return active;
    }
    
    
    
}
