/*
 * Carries a named, described code-detail change with its parameters and target node; the
 * superclass gets the parent, set/unset detail strings and the target as a one-element array.
 */
package app.ui;

class CodeDetailEntry extends DetailChange {
    public final String name;
	public final String description;
	public final ModelNode target;
	public final DetailParameter[] parameters;

	public CodeDetailEntry(String name, String description, DetailParameter[] p, ModelNode parent, String setDetail,String unsetDetail,ModelNode target) {
		super(parent, setDetail,unsetDetail,new ModelNode[]{target});
        this.name = name;
		this.description = description;
		this.target = target;
		this.parameters = p;
	}
}
