package com.vp.instantgenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import app.ui.GenericModelElement;

import com.vp.instantgenerator.cplusplus.CPlusPlusAssociationClass;
import com.vp.instantgenerator.cplusplus.CPlusPlusAttribute;
import com.vp.instantgenerator.cplusplus.CPlusPlusClass;
import com.vp.instantgenerator.cplusplus.CPlusPlusCodeModelFactory;
import com.vp.instantgenerator.cplusplus.CPlusPlusOperation;

/**
 * A C++ association class gets a field and a set/get pair for each navigable end of its
 * association, named after the end (or, unnamed, after the end's class), a pointer unless the
 * opposite end is a composition.
 */
class CPlusPlusAssociationClassTest {

	@Test
	void associationClassGetsFieldsAndAccessorsOfItsEnds() {
		TestModel model = new TestModel();
		GenericModelElement order = model.add(model.root(), "Class", "Order", "visibility", "public");
		GenericModelElement customer = model.add(model.root(), "Class", "Customer", "visibility", "public");
		GenericModelElement purchase = model.add(model.root(), "Class", "Purchase", "visibility", "public");
		GenericModelElement association = model.associate(order, customer, "customer", "1");
		// Composition on the from end makes the member for the opposite end, Customer, a value
		// rather than a pointer, as asserted later.
		TestModel.set((GenericModelElement) association.getModelPropertyAsMetaModelElement("fromEnd"), "aggregationKind", "Composited");
		GenericModelElement link = model.relate("AssociationClass", association, purchase);

		CPlusPlusCodeModelFactory factory = new CPlusPlusCodeModelFactory(false);
		CPlusPlusAssociationClass associationClass = (CPlusPlusAssociationClass) factory.construct(link);
		CPlusPlusClass purchaseClass = (CPlusPlusClass) factory.construct(purchase);
		Map property = new HashMap();
		property.put("generate-unnamed-attribute", "true");
		property.put("unnamed-attribute", "the${classname}");

		// At first only the Order end yields a member; it has no name, so the "unnamed-attribute"
		// template names it theOrder.
		CPlusPlusAttribute[] attributes = associationClass.p_getAttributes(purchaseClass, property);
		assertEquals(1, attributes.length);
		assertEquals("theOrder", attributes[0].getName());
		assertEquals("Order", attributes[0].getType().getName());
		// A pointer, because the opposite end, Customer, is not a composition.
		assertEquals("*", attributes[0].getTypeModifier());

		CPlusPlusOperation[] operations = associationClass.p_getOperations(purchaseClass, property);
		assertEquals(2, operations.length);
		// Setter first, then getter; accessor names capitalise the member's first letter.
		assertEquals("setTheOrder", operations[0].getName());
		assertEquals("theOrder", operations[0].parameterAt(0).getName());
		assertEquals("void", operations[0].getReturnType().getName());
		assertEquals("getTheOrder", operations[1].getName());
		assertEquals("*", operations[1].getReturnTypeModifier());
		// The getter's body comes from its own template, told which end (FROM) and which
		// association class to read.
		assertEquals("CPlusPlusAssociationClass_Get.vm", operations[1].getReference().getTemplateName());
		assertEquals(CPlusPlusAssociationClass.MODE_FROM, operations[1].getReference().getMode());
		assertSame(associationClass, operations[1].getReference().getAssociationClass());
		// TO mode reads the from end: once it is navigable, the to end gets its member too
		TestModel.set((GenericModelElement) association.getModelPropertyAsMetaModelElement("fromEnd"), "navigable", Integer.valueOf(1));
		factory = new CPlusPlusCodeModelFactory(false);
		associationClass = (CPlusPlusAssociationClass) factory.construct(link);
		purchaseClass = (CPlusPlusClass) factory.construct(purchase);
		attributes = associationClass.p_getAttributes(purchaseClass, property);
		assertEquals(2, attributes.length);
		// The to end is named, so its role "customer" is used, not the template.
		assertEquals("customer", attributes[1].getName());
		assertEquals("Customer", attributes[1].getType().getName());
		// No pointer: the opposite end, Order, is Composited.
		assertEquals("", attributes[1].getTypeModifier());
		// private comes from the to end's visibility, set by TestModel.associate.
		assertEquals("private", attributes[1].getVisibility());
		operations = associationClass.p_getOperations(purchaseClass, property);
		assertEquals(4, operations.length);
		assertEquals("setCustomer", operations[2].getName());
		assertEquals("getCustomer", operations[3].getName());
		assertEquals(CPlusPlusAssociationClass.MODE_TO, operations[3].getReference().getMode());
		// t_getEndFromElement gives the from end's class, Order.
		assertEquals("Order", ((CPlusPlusClass) associationClass.t_getEndFromElement()).t_getFullName());
	}
}
