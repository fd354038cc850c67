/*
 * Shared use case constants: one UseCaseHelper instance common to all implementors, plus type name
 * strings for extension points, business use cases, realizations and an empty type.
 */
package app.ui;

public interface UseCaseConstants extends ResourceConstants, ModelMetadata {
	public static final UseCaseHelper helper = new UseCaseHelper();

	public static final String EXTENSION_POINT_TYPE = "UsecaseExtensionPoint";
	public static final String EMPTY_TYPE = "";
	public static final String BUSINESS_USE_CASE_TYPE = "business use case";
	public static final String BUSINESS_USE_CASE_REALIZATION_TYPE = "business use case realization";
	public static final String USE_CASE_REALIZATION_TYPE = "use case realization";
	public static final String REALIZATION_TYPE = "Realization";
}
