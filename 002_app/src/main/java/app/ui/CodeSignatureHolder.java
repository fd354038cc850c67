/*
 * Holds a code signature string for a model view. updateCodeSignature recomputes it from the
 * signature text, copies it into the model element's codeSignature property when there is a model
 * element, and then fires a change.
 */
package app.ui;

public abstract class CodeSignatureHolder extends ModelView {
	public CodeSignatureHolder(ViewOwner owner) {
		super(owner);
	}
	private String codeSignature = "";
	public final String getCodeSignature() { return codeSignature; }
	public String computeCodeSignature() { return getSignatureText(); }
	public void updateCodeSignature() {
		codeSignature = computeCodeSignature();
		ModelElement2 me = getModelElement();
		if(me != null) {
			me.setModelPropertyAsString("codeSignature", codeSignature);
		}
		fireChanged();
	}
	/**
	 * Accepts the value only while the stored signature is null or empty. Otherwise it logs an
	 * error and keeps the old value, so call clearCodeSignature first to replace a signature that
	 * is already set.
	 */
	public final void setCodeSignature(String codeSignature) {
		if( (this.codeSignature != null) && (this.codeSignature.length() != 0) ) {
			Log.error("cannot call load_setCodeSignature(..) here");
		} else {
			this.codeSignature = codeSignature;
		}
	}
	public final void clearCodeSignature() { codeSignature = ""; }
}
