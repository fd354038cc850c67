/*
 * Fills a ClassNameRegistry with fixed pairs of a readable UI element name and a short
 * "v."-prefixed string, making one putClassName call per pair. The pairs are split into six static
 * methods by kind: property editors, containers and pages, popup menu items, collection editors,
 * panes and the model popup menu processor. The methods keep no state and do not call one another,
 * so a caller may run any subset in any order against the same registry. What happens when a name
 * is put twice is left to the registry.
 */
package app.ui;

public class ModelEditorInitializer {
	
	/**
	 * Registers the property editor names in the order String.compareTo gives, where uppercase
	 * sorts before lowercase. So "MultiTypedMetaModelElementCollectionPropertyEditor" comes before
	 * "MultilineStringPropertyEditor", and the "PM..." entries come before "Parent...". A new
	 * entry keeps this order by going in at its compareTo position.
	 */
	public static void initComponents(ClassNameRegistry s){
		s.putClassName("BooleanPropertyEditor","v.uxl");
		s.putClassName("BooleanPropertyReadOnlyEditor","v.bgfg");
		s.putClassName("BooleanStringPropertyEditor","v.bgkh");
		s.putClassName("ColorPropertyEditor","v.ivg");
		s.putClassName("CompositeMetaModelElementCollectionPropertyEditor","v.cdvp");
		s.putClassName("CompositeMetaModelElementPropertyEditor","v.chfc");
		s.putClassName("CompositeMetaModelElementPropertyModelInlineSpecEditor","v.xfh");
		s.putClassName("DirectApplyCompositeMetaModelElementPropertyEditor","v.chzl");
		s.putClassName("EditableCompositeMetaModelElementCollectionPropertyEditor","v.buyn");
		s.putClassName("EditableStringSelectionPropertyEditor","v.ii");
		s.putClassName("EndRelationshipPropertyEditor","v.bjlp");
		s.putClassName("GeneralTypePropertyTreeEditor","v.agyb");
		s.putClassName("HTMLStringPropertyEditor","v.avpk");
		s.putClassName("IntPropertyEditor","v.bygs");
		s.putClassName("IntSelectionPropertyEditor","v.efm");
		s.putClassName("MetaModelElementChildrenMutableEditor","v.anev");
		s.putClassName("MetaModelElementCollectionPropertyEditor","v.berh");
		s.putClassName("MetaModelElementCollectionPropertyReadOnlyEditor","v.cbby");
		s.putClassName("MetaModelElementParentViewer","v.svx");
		s.putClassName("MetaModelElementPropertyDefaultEditor","v.arvw");
		s.putClassName("MetaModelElementPropertyDefaultRemoveEditor","v.vgo");
		s.putClassName("MetaModelElementPropertyDisplayEditor","v.xdy");
		s.putClassName("MetaModelElementPropertyEditRemoveEditor","v.cfsz");
		s.putClassName("MetaModelElementPropertyTreeEditor","v.aoez");
		s.putClassName("ModelDocumentationEditor","v.bdws");
		s.putClassName("ModelNamePropertyEditor","v.bljh");
		s.putClassName("ModelVoicesEditor","v.aslb");
		s.putClassName("MultiTypedMetaModelElementCollectionPropertyEditor","v.anxw");
		s.putClassName("MultilineStringPropertyEditor","v.aivi");
		s.putClassName("PMAuthorPropertyEditor","v.aeru");
		s.putClassName("PMConfigureLookupsEditor","v.dpb");
		s.putClassName("PMDateTimePropertyEditor","v.rpm");
		s.putClassName("PMLastModifiedPropertyEditor","v.cgjx");
		s.putClassName("PMSelectionPropertyEditor","v.akqz");
		s.putClassName("ParentChildStyleMetaModelElementCollectionPropertyEditor","v.nyb");
		s.putClassName("ParentDisplayEditor","v.bjnm");
		s.putClassName("ReadOnlyCompositeMetaModelElementPropertyEditor","v.jth");
		s.putClassName("ReadOnlyModelNamePropertyEditor","v.clva");
		s.putClassName("ReadOnlySimpleRelationshipPropertyEditor","v.afyg");
		s.putClassName("ReadOnlyStringPropertyEditor","v.btaf");
		s.putClassName("SimpleRelationshipPropertyEditor","v.btsa");
		s.putClassName("StringPropertyEditor","v.bzmz");
		s.putClassName("StringPropertyWithCheckboxPropertyEditor","v.wpu");
		s.putClassName("StringSelectionPropertyEditor","v.anks");
		s.putClassName("TextMetaModelElementPropertyEditor","v.abba");
	}

	/**
	 * Registers the page and group names that hold other editors, in the same compareTo order;
	 * TabGroupEditor comes before TabbedModelPage because 'G' sorts before 'b'.
	 */
	public static void initContainers(ClassNameRegistry s){
		s.putClassName("ComponentGroup","v.xv");
		s.putClassName("CompositeMetaModelElementPropertyPage","v.aeyp");
		s.putClassName("ModelPage","v.ds");
		s.putClassName("MultiTypedMetaModelElementCollectionPropertyEditorPage","v.bove");
		s.putClassName("TabGroupEditor","v.bdku");
		s.putClassName("TabbedModelPage","v.sof");
	}
	
	/**
	 * Registers the popup menu item names, including the separator entry, again sorted by
	 * compareTo.
	 */
	public static void initPopupItems(ClassNameRegistry s){
		s.putClassName("AggregationKindMenuItem","v.byty");
		s.putClassName("BooleanPropertyMenuItem","v.bcjl");
		s.putClassName("EditableStringSelectionPropertyMenuItem","v.acmn");
		s.putClassName("EndRelationshipPropertyMenuItem","v.ckeb");
		s.putClassName("IntSelectionPropertyMenuItem","v.cdwz");
		s.putClassName("SeparatorMenuItem","v.ckwz");
		s.putClassName("StringSelectionPropertyMenuItem","v.bbqv");
		s.putClassName("SubdiagramMenuItem","v.airn");
	}
	
	public static void initCollectionComponents(ClassNameRegistry s){
		s.putClassName("MetaModelElementChildrenContainerEditor","v.beeg");
	}
	
	/**
	 * The only pane entry; the name MelveLor is passed exactly as written.
	 */
	public static void initPanes(ClassNameRegistry s){
		s.putClassName("MelveLor","v.byst");
	}

	public static void initModelPopupMenuProcessor(ClassNameRegistry s){
		s.putClassName("ModelPopupMenuProcessor","v.wce");
	}
}
