/*
 * Builds a four-item menu from a MenuActions set: properties, about, exit and options. When
 * buildMenu runs, each item takes its visible and enabled flags from its action. The items are
 * then added to the container in that fixed order.
 */
package app.ui;

import javax.swing.JMenuItem;

class StatusMenuBuilder extends MenuBuilderBase {
	
	// The actions providing functionality for the menu.
	final MenuActions actions;
	
	// The owner of the menu.
	final ProjectPanel owner;
	
	/**
	 * Basic constructor.
	 */
	StatusMenuBuilder(ProjectPanel owner, MenuActions actions) {
		super();
		this.owner = owner;
		this.actions = actions;
	}

	/**
	 * Builds the menu within the container.
	 */
	@Override
	protected void buildMenu(MenuContainer c) {
		// The actions field must be non-null here, or the first access throws
		// NullPointerException.
		JMenuItem propertiesMenuItem = new JMenuItem(actions.propertiesAction);
		JMenuItem aboutItem = new JMenuItem(actions.aboutAction);
		JMenuItem exitMenuItem = new JMenuItem(actions.exitAction);
		JMenuItem optionsMenuItem = new JMenuItem(actions.optionsAction);
		
		propertiesMenuItem.setVisible(actions.propertiesAction.isVisible());
		aboutItem.setVisible(actions.aboutAction.isVisible());
		exitMenuItem.setVisible(actions.exitAction.isVisible());
		optionsMenuItem.setVisible(actions.optionsAction.isVisible());
		
		propertiesMenuItem.setEnabled(actions.propertiesAction.isEnabled());
		aboutItem.setEnabled(actions.aboutAction.isEnabled());
		exitMenuItem.setEnabled(actions.exitAction.isEnabled());
		optionsMenuItem.setEnabled(actions.optionsAction.isEnabled());
		
		c.add(propertiesMenuItem);
		c.add(aboutItem);
		c.add(exitMenuItem);
		c.add(optionsMenuItem);
	}

}
