/*
 * Produces NHibernate C# statements as strings for the generator that owns it. Creation uses new,
 * saving and deleting go through a variable named session, and load and find build the same cast
 * CreateQuery(...).UniqueResult() expression. The session source in that expression depends on the
 * owner's generation mode.
 */
package app.ui;

/**
 * Generates NHibernate C# code for creating, loading, saving and deleting objects.
 */
class NHibernateQueryGenerator extends QueryCodeTemplate {
	/**
	 * Supplies the session manager name and maps each key to its column name.
	 */
	final NHibernateCodeGenerator owner;

	NHibernateQueryGenerator(NHibernateCodeGenerator que) {
		super(que);
		this.owner = que;
	}

	@Override
	public String getCreateCode(String displayedName) {
		return (new StringBuffer("new ")).append(displayedName).append("();").toString();
	}

	@Override
	public String getLoadCode(String displayedName, String[] keys) {

		StringBuffer result = (new StringBuffer("(")).append(displayedName).append(")");
		int generation_method_flag = this.getGenerationMode();
		// The session manager mode takes the session from the named session manager; any other
		// mode uses a local variable named session.
		if (generation_method_flag == NHibernateCodeGenerator.SESSION_MANAGER_MODE) {
			result.append(this.owner.getSessionManagerName()).append(".Instance().GetSession().CreateQuery(\"From ").append(displayedName)
					.append(" Where ");
		} else {
			result.append("session.CreateQuery(\"From ").append(displayedName).append(" Where ");
		}

		this.beginQuery();

		// Each key adds its column, then " = \" + " and the key; keys after the first are joined
		// by " + \" and ". For displayedName Order and key id in local-session mode, this gives
		// (Order)session.CreateQuery("From Order Where <column> = " + id).UniqueResult();. An
		// empty key array leaves the Where clause without a condition.
		for (int parseLoop = 0; parseLoop < keys.length; ++parseLoop) {
			String selectElement = keys[parseLoop];
			if (parseLoop > 0) {
				result.append(" + \" and ");
			}

			result.append(this.owner.getColumnName(selectElement)).append(" = \" + ").append(selectElement);
		}

		return result.append(").UniqueResult();").toString();
	}

	@Override
	public String getFindCode(String displayedName, String[] parseResultList) {
		StringBuffer result = (new StringBuffer("(")).append(displayedName).append(")");
		int generation_method_flag = this.getGenerationMode();
		if (generation_method_flag == NHibernateCodeGenerator.SESSION_MANAGER_MODE) {
			result.append(this.owner.getSessionManagerName()).append(".Instance().GetSession().CreateQuery(\"From ").append(displayedName)
					.append(" Where ");
		} else {
			result.append("session.CreateQuery(\"From ").append(displayedName).append(" Where ");
		}

		this.beginQuery();

		for (int parseLoop = 0; parseLoop < parseResultList.length; ++parseLoop) {
			String selectElement = parseResultList[parseLoop];
			if (parseLoop > 0) {
				result.append(" + \" and ");
			}

			result.append(this.owner.getColumnName(selectElement)).append(" = \" + ").append(selectElement);
		}

		return result.append(").UniqueResult();").toString();
	}

	@Override
	public String getQueryCode(String displayedName, String returnElement, String[] parseResultList) {
		return null;
	}

	@Override
	public String getSaveCode(String displayedName) {
		// Save and delete use the session variable whatever the generation mode.
		return (new StringBuffer("session.Save(")).append(displayedName).append(");").toString();
	}

	@Override
	public String getDeleteCode(String displayedName) {
		return (new StringBuffer("session.Delete(")).append(displayedName).append(");").toString();
	}
}
