/*
 * Adapts a TextEditorPanel to the text-pane editor support base, forwarding enabled state, text,
 * selection index, component and reset to the owning panel.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTextPane;

class EditorBridge extends TextPaneEditorSupport {
	private final TextEditorPanel owner;

	protected EditorBridge(final TextEditorPanel owner, final TextEditorPanel editor,
			final JTextPane pane) {
		super(editor, pane);
		this.owner = owner;
	}

	public boolean isEnabledState() {
		return TextEditorPanel.isEditingEnabled(this.owner);
	}

	/**
	 * The owner gets the text before updateText runs with the same string.
	 */
	public void setValue(final String normal) {
		this.owner.setText(normal);
		updateText(normal);
	}

	public void setIndex(final int index) {
		this.owner.setSelectedIndex(index);
	}

	public Component getComponent() {
		return this.owner.getEditorComponent();
	}
	
	public void reset() {
		this.owner.resetEditor();
		refreshView();
	}

}
