package com.vp.instantgenerator;

import java.util.ArrayList;
import java.util.List;

import com.vp.instantgenerator.templatecodemodel.FactoryListener;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

/**
 * Keeps the problems a generation reports, each as "warning: ...", "error: ..." or
 * "significant: ...".
 */
class WarningCollector implements FactoryListener {

	/**
	 * Messages are kept in the order they were reported.
	 */
	final List<String> messages = new ArrayList<>();

	public void warningOccurred(String message, ITemplateObject object, Throwable throwable) {
		messages.add("warning: " + message);
	}

	public void errorOccurred(String message, ITemplateObject object, Throwable throwable) {
		messages.add("error: " + message);
	}

	public void significantErrorOccurred(String message, ITemplateObject object, Throwable throwable) {
		// Only significant errors add their throwable; the other two kinds drop it.
		messages.add("significant: " + message + (throwable == null ? "" : " (" + throwable + ")"));
	}

	/**
	 * Tests use this to require a generation without any reported problem.
	 */
	boolean isEmpty() {
		return messages.isEmpty();
	}

	public String toString() {
		return messages.toString();
	}
}
