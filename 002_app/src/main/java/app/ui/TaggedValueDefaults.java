package app.ui;

public class TaggedValueDefaults implements ModelConstants
{

	/**
	 * Removes tagged values without a tag definition whose value equals the
	 * default of the matching tagged value definition of the stereotype;
	 * otherwise their value is moved to a defined tagged value of the same
	 * name.
	 * 
	 * @param aev the specification element to run default handling on.
	 * @param sname the name of the stereotype to be checked for tagged value
	 *        definitions
	 */
	public static void applyTaggedValueDefaults(ModelElement2 aev, String sname)
	{
		// Nothing happens unless the element has tagged values and the named stereotype defines
		// tagged value definitions.
		ModelElement2 mrtvc = aev.getModelPropertyAsCompositeMetaModelElement("taggedValues");
		if ((mrtvc != null) && (mrtvc.childrenCount("TaggedValue") > 0))
		{
			ModelElement2 srtvc = findStereotype(sname, aev.getModelRepository());
			if (srtvc != null)
			{
				srtvc = srtvc.getModelPropertyAsCompositeMetaModelElement("taggedValueDefinitions");
				if ((srtvc != null) && (srtvc.childrenCount("TaggedValueDefinition") > 0))
				{
					ModelElement2 mrvc[] = mrtvc.toChildrenArray("TaggedValue");
					ModelElement2 srvc[] = srtvc.toChildrenArray("TaggedValueDefinition");
					int mrvcL = mrvc.length;
					int srvcL = srvc.length;
					OUTER: for (int mrvcI = 0; mrvcI < mrvcL; mrvcI++)
					{
						ModelElement2 mrv = mrvc[mrvcI];
						// Only tagged values without a tag definition are candidates for removal
						// or merging.
						if (mrv.getModelPropertyAsMetaModelElement("tagDefinition") == null)
						{
							for (int srvcI = 0; srvcI < srvcL; srvcI++)
							{
								ModelElement2 srv = srvc[srvcI];
								// test for name equality
								if (((ModelNames.getName(mrv) == null) ? ModelNames.getName(srv) == null : ModelNames.getName(mrv).equals(ModelNames.getName(srv))))
								{
									// test for value equality
									ModelProperty mrvprop = mrv.getModelPropertyByName("value");
									ModelProperty srvprop = srv.getModelPropertyByName("defaultValue");
									Object mrvalue = mrvprop.getValue();
									Object srvalue = srvprop.getValue();
									boolean matched;
									if (mrvalue == null)
									{
										// A null value matches a null or empty default, e.g. null
										// vs "" counts as equal.
										matched = ((srvalue == null) || (srvalue.toString().length() == 0));
									}
									else if (srvalue == null)
									{
										matched = mrvalue.toString().length() == 0;
									}
									else
									{
										matched = mrvalue.equals(srvalue);
									}
									boolean handled = false;
									if (!matched)
									{
										// On a mismatch the value is copied to the first
										// same-named tagged value that has a definition.
										INNER: for (int i = 0; i < mrvcL; i++)
										{
											ModelElement2 rv = mrvc[i];
											// A tagged value with a null name matches only another
											// null name.
											if ((rv != mrv) && ObjectUtil.areEqual(ModelNames.getName(rv), ModelNames.getName(mrv)) && (rv.getModelPropertyAsMetaModelElement("tagDefinition") != null))
											{
												// update the first
												// matching tuple and
												// delete the default
												if (mrvalue instanceof String)
												{
													rv.setModelPropertyAsTextMetaModelElement("value", (String) mrvalue);
												}
												else
												{
													rv.setModelPropertyAsTextMetaModelElement("value", (ModelElement2) mrvalue);
												}
												handled = true;
												break INNER;
											}
										}
									}
									else
									{
										// the value equals the default
										handled = true;
									}
									// If no defined counterpart exists, the undefined value is
									// kept.
									if (handled)
									{
										mrtvc.removeChild(mrv);
										// After removal, the outer loop moves on; the array is a
										// snapshot, so removing the child does not shift indexes.
										continue OUTER;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Finds the given stereotype within the given repository.
	 * 
	 * @param sname the name of the stereotype to be checked for tagged value
	 *        definitions
	 * @param aer the model repository to be searched
	 * @return the ModelElement found or null if not found.
	 */
	public static ModelElement2 findStereotype(String sname, ModelRepository2 aer)
	{
		ModelElement2 rval = null;
		if ((sname != null) && (aer != null))
		{
			ModelElement2 srtc[] = aer.toElementArray();
			// A null element array is treated as empty.
			int srtcl = (srtc == null) ? 0 : srtc.length;
			for (int i = 0; i < srtcl; i++)
			{
				ModelElement2 srt = srtc[i];
				if (srt.getModelType().equals("Stereotype"))
				{
					// The first stereotype with the matching name wins; duplicate names after it
					// are ignored.
					if (sname.equals(ModelNames.getName(srt)))
					{
						rval = srt;
						break;
					}
				}
			}
		}
		return rval;
	}

}
