/*
 * Entry that shows as "Create Class..." through toString and keeps its owning ClassDialog.
 */
package app.ui;

class CreateClassItem {
	final ClassDialog owner;

	CreateClassItem(ClassDialog owner) {
		this.owner = owner;
	}

	@Override
	public String toString() {
		return "Create Class...";
	}
	
}
