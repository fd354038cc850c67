package app.ui;

import javax.swing.JMenuItem;

class MenuBuilder extends MenuBuilderBase {
	
	// The actions belonging to this menu.
	final MenuActions actions;
	
	// The owner of this menu.
	final ProjectPanel owner;

	// The model element the menu's stereotype items act on; null where it has none.
	StereotypeTarget context;
	
	/**
	 * Basic constructor.
	 */
	MenuBuilder(ProjectPanel owner, MenuActions actions) {
		super();
		this.owner = owner;
		this.actions = actions;
	}

	/** A builder with no panel and actions of its own: it adds only the contributed items. */
	MenuBuilder() {
		this(null, null);
	}

	/**
	 * Adds the builder's items to menu (named menuName): its actions' items where it has actions,
	 * then the items the plug-ins contribute, performed with the callback's context.
	 */
	void build(MenuCallback callback, final javax.swing.JMenu menu, String menuName) {
		if (actions != null) {
			buildMenu(new MenuContainer() {
				public void add(JMenuItem item) {
					menu.add(item);
				}
			});
		}
		new PluginMenuContributor().contribute(callback, menu, menuName);
	}

	/**
	 * Creates the menu items within the menu container.
	 */
	@Override
	protected void buildMenu(MenuContainer c) {
		// Each item takes its visible and enabled state from its action once, when the menu is
		// built; later action changes are not copied here.
		JMenuItem firstCell = new PrimaryMenuItem(actions.primaryAction);
		JMenuItem secondMenuItem = new SecondaryMenuItem(actions.secondaryAction);	
		JMenuItem cutMenuItem = new JMenuItem(actions.cutAction);
		JMenuItem copyMenuItem = new JMenuItem(actions.copyAction);
		JMenuItem pasteMenuItem = new JMenuItem(actions.pasteAction);
		JMenuItem deleteMenuItem = new JMenuItem(actions.deleteAction);
		JMenuItem selectAll = new JMenuItem(actions.selectAllAction);
		JMenuItem undoMenuItem = new JMenuItem(actions.undoAction);
		JMenuItem redoMenuItem = new JMenuItem(actions.redoAction);
		JMenuItem exportImage = new JMenuItem(actions.printAction);
		JMenuItem recallConfig = new JMenuItem(actions.saveAction);
		JMenuItem exitMenuItem = new JMenuItem(actions.closeAction);
		JMenuItem extraMenuItem = new JMenuItem(actions.helpAction);

		firstCell.setVisible(actions.primaryAction.isVisible());
		secondMenuItem.setVisible(actions.secondaryAction.isVisible());
		cutMenuItem.setVisible(actions.cutAction.isVisible());
		copyMenuItem.setVisible(actions.copyAction.isVisible());
		pasteMenuItem.setVisible(actions.pasteAction.isVisible());
		deleteMenuItem.setVisible(actions.deleteAction.isVisible());
		selectAll.setVisible(actions.selectAllAction.isVisible());
		undoMenuItem.setVisible(actions.undoAction.isVisible());
		redoMenuItem.setVisible(actions.redoAction.isVisible());
		exportImage.setVisible(actions.printAction.isVisible());
		recallConfig.setVisible(actions.saveAction.isVisible());
		exitMenuItem.setVisible(actions.closeAction.isVisible());
		extraMenuItem.setVisible(actions.helpAction.isVisible());

		firstCell.setEnabled(actions.primaryAction.isEnabled());
		secondMenuItem.setEnabled(actions.secondaryAction.isEnabled());
		cutMenuItem.setEnabled(actions.cutAction.isEnabled());
		copyMenuItem.setEnabled(actions.copyAction.isEnabled());
		pasteMenuItem.setEnabled(actions.pasteAction.isEnabled());
		deleteMenuItem.setEnabled(actions.deleteAction.isEnabled());
		selectAll.setEnabled(actions.selectAllAction.isEnabled());
		undoMenuItem.setEnabled(actions.undoAction.isEnabled());
		redoMenuItem.setEnabled(actions.redoAction.isEnabled());
		exportImage.setEnabled(actions.printAction.isEnabled());
		recallConfig.setEnabled(actions.saveAction.isEnabled());
		exitMenuItem.setEnabled(actions.closeAction.isEnabled());
		extraMenuItem.setEnabled(actions.helpAction.isEnabled());
        
		// The order of add calls sets the menu order. The two leading items sit above the section
		// header and the rest below it. The cut item is built and configured but never added, so
		// it does not appear.
		c.add(firstCell);
		c.add(secondMenuItem);
		c.add(new SectionHeader(Localizer.getInstance().getString("Control")));
		c.add(copyMenuItem);
		c.add(pasteMenuItem);
		c.add(deleteMenuItem);
		c.add(selectAll);
		c.add(undoMenuItem);
		c.add(redoMenuItem);
		c.add(exportImage);
		c.add(recallConfig);
		c.add(exitMenuItem);
		c.add(extraMenuItem);
	}

}
