/*
 * Binds the two role ends of an EjbRelation to the ejb-relationship-role children of an XML
 * element, first by trimmed role name and then by position. linkRoles writes the relation name,
 * collects RoleBinding, RevisionElement and UnboundRoleBinding preparations into one list, applies
 * them to the element in that order, and finally sets both roles to status '2' and updates them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Utility class to link the ejb relation roles to their physical end points
 */
public class EjbRelationLinker extends EjbRelationBase {
    public EjbRelationLinker (XmlElement ele, EjbRelation relation) {
	super(ele, relation);
    }

    public void linkRoles (LinkContext ctx) {
	EjbRelation relation = getRelation();
        XmlElement ele = getXmlElement();

	XmlValueWriter.getInstance().setChildText(
	    "ejb-relation-name", relation.getName(), ele
	);

        RoleEnd role1 = relation.getFirstRole();
        RoleEnd role2 = relation.getSecondRole();

	// put the roles, initially, into the equivalance map
	WeakHashMap equivalanceMap = new WeakHashMap(2);
        ctx.getSession().flush();
	// Roles are keyed by name, so two roles with the same name leave a single entry and only the
	// second role can be matched by name.
	equivalanceMap.put(role1.getRoleName(), role1);
	equivalanceMap.put(role2.getRoleName(), role2);

	ArrayList unmatchedRoleX = new ArrayList();
	ArrayList preparations = new ArrayList();

	Iterator it = ele.childIterator("ejb-relationship-role");
	// The loop stops once both roles are matched, leaving any unread role elements in the iterator
	// for the loop further down.
	while (it.hasNext() && !equivalanceMap.isEmpty()) {
	    XmlElement roleX = (XmlElement) it.next();
	    XmlElement roleXNameEle = roleX.getChild(
		"ejb-relationship-role-name", 0
	    );
	    XmlTextNode roleXNameNode = null;
	    if (roleXNameEle != null) {
		roleXNameNode = roleXNameEle.getTextNode(0);
	    }
	    String roleXName = 
		roleXNameNode != null? roleXNameNode.getText() : null;
	    // A role element with no name child or no text is dropped here and joins neither the
	    // bindings nor the unmatched list.
	    if (roleXName != null) {
		roleXName = roleXName.trim();
		RoleEnd roleEnd = (RoleEnd) equivalanceMap.get(roleXName);
		if (roleEnd != null) {
		     preparations.add(
			new RoleBinding(roleXName, roleX, roleEnd,
			    EjbRelation.toTag(EjbRelation.toTag(relation.getName())))
		     );

		    equivalanceMap.remove(roleXName);
		}
		else {
		    unmatchedRoleX.add(roleX);
		}
	    }
	}

	// Positional binding needs equal counts: with roles A and B and elements named A and X, A
	// matches by name, leaving one role and one element, so B is bound to X.
	if (equivalanceMap.size() == unmatchedRoleX.size()) {
	    // assign by position
	    int state = 0;

	    for (Iterator itEntry = equivalanceMap.entrySet().iterator();
		itEntry.hasNext();
	    ) {
		Map.Entry entry = (Map.Entry) itEntry.next();
		String key = (String) entry.getKey();

		RoleEnd value = (RoleEnd) entry.getValue();
		XmlElement roleX = (XmlElement) unmatchedRoleX.get(state);

		// Positional bindings pass the plain relation name as tag, whereas name matches pass it
		// through toTag.
		String currentMultiplicityTag = relation.getName();
		preparations.add(
		    new RoleBinding(key, roleX, value, currentMultiplicityTag)
		);

		++state;
	    }
	    // Clearing both collections means the two loops below add nothing for the pairs just
	    // bound.
	    unmatchedRoleX.clear();
	    equivalanceMap.clear();
	}

	// Elements never read because both roles matched early become RevisionElements with no role.
	while (it.hasNext()) {
	    // unhandled role X
	    XmlElement roleX = (XmlElement) it.next();
	    preparations.add(
		new RevisionElement(null, roleX, null)
	    );
	}

	// Unmatched role elements that were not bound by position above are queued here.
	it = unmatchedRoleX.iterator();
	// Only reached with entries when the counts differed, so none of these elements was bound.
	while (it.hasNext()) {
	    // unhandled obj
	    // overflowing role X
	    XmlElement roleX = (XmlElement) it.next();
	    preparations.add(
		new RevisionElement(null, roleX, null)
	    );
	}

	// Roles still in the map here got no element and are bound to null.
	for (
	    Iterator itEntry = equivalanceMap.entrySet().iterator();
	    itEntry.hasNext();
	) {
	    // roles without a matching role X
	    Map.Entry entry = (Map.Entry) itEntry.next();
	    String key = (String) entry.getKey();
	    RoleEnd value = (RoleEnd) entry.getValue();
	    preparations.add(
		new UnboundRoleBinding(key, null, value, EjbRelation.toTag(relation.getName()))
	    );
	}

	// Preparations run in insertion order: name matches, positional bindings, unread elements,
	// unmatched elements, then unbound roles.
	for (Iterator itPrep = preparations.iterator(); itPrep.hasNext(); ) {
	    RolePreparation preparation = (RolePreparation) itPrep.next();
	    preparation.apply(ele);
	}

	role1.setStatus('2');
	role1.update();

	role2.setStatus('2');
	role2.update();
    }
}
