/*
 * Shows a text value as a read-only label and, through a CardLayout, swaps in a word-wrapping text
 * area to edit it in place. applyValue keeps both views holding the same text and can also commit
 * it to the model. beginEdit flips to the text area, validates it and selects the text; endEdit
 * pushes the edited text to the model, its name target and the project before flipping back;
 * cancelEdit reloads the model value. Package helper classes reach the private views and flags
 * through the static accessors at the end.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

class EditableLabel extends JComponent {
	private static final String CARD_LABEL = "label";
	private static final String CARD_FIELD = "field";

	private LabelEditModel model;

	/**
	 * True only when the current edit began with beginEdit(true); endEdit then commits with
	 * redrawAll set, and both endEdit and cancelEdit clear it.
	 */
	private boolean editing = false;
	/**
	 * Set for the whole span from beginEdit to endEdit or cancelEdit; this flag, not editing, is
	 * what isEditing reports.
	 */
	private boolean editMode;
	private boolean valid;

	private JLabel labelView;
	private JTextArea fieldView;
	private InputTracker textBinding;
	private boolean confirmed;

	public EditableLabel(LabelEditModel model) {
		setLayout(new CardLayout());
		setOpaque(true);
		this.model = model;

		labelView = new JLabel();
		ComponentSetup.prepare(labelView);
		labelView.setUI(new PlainLabelUI());
		labelView.setVerticalAlignment(SwingConstants.TOP);
		fieldView = new EditorArea(this);
		ComponentSetup.prepare(fieldView);
		fieldView.setLineWrap(true);
		fieldView.setWrapStyleWord(true);
		textBinding = InputTrackers.instance().track(fieldView);

		fieldView.addMouseListener(new EditorMouseHandler(this));

		labelView.setSize(this.getSize());
		fieldView.setSize(this.getSize());
		labelView.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		fieldView.setBorder(BorderFactory.createLineBorder(fieldView.getBackground(), 1));
		fieldView.setBorder(labelView.getBorder());
		add(labelView, CARD_LABEL);
		add(fieldView, CARD_FIELD);
		// Loads the model's current value into both views without writing it back to the model.
		showValue(this.model.getValue(), false);

		// Mouse, focus, key and resize handlers are attached only when the project allows inline
		// editing.
		if (model.getProject().isInlineEditEnabled()) {
			addComponentListener(new ResizeSync(this));
			addMouseListener(new ClickHandler(model));
			fieldView.addFocusListener(new FocusHandler(model, this));
			fieldView.addKeyListener(new KeyHandler(this));
		}
	}

	public void paint(Graphics g) {
		g.setColor(this.getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		super.paint(g);
	}

	public void showValue(String value, boolean modifyModel) {
		applyValue(value, modifyModel, false);
	}

	public void applyValue(String value, boolean modifyModel, boolean redrawAll) {
		labelView.setText(value);
		fieldView.setText(value);
		if (modifyModel) {
			model.commit(value, redrawAll);
		}
	}

	public void beginEdit(boolean addAndFind) {
		this.editing = addAndFind;
		editMode = true;
		validateInput();
		// The field card must be showing before requestFocus, since a hidden component cannot take
		// focus; moving the caret to the end and then selecting all leaves the whole text
		// selected.
		getCardLayout().show(EditableLabel.this, CARD_FIELD);
		textBinding.activate();
		fieldView.requestFocus();
		fieldView.setCaretPosition(fieldView.getText().length());
		fieldView.selectAll();
	}

	public void endEdit() {
		if (editing) {
			editing = false;
			applyValue(fieldView.getText(), true, true);
		} else {
			applyValue(fieldView.getText(), true, false);
		}
		model.getNameTarget().set(fieldView.getText());
		editMode = false;
		getCardLayout().show(EditableLabel.this, CARD_LABEL);
		model.getProject().commitChanges();
	}

	public void cancelEdit() {
		editing = false;
		showValue(model.getValue(), false);
		editMode = false;
		getCardLayout().show(EditableLabel.this, CARD_LABEL);
	}

	public boolean isEditing() {
		return editMode;
	}

	/**
	 * Acts only when the state changes, so repeated checks while typing do not repaint the field
	 * or reset the tooltip.
	 */
	private void setValid(boolean b) {
		if (valid != b) {
			valid = b;
			fieldView.repaint();
			if (valid) {
				fieldView.setToolTipText(null);
			} else {
				fieldView.setToolTipText(Localizer.instance().get("Invalid class name"));
			}
		}
	}

	protected void validateInput() {
		String t = fieldView.getText();
		if (t != null) {
			setValid(NameValidator.isValid(1, t));
		}
	}

	private CardLayout getCardLayout() {
		return (CardLayout) getLayout();
	}

	public Font getLabelFont() {
		return labelView.getFont();
	}

	public boolean isConfirmed() {
		return confirmed;
	}
	JTextComponent getFieldView() {
		return fieldView;
	}
	JComponent getLabelView() {
        return labelView;
    }

	static boolean isValid(EditableLabel label) {
		return label.valid;
	}

	static InputTracker textBindingOf(EditableLabel label) {
		return label.textBinding;
	}

	static boolean setConfirmed(EditableLabel label, boolean confirmed) {
		label.confirmed = confirmed;
		return confirmed;
	}

	static JLabel labelOf(EditableLabel label) {
		return label.labelView;
	}

	static JTextArea fieldOf(EditableLabel label) {
		return label.fieldView;
	}
}
