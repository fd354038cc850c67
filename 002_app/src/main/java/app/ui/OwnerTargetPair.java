/*
 * Pairs a model owner with an optional target container.
 */
package app.ui;

public class OwnerTargetPair {

	private ModelOwner owner;
	private Container2 target;

	public OwnerTargetPair(ModelOwner owner, Container2 target) {
		this.setOwner(owner);
		this.setTarget(target);
	}

	/**
	 * The target stays null.
	 */
	public OwnerTargetPair(ModelOwner owner) {
		this.setOwner(owner);
	}

	/**
	 * The owner is taken from the target, so a null target throws NullPointerException.
	 */
	public OwnerTargetPair(Container2 target) {
		this.setOwner(target.getOwner());
		this.setTarget(target);
	}

	public void setOwner(ModelOwner owner) {
		this.owner = owner;
	}

	public ModelOwner getOwner() {
		return owner;
	}

	public void setTarget(Container2 target) {
		this.target = target;
	}

	public Container2 getTarget() {
		return target;
	}

}
