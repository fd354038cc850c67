/*
 * Shows one conflict entry as three read-only text fields for value, original value and conflict
 * value, and three buttons to overwrite, revert or reset it. Each button gets a listener built
 * with this panel. The overwrite, revert and reset action methods apply the change through an
 * overridable apply method, then tell the ConflictResolution object and refresh its view. The
 * constructor writes no text into the fields; getValueText and its two siblings supply the display
 * strings.
 */
package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ConflictValuePanel extends JPanel {
	private final ConflictEntry model;
	
	private final ConflictResolution listeners;

	private JLabel conflictLabel;
	private final JTextField valueField;
	private final JTextField originalValueField;
	private final JTextField conflictValueField;
	
    private JButton overwriteButton;
    private JButton revertButton;
    private JButton resetButton;
    
	private final ComponentGroups buttonGroups;

	public ConflictValuePanel(ConflictEntry model, ConflictResolution listeners) {
		this.listeners = listeners;
		this.model = model;
		
        JButton overwriteButton = new JButton("Overwrite");
        JButton revertButton = new JButton("Revert");
        JButton resetButton = new JButton("Reset");

        JLabel valueLabel = new JLabel("Value: ");
        JLabel originalValueLabel = new JLabel("Original Value: ");
        JLabel conflictValueLabel = new JLabel("Conflict Value: ");
        
        JTextField valueField= new JTextField();
        JTextField originalValueField= new JTextField();
        JTextField conflictValueField= new JTextField();

        Component horizontalGlue = Box.createGlue();
        
        
		// In the button row the glue alone gets weightx 1, so it takes all spare width and pushes
		// the three buttons to the right edge. Constraints are copied when setConstraints is
		// called, so changing c afterwards affects only components set later.
		GridBagLayout g = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.insets.bottom = 2;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        g.setConstraints(overwriteButton, c);
        g.setConstraints(revertButton, c);
        g.setConstraints(resetButton, c);
        c.weightx = 1;
        g.setConstraints(horizontalGlue, c);
        
		JPanel buttonPanel = new JPanel(g);
        buttonPanel.add(horizontalGlue);
        buttonPanel.add(overwriteButton);
        buttonPanel.add(revertButton);
        buttonPanel.add(resetButton);
        
		g = new GridBagLayout();
        
        c = new GridBagConstraints();
        
        c.insets.bottom = 2;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        g.setConstraints(valueLabel, c);
        g.setConstraints(originalValueLabel, c);
        g.setConstraints(conflictValueLabel, c);
        // REMAINDER ends the row after each field, giving three label-and-field rows, with the
        // button panel on its own final row at full width.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        g.setConstraints(valueField, c);
        g.setConstraints(originalValueField, c);
        g.setConstraints(conflictValueField, c);
        g.setConstraints(buttonPanel, c);
        
        setLayout(g);
        add(valueLabel);
        add(valueField);
        add(originalValueLabel);
        add(originalValueField);
        add(conflictValueLabel);
        add(conflictValueField);
        add(buttonPanel);
        
        // The entry's name, passed through LabelText.format, becomes the titled border of the
        // panel.
        setBorder(BorderFactory.createTitledBorder(LabelText.format(model.getName())));

        this.conflictLabel = conflictValueLabel;
        this.valueField = valueField;
        this.originalValueField = originalValueField;
        this.conflictValueField = conflictValueField;

        // Overwrite and revert go in one group, reset in another.
        buttonGroups = new ComponentGroups(new Component[] {overwriteButton, revertButton}, 
        		new Component[]{resetButton});
        
        valueField.setEditable(false);
        originalValueField.setEditable(false);
        conflictValueField.setEditable(false);
        
        // wire the ActionListeners
        overwriteButton.addActionListener(new OverwriteListener(this));
        revertButton.addActionListener(new RevertListener(this));
        resetButton.addActionListener(new ConflictResetListener(this));
        
        // lastly set the resultant fields
        this.overwriteButton = overwriteButton;
        this.revertButton = revertButton;
        this.resetButton = resetButton; 
	}
	
	public ConflictEntry getModel() {
		return model;
	}
	
	/**
	 * Refreshes the view before firing the change, while revertAction and resetAction fire first
	 * and refresh after.
	 */
	final void overwriteAction() {
		applyOverwrite(listeners.getAction());
		listeners.getView().refresh();
		listeners.fireChanged();
	}

	/**
	 * The action argument is ignored; only the overwritten flag is set, and the reverted flag
	 * keeps its value.
	 */
	public void applyOverwrite(ConflictAction action) {
        model.setOverwritten(true);
	}

	final void revertAction() {
		applyRevert(listeners.getAction());
		listeners.fireChanged();
		listeners.getView().refresh();
	}

	/**
	 * The change returned by getChange(true) is applied before the entry is marked reverted.
	 */
	public void applyRevert(ConflictAction action) {
        model.getChange(true).apply();
        model.setReverted(true);
	}
	
	final void resetAction() {
		applyReset(listeners.getAction());
		listeners.fireChanged();
		listeners.getView().refresh();
	}

	/**
	 * Any change returned by getChange(false) is discarded, then both flags are cleared, so the
	 * entry ends neither overwritten nor reverted.
	 */
	public void applyReset(ConflictAction action) {
        if (model.getChange(false) != null)
            model.getChange(false).discard();
        model.setOverwritten(false);
        model.setReverted(false);
	}
	
	public JLabel getConflictLabel() {
		return conflictLabel;
	}

	public JTextField getValueField() {
		return valueField;
	}

	public JTextField getOriginalValueField() {
		return originalValueField;
	}

	public JTextField getConflictValueField() {
		return conflictValueField;
	}

	public JButton getOverwriteButton() {
		return overwriteButton;
	}

	public JButton getRevertButton() {
		return revertButton;
	}

	public JButton getResetButton() {
		return resetButton;
	}

	public ComponentGroups getButtonGroups() {
		return buttonGroups;
	}
	
	/**
	 * A null value becomes "", so a missing value shows as an empty field instead of "null".
	 */
	private String toText(Object o) {
		if (o == null) {
			return "";
		} else {
			return o.toString();
		}
	}

	public String getValueText() {
		return toText(model.getValue());
	}

	public String getOriginalValueText() {
		return toText(model.getOriginalValue());
	}

	public String getConflictValueText() {
		return toText(model.getConflictValue());
	}
}
