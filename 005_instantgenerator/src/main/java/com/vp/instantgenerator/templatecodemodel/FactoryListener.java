package com.vp.instantgenerator.templatecodemodel;

/**
 * Receives the problems a template model factory reports while the model is converted and the
 * code is generated.
 */
public interface FactoryListener {

	/**
	 * The object is the template object that the message concerns.
	 */
	void warningOccurred(String message, ITemplateObject object, Throwable throwable);

	void errorOccurred(String message, ITemplateObject object, Throwable throwable);

	void significantErrorOccurred(String message, ITemplateObject object, Throwable throwable);
}
