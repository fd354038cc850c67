/*
 * Lists PHP's object aggregation functions and returns them through getFunctions. No constants are
 * declared here, so the PhpExtension version of getPredefinedConstants applies.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpObjectAggregationExtension extends PhpExtension {
	
	public static String[] FUNCTIONS =
	{
		"aggregate_info",
		"aggregate_methods_by_list",
		"aggregate_methods_by_regexp",
		"aggregate_methods",
		"aggregate_properties_by_list",
		"aggregate_properties_by_regexp",
		"aggregate_properties",
		"aggregate",
		"aggregation_info",
		"deaggregate"
	};

	@Override
	public String getName() {
		return "Object Aggregation/Composition Functions";
	}
	
	@Override
	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
