package com.vp.instantgenerator.actionscript;

import com.vp.instantgenerator.templatecodemodel.code.CodeModelFactory;

/**
 * Factory for the ActionScript code model: a class (or n-ary association) of the model is an
 * ActionScriptClass; its attributes, operations and parameters are the code model's own.
 */
public class ActionScriptModelFactory extends CodeModelFactory {

	public ActionScriptModelFactory(boolean allowFromLinkedProject) {
		super(allowFromLinkedProject);
	}

	protected void setImplementations() {
		// Called after super so these entries come after those of the base factory.
		super.setImplementations();
		setImplementation(ActionScriptClass.class, ActionScriptClass.class);
	}

	protected void setModelMappings() {
		super.setModelMappings();
		setModelMapping("Class", ActionScriptClass.class);
		setModelMapping("NARY", ActionScriptClass.class);
	}
}
