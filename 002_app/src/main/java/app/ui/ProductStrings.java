package app.ui;

/**
 * The full and short edition names of each product that ProductEdition knows, highest edition
 * first and the Viewer last, in the order the other products' lists in ProductEdition follow.
 */
final class ProductStrings {

    private ProductStrings() {
    }

    /**
     * Every array here has seven entries in one edition order: Enterprise, Professional, Standard,
     * Modeler, Personal, Community, Viewer. Index i means the same edition in every array, so a
     * full name and its short name pair up by index and one edition number selects from any list.
     * A new edition must go in at the same index in all of them.
     */
    public static final String[] vpUmlEditionNames = {
        "Acme Designer for UML Enterprise Edition",
        "Acme Designer for UML Professional Edition",
        "Acme Designer for UML Standard Edition",
        "Acme Designer for UML Modeler Edition",
        "Acme Designer for UML Personal Edition",
        "Acme Designer for UML Community Edition",
        "Acme Designer for UML Viewer Edition" };

    /**
     * A short name is the product code, then a two-letter edition code: EE, PE, SE, ME, LE, CE,
     * VE. Personal Edition uses LE because PE is Professional's.
     */
    public static final String[] vpUmlEditionShortNames = {
        "VP-UML EE",
        "VP-UML PE",
        "VP-UML SE",
        "VP-UML ME",
        "VP-UML LE",
        "VP-UML CE",
        "VP-UML VE" };

    /**
     * Full names of the development-environment products follow one form, "Smart Development
     * Environment <edition> Edition for <host>", with the host the same in all seven.
     */
    public static final String[] sdeEclipseEditionNames = {
        "Smart Development Environment Enterprise Edition for Eclipse",
        "Smart Development Environment Professional Edition for Eclipse",
        "Smart Development Environment Standard Edition for Eclipse",
        "Smart Development Environment Modeler Edition for Eclipse",
        "Smart Development Environment Personal Edition for Eclipse",
        "Smart Development Environment Community Edition for Eclipse",
        "Smart Development Environment Viewer Edition for Eclipse" };

    /**
     * A short name here is "SDE", the edition code, a hyphen and a two-letter host code that is
     * the same in all seven entries. Each host's code must differ from every other host's, or the
     * short names of two hosts would be equal.
     */
    public static final String[] sdeEclipseEditionShortNames = {
        "SDE EE-EC",
        "SDE PE-EC",
        "SDE SE-EC",
        "SDE ME-EC",
        "SDE LE-EC",
        "SDE CE-EC",
        "SDE VE-EC" };

    public static final String[] sdeIntelliJEditionNames = {
        "Smart Development Environment Enterprise Edition for IntelliJ",
        "Smart Development Environment Professional Edition for IntelliJ",
        "Smart Development Environment Standard Edition for IntelliJ",
        "Smart Development Environment Modeler Edition for IntelliJ",
        "Smart Development Environment Personal Edition for IntelliJ",
        "Smart Development Environment Community Edition for IntelliJ",
        "Smart Development Environment Viewer Edition for IntelliJ" };

    public static final String[] sdeIntelliJEditionShortNames = {
        "SDE EE-IJ",
        "SDE PE-IJ",
        "SDE SE-IJ",
        "SDE ME-IJ",
        "SDE LE-IJ",
        "SDE CE-IJ",
        "SDE VE-IJ" };

    public static final String[] sdeJBuilderEditionNames = {
        "Smart Development Environment Enterprise Edition for JBuilder",
        "Smart Development Environment Professional Edition for JBuilder",
        "Smart Development Environment Standard Edition for JBuilder",
        "Smart Development Environment Modeler Edition for JBuilder",
        "Smart Development Environment Personal Edition for JBuilder",
        "Smart Development Environment Community Edition for JBuilder",
        "Smart Development Environment Viewer Edition for JBuilder" };

    public static final String[] sdeJBuilderEditionShortNames = {
        "SDE EE-JB",
        "SDE PE-JB",
        "SDE SE-JB",
        "SDE ME-JB",
        "SDE LE-JB",
        "SDE CE-JB",
        "SDE VE-JB" };

    public static final String[] sdeJDeveloperEditionNames = {
        "Smart Development Environment Enterprise Edition for JDeveloper",
        "Smart Development Environment Professional Edition for JDeveloper",
        "Smart Development Environment Standard Edition for JDeveloper",
        "Smart Development Environment Modeler Edition for JDeveloper",
        "Smart Development Environment Personal Edition for JDeveloper",
        "Smart Development Environment Community Edition for JDeveloper",
        "Smart Development Environment Viewer Edition for JDeveloper" };

    public static final String[] sdeJDeveloperEditionShortNames = {
        "SDE EE-JD",
        "SDE PE-JD",
        "SDE SE-JD",
        "SDE ME-JD",
        "SDE LE-JD",
        "SDE CE-JD",
        "SDE VE-JD" };

    public static final String[] sdeNetBeansEditionNames = {
        "Smart Development Environment Enterprise Edition for NetBeans",
        "Smart Development Environment Professional Edition for NetBeans",
        "Smart Development Environment Standard Edition for NetBeans",
        "Smart Development Environment Modeler Edition for NetBeans",
        "Smart Development Environment Personal Edition for NetBeans",
        "Smart Development Environment Community Edition for NetBeans",
        "Smart Development Environment Viewer Edition for NetBeans" };

    public static final String[] sdeNetBeansEditionShortNames = {
        "SDE EE-NB",
        "SDE PE-NB",
        "SDE SE-NB",
        "SDE ME-NB",
        "SDE LE-NB",
        "SDE CE-NB",
        "SDE VE-NB" };

    public static final String[] sdeWebLogicWorkshopEditionNames = {
        "Smart Development Environment Enterprise Edition for WebLogic Workshop",
        "Smart Development Environment Professional Edition for WebLogic Workshop",
        "Smart Development Environment Standard Edition for WebLogic Workshop",
        "Smart Development Environment Modeler Edition for WebLogic Workshop",
        "Smart Development Environment Personal Edition for WebLogic Workshop",
        "Smart Development Environment Community Edition for WebLogic Workshop",
        "Smart Development Environment Viewer Edition for WebLogic Workshop" };

    public static final String[] sdeWebLogicWorkshopEditionShortNames = {
        "SDE EE-WW",
        "SDE PE-WW",
        "SDE SE-WW",
        "SDE ME-WW",
        "SDE LE-WW",
        "SDE CE-WW",
        "SDE VE-WW" };

    public static final String[] sdeVisualStudioEditionNames = {
        "Smart Development Environment Enterprise Edition for Visual Studio",
        "Smart Development Environment Professional Edition for Visual Studio",
        "Smart Development Environment Standard Edition for Visual Studio",
        "Smart Development Environment Modeler Edition for Visual Studio",
        "Smart Development Environment Personal Edition for Visual Studio",
        "Smart Development Environment Community Edition for Visual Studio",
        "Smart Development Environment Viewer Edition for Visual Studio" };

    public static final String[] sdeVisualStudioEditionShortNames = {
        "SDE EE-VS",
        "SDE PE-VS",
        "SDE SE-VS",
        "SDE ME-VS",
        "SDE LE-VS",
        "SDE CE-VS",
        "SDE VE-VS" };

    public static final String[] sdeCppEditionNames = {
        "Smart Development Environment Enterprise Edition for C++",
        "Smart Development Environment Professional Edition for C++",
        "Smart Development Environment Standard Edition for C++",
        "Smart Development Environment Modeler Edition for C++",
        "Smart Development Environment Personal Edition for C++",
        "Smart Development Environment Community Edition for C++",
        "Smart Development Environment Viewer Edition for C++" };

    /**
     * The host code for these C++ lists is CT, not a code taken from the host's name; keep it when
     * adding entries.
     */
    public static final String[] sdeCppEditionShortNames = {
        "SDE EE-CT",
        "SDE PE-CT",
        "SDE SE-CT",
        "SDE ME-CT",
        "SDE LE-CT",
        "SDE CE-CT",
        "SDE VE-CT" };
}
