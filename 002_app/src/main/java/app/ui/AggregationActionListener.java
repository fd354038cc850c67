/*
 * Sets the "aggregationKind" property of the bound relationship end to the selection "Aggregation"
 * each time the action fires, through the end's string-selection setter.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AggregationActionListener implements ActionListener {

	private final RelationshipEnd2 relationshipEnd;
	private final RelationshipPanel owner;


	AggregationActionListener(RelationshipPanel owner, RelationshipEnd2 re) {
		this.owner = owner;
		this.relationshipEnd = re;
	}

	public void actionPerformed(ActionEvent e) {
		relationshipEnd.setModelPropertyAsStringSelection("aggregationKind",	"Aggregation");
		
	}
}
