package com.vp.instantgenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import app.ui.GenericModelElement;

import com.vp.instantgenerator.idl.IdlAttribute;
import com.vp.instantgenerator.idl.IdlClass;
import com.vp.instantgenerator.idl.IdlOperation;
import com.vp.instantgenerator.idl.warnings.IdlDuplicateAttributeWarning;
import com.vp.instantgenerator.idl.warnings.IdlDuplicateOperationWarning;
import com.vp.instantgenerator.idl.warnings.IdlUnsupportAttributeWarning;
import com.vp.instantgenerator.idl.warnings.IdlUnsupportOperationWarning;
import com.vp.instantgenerator.objectivec.ObjectiveCAttribute;
import com.vp.instantgenerator.objectivec.ObjectiveCClass;
import com.vp.instantgenerator.objectivec.ObjectiveCOperation;
import com.vp.instantgenerator.objectivec.warnings.ObjectiveCDuplicateAttributeWarning;
import com.vp.instantgenerator.objectivec.warnings.ObjectiveCDuplicateOperationWarning;
import com.vp.instantgenerator.templatecodemodel.code.CodeModelFactory;

/**
 * The IDL and Objective-C warnings about a member left out name the class and the member, read
 * from the language's code model objects of the project's elements.
 */
class IdlObjectiveCWarningsTest {

	@Test
	void warningsNameTheClassAndTheMember() {
		TestModel model = new TestModel();
		GenericModelElement account = model.add(model.root(), "Class", "Account", "visibility", "public");
		GenericModelElement balance = model.add(account, "Attribute", "balance", "type", "int", "visibility", "private");
		GenericModelElement deposit = model.add(account, "Operation", "deposit", "visibility", "public");
		// One factory, passed to every code model object built here.
		CodeModelFactory factory = new CodeModelFactory(false);

		// The warnings are built directly, so their message format is checked without a duplicate
		// in the model.
		IdlClass idlClass = new IdlClass(factory, account);
		IdlAttribute idlAttribute = new IdlAttribute(factory, balance);
		IdlOperation idlOperation = new IdlOperation(factory, deposit);
		// Each message has the form Class "<class>" <wording> "<member>"; only the wording differs
		// between warnings.
		assertEquals("Class \"Account\" ignore duplicate attribute \"balance\"", new IdlDuplicateAttributeWarning(idlClass, idlAttribute).getMessage());
		assertEquals("Class \"Account\" ignore duplicate operation \"deposit\"", new IdlDuplicateOperationWarning(idlClass, idlOperation).getMessage());
		assertEquals("Class \"Account\" not supported attribute \"balance\"", new IdlUnsupportAttributeWarning(idlClass, idlAttribute).getMessage());
		assertEquals("Class \"Account\" not supported operation \"deposit\"", new IdlUnsupportOperationWarning(idlClass, idlOperation).getMessage());

		// Objective-C builds its own class and member objects from the same elements, and its
		// messages match the IDL ones word for word.
		ObjectiveCClass objcClass = new ObjectiveCClass(factory, account);
		assertEquals("Class \"Account\" ignore duplicate attribute \"balance\"",
			new ObjectiveCDuplicateAttributeWarning(objcClass, new ObjectiveCAttribute(factory, balance)).getMessage());
		ObjectiveCDuplicateOperationWarning warning = new ObjectiveCDuplicateOperationWarning(objcClass, new ObjectiveCOperation(factory, deposit));
		assertEquals("Class \"Account\" ignore duplicate operation \"deposit\"", warning.getMessage());
		// The warning keeps the operation it was given, readable back through getOperation.
		assertEquals("deposit", warning.getOperation().getName());
	}
}
