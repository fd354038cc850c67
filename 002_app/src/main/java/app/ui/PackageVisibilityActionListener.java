/*
 * Sets the "visibility" property of the bound relationship end to the selection "package" each
 * time the action fires, through the end's string-selection setter.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PackageVisibilityActionListener implements ActionListener {

	private final RelationshipEnd2 relationshipEnd;
	private final RelationshipPanel owner;
	
	PackageVisibilityActionListener(RelationshipPanel owner, RelationshipEnd2 re) {
		this.owner = owner;
		this.relationshipEnd = re;
	}

	public void actionPerformed(ActionEvent e) {
		relationshipEnd.setModelPropertyAsStringSelection("visibility",	"package");
		
	}
}
