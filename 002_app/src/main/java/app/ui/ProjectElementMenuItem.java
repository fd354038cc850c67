/*
 * Menu item captioned with a project element's nickname, keeping that element and its menu owner.
 */
package app.ui;

import javax.swing.JMenuItem;

class ProjectElementMenuItem extends JMenuItem {

	private ProjectElement projectElement;

	private ProjectElementMenuItem(MenuOwner owner, ProjectElement projectElement) {
		super();
		this.owner = owner;
		this.projectElement = projectElement;
		// The caption is read once, so later nickname changes are not shown.
		setText(this.projectElement.getNickname());
	}


	private ProjectElement getProjectElement() {
		return projectElement;
	}

    final MenuOwner owner;
}
