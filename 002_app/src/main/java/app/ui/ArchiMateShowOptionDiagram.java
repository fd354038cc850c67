/*
 * Holds one integer show option for a diagram node on top of the base node's options, with a
 * default of 1. The value travels four ways: it is written into the option element only when it is
 * not the default, read back through setOption, exposed by key through the generic get and set
 * option methods, and copied onto duplicates. saveOption compares it with what a stored node holds
 * and records an add or update change for the undo machinery.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

public abstract class ArchiMateShowOptionDiagram extends ActivityNode {
	// Show Options
	public static final String SHOW_OPTION_KEY = "showOption";

	public static final int OPTION_DEFAULT = 1;

	public static final int OPTION_SECOND = 2;

	public static final int OPTION_THIRD = 3;
	
	/**
	 * This is an alias equal to OPTION_SECOND (2), so code using either name sees the same value.
	 */
	public static final int OPTION_ALT = OPTION_SECOND;

	protected int option = OPTION_DEFAULT;

	public ArchiMateShowOptionDiagram() {
		super("ArchiMateBusinessProcess"); 
	}

	protected ArchiMateShowOptionDiagram(String nature) {
		super(nature); 
	}

	@Override
	public String getDiagramType() {
		return "ArchiMateDiagram";
	}
	
	@Override
	protected ModelNode createOptionElement(PersistenceFormat format) throws IOException {
		ModelNode node = super.createOptionElement(format);
		// Only non-default values are written, so a diagram left at 1 adds no show option entry to
		// the element.
		if (option != OPTION_DEFAULT) {
			writeOptionValue(node, SHOW_OPTION_KEY, option);
		}
		return node;
	}
	
	@Override
	protected void readOptions(ModelNode node, LoadContext d) throws IOException, LoadException {
		super.readOptions(node, d);
		// The current value is passed along with the key, and the result goes through setOption,
		// so reading back an unchanged value triggers no change mark or notification.
		setOption(readOptionValue(node, SHOW_OPTION_KEY, option));
	}
	
	@Override
	protected void readDetails(ModelNode node, LoadContext d, LoadOptions f) throws IOException,
			LoadException {
		super.readDetails(node, d, f);
	}
	
	@Override
	protected void addOptionDescriptors(Collection descriptors) {
		super.addOptionDescriptors(descriptors);
		descriptors.add(new ConnectorEnd2(this, SHOW_OPTION_KEY, 'e'));
	}

	@Override
	public void setOptionValue(String optionName, int optionValue) {
		if (SHOW_OPTION_KEY.equals(optionName)) {
			setOption(optionValue);
		} else
			super.setOptionValue(optionName, optionValue);
	}

	@Override
	public int getOptionValue(String optionName) {
		if (SHOW_OPTION_KEY.equals(optionName))
			return getOption();
		return super.getOptionValue(optionName);
	}
	
	@Override
	protected DiagramElement createCopy(DiagramContainer diag, ModelRepository2 rep, boolean isFinal) {
		DiagramElement copy = super.createCopy(diag, rep, isFinal);
		((ArchiMateShowOptionDiagram)copy).setOption(getOption());
		return copy;
	} 
	
	/**
	 * Change marking and notification happen only on a real change; setting the current value
	 * again does nothing.
	 */
	public void setOption(int option) {
		if (option != this.option) {
			this.option = option;
			markChanged();
			notifyOptionChanged(SHOW_OPTION_KEY);
		}
	}
	
	public int getOption() {
		return option;
	}

	@Override
	protected void saveOption(ModelNode node, ChangeRecorder dst, SaveContext context) {
		super.saveOption(node, dst, context);
		// With no stored node, a non-default value becomes an add change. With a stored int entry,
		// a differing value becomes an update carrying old and new values; for example, stored 2
		// and current 3 gives new 3 and old 2. Without such an entry, a non-default value becomes
		// an update with no old value.
		if (node == null) {
			if (this.option != OPTION_DEFAULT) {
				final OptionChange option = new OptionChange('a',
						SHOW_OPTION_KEY);
				option.setHandler(new ChangeUndoHandler(option,
						dst));
				option.setNewValue(this.option);
				dst.addChange(option);
			}
		} else {
			final OptionEntry currentoption = node.findOption(SHOW_OPTION_KEY);
			if (currentoption != null && currentoption.hasIntValue()) {
				final int oldid = currentoption.getIntValue();
				if (this.option != oldid) {
					final OptionChange option = new OptionChange('u',
							SHOW_OPTION_KEY);
					option.setHandler(new ChangeUndoHandler(option,
							dst));
					option.setNewValue(this.option);
					option.setOldValue(oldid);
					dst.addChange(option);
				}
			} else {
				if (this.option != OPTION_DEFAULT) {
					final OptionChange option = new OptionChange('u',
							SHOW_OPTION_KEY);
					option.setHandler(new ChangeUndoHandler(option,
							dst));
					option.setNewValue(this.option);
					dst.addChange(option);
				}
			}
		}
	}
}
