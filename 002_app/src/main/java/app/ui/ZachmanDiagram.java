package app.ui;

import java.io.IOException;

/**
 * The ZachmanDiagram class holds the diagram identifier, the row and column
 * collapsed states and the cell references of a Zachman framework diagram.
 */

public abstract class ZachmanDiagram extends AbstractModelElement {
	/**
	 * Define property string keys.
	 */
	public static final String diagramIdKey = "diagramId";
	public static final String scopeContextsRowCollapsedKey = "scopeContextsRowCollapsed";
	public static final String businessConceptsRowCollapsedKey = "businessConceptsRowCollapsed";
	public static final String systemLogicRowCollapsedKey = "systemLogicRowCollapsed";
	public static final String technologyPhysicsRowCollapsedKey = "technologyPhysicsRowCollapsed";
	public static final String componentAssembliesRowCollapsedKey = "componentAssembliesRowCollapsed";
	public static final String operationsClassesRowCollapsedKey = "operationsClassesRowCollapsed";
	public static final String whatColumnCollapsedKey = "whatColumnCollapsed";
	public static final String howColumnCollapsedKey = "howColumnCollapsed";
	public static final String whereColumnCollapsedKey = "whereColumnCollapsed";
	public static final String whoColumnCollapsedKey = "whoColumnCollapsed";
	public static final String whenColumnCollapsedKey = "whenColumnCollapsed";
	public static final String whyColumnCollapsedKey = "whyColumnCollapsed";
	public static final String inventoryIdentificationCellKey = "inventoryIdentificationCell";
	public static final String processIdentificationCellKey = "processIdentificationCell";
	public static final String networkIdentificationCellKey = "networkIdentificationCell";
	public static final String organizationIdentificationCellKey = "organizationIdentificationCell";
	public static final String timingIdentificationCellKey = "timingIdentificationCell";
	public static final String motivationIdentificationCellKey = "motivationIdentificationCell";
	public static final String inventoryDefinitionCellKey = "inventoryDefinitionCell";
	public static final String processDefinitionCellKey = "processDefinitionCell";
	public static final String networkDefinitionCellKey = "networkDefinitionCell";
	public static final String organizationDefinitionCellKey = "organizationDefinitionCell";
	public static final String timingDefinitionCellKey = "timingDefinitionCell";
	public static final String motivationDefinitionCellKey = "motivationDefinitionCell";
	public static final String inventoryRepresentationCellKey = "inventoryRepresentationCell";
	public static final String processRepresentationCellKey = "processRepresentationCell";
	public static final String networkRepresentationCellKey = "networkRepresentationCell";
	public static final String organizationRepresentationCellKey = "organizationRepresentationCell";
	public static final String timingRepresentationCellKey = "timingRepresentationCell";
	public static final String motivationRepresentationCellKey = "motivationRepresentationCell";
	public static final String inventorySpecificationCellKey = "inventorySpecificationCell";
	public static final String processSpecificationCellKey = "processSpecificationCell";
	public static final String networkSpecificationCellKey = "networkSpecificationCell";
	public static final String organizationSpecificationCellKey = "organizationSpecificationCell";
	public static final String timingSpecificationCellKey = "timingSpecificationCell";
	public static final String motivationSpecificationCellKey = "motivationSpecificationCell";
	public static final String inventoryConfigurationCellKey = "inventoryConfigurationCell";
	public static final String processConfigurationCellKey = "processConfigurationCell";
	public static final String networkConfigurationCellKey = "networkConfigurationCell";
	public static final String organizationConfigurationCellKey = "organizationConfigurationCell";
	public static final String timingConfigurationCellKey = "timingConfigurationCell";
	public static final String motivationConfigurationCellKey = "motivationConfigurationCell";
	public static final String inventoryInstantiationCellKey = "inventoryInstantiationCell";
	public static final String processInstantiationCellKey = "processInstantiationCell";
	public static final String networkInstantiationCellKey = "networkInstantiationCell";
	public static final String organizationInstantiationCellKey = "organizationInstantiationCell";
	public static final String timingInstantiationCellKey = "timingInstantiationCell";
	public static final String motivationInstantiationCellKey = "motivationInstantiationCell";

	// Object property key values and their backing store.
	private String diagramId = null;	// The diagram identifier.
	private boolean scopeContextsRowCollapsed = false;	// Is the scope contexts row collapsed? 
	private boolean businessConceptsRowCollapsed = false;	// Is the business concepts row collapsed?
	private boolean systemLogicRowCollapsed = false;	// Is the system logic row collapsed?
	private boolean technologyPhysicsRowCollapsed = false;	// Is the technology physics row collapsed?
	private boolean componentAssembliesRowCollapsed = false;	// Is the component assemblies row collapsed?
	private boolean operationsClassesRowCollapsed = false;	// Is the operations classes row collapsed?
	private boolean whatColumnCollapsed = false;	// Is the what column collapsed?
	private boolean howColumnCollapsed = false;	// Is the how column collapsed?
	private boolean whereColumnCollapsed = false;	// Is the where column collapsed?
	private boolean whoColumnCollapsed = false;	// Is the who column collapsed?
	private boolean whenColumnCollapsed = false;	// Is the when column collapsed?
	private boolean whyColumnCollapsed = false;	// Is the why column collapsed?
	private ZachmanCell inventoryIdentificationCell = null;	// The identification cell for the inventory column.
	private ReferenceHandler inventoryIdentificationCellReferrer;
	private ZachmanCell processIdentificationCell = null;	// The identification cell for the process column.
	private ReferenceHandler processIdentificationCellReferrer;
	private ZachmanCell networkIdentificationCell = null;	// The identification cell for the network column.
	private ReferenceHandler networkIdentificationCellReferrer;
	private ZachmanCell organizationIdentificationCell = null;	// The identification cell for the organization column.
	private ReferenceHandler organizationIdentificationCellReferrer;
	private ZachmanCell timingIdentificationCell = null;	// The identification cell for the timing column.
	private ReferenceHandler timingIdentificationCellReferrer;
	private ZachmanCell motivationIdentificationCell = null;	// The identification cell for the motivation column.
	private ReferenceHandler motivationIdentificationCellReferrer;
	private ZachmanCell inventoryDefinitionCell = null;	// The definition cell for the inventory column.
	private ReferenceHandler inventoryDefinitionCellReferrer;
	private ZachmanCell processDefinitionCell = null;	// The definition cell for the process column.
	private ReferenceHandler processDefinitionCellReferrer;
	private ZachmanCell networkDefinitionCell = null;	// The definition cell for the network column.
	private ReferenceHandler networkDefinitionCellReferrer;
	private ZachmanCell organizationDefinitionCell = null;	// The definition cell for the organization column.
	private ReferenceHandler organizationDefinitionCellReferrer;
	private ZachmanCell timingDefinitionCell = null;	// The definition cell for the timing column.
	private ReferenceHandler timingDefinitionCellReferrer;
	private ZachmanCell motivationDefinitionCell = null;	// The definition cell for the motivation column.
	private ReferenceHandler motivationDefinitionCellReferrer;
	private ZachmanCell inventoryRepresentationCell = null;	// The representation cell for the inventory column.
	private ReferenceHandler inventoryRepresentationCellReferrer;
	private ZachmanCell processRepresentationCell = null;	// The representation cell for the process column.
	private ReferenceHandler processRepresentationCellReferrer;
	private ZachmanCell networkRepresentationCell = null;	// The representation cell for the network column.
	private ReferenceHandler networkRepresentationCellReferrer;
	private ZachmanCell organizationRepresentationCell = null;	// The representation cell for the organization column.
	private ReferenceHandler organizationRepresentationCellReferrer;
	private ZachmanCell timingRepresentationCell = null;	// The representation cell for the timing column.
	private ReferenceHandler timingRepresentationCellReferrer;
	private ZachmanCell motivationRepresentationCell = null;	// The representation cell for the motivation column.
	private ReferenceHandler motivationRepresentationCellReferrer;
	private ZachmanCell inventorySpecificationCell = null;	// The specification cell for the inventory column.
	private ReferenceHandler inventorySpecificationCellReferrer;
	private ZachmanCell processSpecificationCell = null;	// The specification cell for the process column.
	private ReferenceHandler processSpecificationCellReferrer;
	private ZachmanCell networkSpecificationCell = null;	// The specification cell for the network column.
	private ReferenceHandler networkSpecificationCellReferrer;
	private ZachmanCell organizationSpecificationCell = null;	// The specification cell for the organization column.
	private ReferenceHandler organizationSpecificationCellReferrer;
	private ZachmanCell timingSpecificationCell = null;	// The specification cell for the timing column.
	private ReferenceHandler timingSpecificationCellReferrer;
	private ZachmanCell motivationSpecificationCell = null;	// The specification cell for the motivation column.
	private ReferenceHandler motivationSpecificationCellReferrer;
	private ZachmanCell inventoryConfigurationCell = null;	// The configuration cell for the inventory column.
	private ReferenceHandler inventoryConfigurationCellReferrer;
	private ZachmanCell processConfigurationCell = null;	// The configuration cell for the process column.
	private ReferenceHandler processConfigurationCellReferrer;
	private ZachmanCell networkConfigurationCell = null;	// The configuration cell for the network column.
	private ReferenceHandler networkConfigurationCellReferrer;
	private ZachmanCell organizationConfigurationCell = null;	// The configuration cell for the organization column.
	private ReferenceHandler organizationConfigurationCellReferrer;
	private ZachmanCell timingConfigurationCell = null;	// The configuration cell for the timing column.
	private ReferenceHandler timingConfigurationCellReferrer;
	private ZachmanCell motivationConfigurationCell = null;	// The configuration cell for the motivation column.
	private ReferenceHandler motivationConfigurationCellReferrer;
	private ZachmanCell inventoryInstantiationCell = null;	// The instantiation cell for the inventory column. 
	private ReferenceHandler inventoryInstantiationCellReferrer;
	private ZachmanCell processInstantiationCell = null;	// The instantiation cell for the process column. 
	private ReferenceHandler processInstantiationCellReferrer;
	private ZachmanCell networkInstantiationCell = null;	// The instantiation cell for the network column. 
	private ReferenceHandler networkInstantiationCellReferrer;
	private ZachmanCell organizationInstantiationCell = null;	// The instantiation cell for the organization column. 
	private ReferenceHandler organizationInstantiationCellReferrer;
	private ZachmanCell timingInstantiationCell = null;	// The instantiation cell for the timing column. 
	private ReferenceHandler timingInstantiationCellReferrer;
	private ZachmanCell motivationInstantiationCell = null;	// The instantiation cell for the motivation column. 
	private ReferenceHandler motivationInstantiationCellReferrer;
	
	/**
	 * Create a ZachmanDiagram object.
	 * @param elementType Element type description of object.
	 */
	public ZachmanDiagram(ElementType2 elementType) {
		super(elementType);
	} // end ZachmanDiagram( ) constructor.

	/**
	 * Each collapsed flag is exposed as a VirtualBooleanProperty, and each cell as a
	 * ChoiceProperty limited to the "ZachmanCell" type name. Unknown keys fall through to the
	 * superclass, so a key added to this class must also get a branch here.
	 */
	@Override
	public ModelProperty getModelPropertyByName(String propertyKey) {
		// Dispatch to return the property for the property name.
		if (diagramIdKey.equals(propertyKey)) {
			// Return the diagram unique identifier.
			return new StringProperty(this, diagramIdKey,
                    "Diagram Id", true, null);
		} else if (scopeContextsRowCollapsedKey.equals(propertyKey)) {
			// Return the scope contexts row collapsed property.
			return new VirtualBooleanProperty(this, scopeContextsRowCollapsedKey,
					"Scope Contexts Row Collapsed", true, false);
		} else if (businessConceptsRowCollapsedKey.equals(propertyKey)) {
			// Return the business concepts row collapsed property.
			return new VirtualBooleanProperty(this, businessConceptsRowCollapsedKey,
					"Business Concepts Row Collapsed", true, false);
		} else if (systemLogicRowCollapsedKey.equals(propertyKey)) {
			// Return the system logic row collapsed property.
			return new VirtualBooleanProperty(this, systemLogicRowCollapsedKey,
					"System Logic Row Collapsed", true, false);
		} else if (technologyPhysicsRowCollapsedKey.equals(propertyKey)) {	
			// Return the technology physics row collapsed property.
			return new VirtualBooleanProperty(this, technologyPhysicsRowCollapsedKey,
                    "Technology Physics Row Collapsed", true, false);
		} else if (componentAssembliesRowCollapsedKey.equals(propertyKey)) {
			// Return the component assemblies row collapsed property.
			return new VirtualBooleanProperty(this, componentAssembliesRowCollapsedKey,
					"Component Assemblies Row Collapsed", true, false);
		} else if (operationsClassesRowCollapsedKey.equals(propertyKey)) {
			// Return the operation classes row collapsed property.
			return new VirtualBooleanProperty(this, operationsClassesRowCollapsedKey,
					"Operations Classes Row Collapsed", true, false);
		} else if (whatColumnCollapsedKey.equals(propertyKey)) {
			// Return the what column collapsed property.
			return new VirtualBooleanProperty(this, whatColumnCollapsedKey,
                    "What Column Collapsed", true, false);
		} else if (howColumnCollapsedKey.equals(propertyKey)) {
			// Return the how column collapsed property.
			return new VirtualBooleanProperty(this, howColumnCollapsedKey,
                    "How Column Collapsed", true, false);
		} else if (whereColumnCollapsedKey.equals(propertyKey)) {
			// Return the where column collapsed property.
			return new VirtualBooleanProperty(this, whereColumnCollapsedKey,
                    "Where Column Collapsed", true, false);
		} else if (whoColumnCollapsedKey.equals(propertyKey)) {
			// Return the who column collapsed property.
			return new VirtualBooleanProperty(this, whoColumnCollapsedKey,
                    "Who Column Collapsed", true, false);
		} else if (whenColumnCollapsedKey.equals(propertyKey)) {
			// Return the when column collapsed property.
			return new VirtualBooleanProperty(this, whenColumnCollapsedKey,
                    "When Column Collapsed", true, false);
		} else if (whyColumnCollapsedKey.equals(propertyKey)) {
			// Return the why column collapsed property.
			return new VirtualBooleanProperty(this, whyColumnCollapsedKey,
                    "Why Column Collapsed", true, false);
		} else if (inventoryIdentificationCellKey.equals(propertyKey)) {
			// Return the identification cell for the inventory column.
			return new ChoiceProperty(this, inventoryIdentificationCellKey,
                    "Inventory Identification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (processIdentificationCellKey.equals(propertyKey)) {
			// Return the identification cell for the process column.
			return new ChoiceProperty(this, processIdentificationCellKey,
                    "Process Identification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (networkIdentificationCellKey.equals(propertyKey)) {
			// Return the identification cell for the network column.
			return new ChoiceProperty(this, networkIdentificationCellKey,
                    "Network Identification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (organizationIdentificationCellKey.equals(propertyKey)) {
			// Return the identification cell for the organization column.
			return new ChoiceProperty(this, organizationIdentificationCellKey,
                    "Organization Identification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (timingIdentificationCellKey.equals(propertyKey)) {
			// Return the identification cell for the timing column.
			return new ChoiceProperty(this, timingIdentificationCellKey,
                    "Timing Identification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (motivationIdentificationCellKey.equals(propertyKey)) {
			// Return the identification cell for the motivation column.
			return new ChoiceProperty(this, motivationIdentificationCellKey,
                    "Motivation Identification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (inventoryDefinitionCellKey.equals(propertyKey)) {
			// Return the definition cell for the inventory column.
			return new ChoiceProperty(this, inventoryDefinitionCellKey,
                    "Inventory Definition Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (processDefinitionCellKey.equals(propertyKey)) {
			// Return the definition cell for the process column.
			return new ChoiceProperty(this, processDefinitionCellKey,
                    "Process Definition Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (networkDefinitionCellKey.equals(propertyKey)) {
			// Return the definition cell for the network column.
			return new ChoiceProperty(this, networkDefinitionCellKey,
                    "Network Definition Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (organizationDefinitionCellKey.equals(propertyKey)) {
			// Return the definition cell for the organization column.
			return new ChoiceProperty(this, organizationDefinitionCellKey,
                    "Organization Definition Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (timingDefinitionCellKey.equals(propertyKey)) {
			// Return the definition cell for the timing column.
			return new ChoiceProperty(this, timingDefinitionCellKey,
                    "Timing Definition Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (motivationDefinitionCellKey.equals(propertyKey)) {
			// Return the definition cell for the motivation column.
			return new ChoiceProperty(this, motivationDefinitionCellKey,
                    "Motivation Definition Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (inventoryRepresentationCellKey.equals(propertyKey)) {
			// Return the representation cell for the inventory column.
			return new ChoiceProperty(this, inventoryRepresentationCellKey,
                    "Inventory Representation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (processRepresentationCellKey.equals(propertyKey)) {
			// Return the representation cell for the process column.
			return new ChoiceProperty(this, processRepresentationCellKey,
                    "Process Representation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (networkRepresentationCellKey.equals(propertyKey)) {
			// Return the representation cell for the network column.
			return new ChoiceProperty(this, networkRepresentationCellKey,
                    "Network Representation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (organizationRepresentationCellKey.equals(propertyKey)) {
			// Return the representation cell for the organization column.
			return new ChoiceProperty(this, organizationRepresentationCellKey,
                    "Organization Representation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (timingRepresentationCellKey.equals(propertyKey)) {	
			// Return the representation cell for the timing column.
			return new ChoiceProperty(this, timingRepresentationCellKey,
                    "Timing Representation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (motivationRepresentationCellKey.equals(propertyKey)) {
			// Return the representation cell for the motivation column.
			return new ChoiceProperty(this, motivationRepresentationCellKey,
                    "Motivation Representation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (inventorySpecificationCellKey.equals(propertyKey)) {
			// Return the specification cell for the inventory column.
			return new ChoiceProperty(this, inventorySpecificationCellKey,
                    "Inventory Specification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (processSpecificationCellKey.equals(propertyKey)) {
			// Return the specification cell for the process column.
			return new ChoiceProperty(this, processSpecificationCellKey,
                    "Process Specification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (networkSpecificationCellKey.equals(propertyKey)) {
			// Return the specification cell for the network column.
			return new ChoiceProperty(this, networkSpecificationCellKey,
                    "Network Specification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (organizationSpecificationCellKey.equals(propertyKey)) {
			// Return the specification cell for the organization column.
			return new ChoiceProperty(this, organizationSpecificationCellKey,
                    "Organization Specification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (timingSpecificationCellKey.equals(propertyKey)) {
			// Return the specification cell for the timing column.
			return new ChoiceProperty(this, timingSpecificationCellKey,
                    "Timing Specification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (motivationSpecificationCellKey.equals(propertyKey)) {
			// Return the specification cell for the motivation column.
			return new ChoiceProperty(this, motivationSpecificationCellKey,
                    "Motivation Specification Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (inventoryConfigurationCellKey.equals(propertyKey)) {
			// Return the configuration cell for the inventory column.
			return new ChoiceProperty(this, inventoryConfigurationCellKey,
                    "Inventory Configuration Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (processConfigurationCellKey.equals(propertyKey)) {
			// Return the configuration cell for the process column.
			return new ChoiceProperty(this, processConfigurationCellKey,
                    "Process Configuration Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (networkConfigurationCellKey.equals(propertyKey)) {
			// Return the configuration cell for the network column.
			return new ChoiceProperty(this, networkConfigurationCellKey,
                    "Network Configuration Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (organizationConfigurationCellKey.equals(propertyKey)) {
			// Return the configuration cell for the organization column.
			return new ChoiceProperty(this, organizationConfigurationCellKey,
                    "Organization Configuration Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (timingConfigurationCellKey.equals(propertyKey)) {	
			// Return the configuration cell for the timing column.
			return new ChoiceProperty(this, timingConfigurationCellKey,
                    "Timing Configuration Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (motivationConfigurationCellKey.equals(propertyKey)) {	
			// Return the configuration cell for the motivation column.
			return new ChoiceProperty(this, motivationConfigurationCellKey,
                    "Motivation Configuration Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (inventoryInstantiationCellKey.equals(propertyKey)) {	
			// Return the instantiation cell for the inventory column.
			return new ChoiceProperty(this, inventoryInstantiationCellKey,
                    "Inventory Instantiation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (processInstantiationCellKey.equals(propertyKey)) {	
			// Return the instantiation cell for the process column.
			return new ChoiceProperty(this, processInstantiationCellKey,
                    "Process Instantiation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (networkInstantiationCellKey.equals(propertyKey)) {	
			// Return the instantiation cell for the network column.
			return new ChoiceProperty(this, networkInstantiationCellKey,
                    "Network Instantiation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (organizationInstantiationCellKey.equals(propertyKey)) {	
			// Return the instantiation cell for the organization column.
			return new ChoiceProperty(this, organizationInstantiationCellKey,
                    "Organization Instantiation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (timingInstantiationCellKey.equals(propertyKey)) {	
			// Return the instantiation cell for the timing column.
			return new ChoiceProperty(this, timingInstantiationCellKey,
                    "Timing Instantiation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else if (motivationInstantiationCellKey.equals(propertyKey)) {	
			// Return the instantiation cell for the motivation column.
			return new ChoiceProperty(this, motivationInstantiationCellKey,
                    "Motivation Instantiation Cell", true, new String[] { 
                		"ZachmanCell" });
		} else {
			// Ask superclass to perform default behavior.
			return super.getModelPropertyByName(propertyKey);
		} // end if()..else if()
	} // end getModelPropertyByName( )
	
	/**
	 * A flag is written only when true, the identifier only when non-null, and a cell only when
	 * set. A saved node therefore carries only non-default values. Reading relies on this, because
	 * an absent key keeps the field's current value.
	 */
	@Override
	protected ModelNode writeContent(PersistenceFormat format)
			throws IOException {
		// Ask superclass to write out its properties to a model node.
		ModelNode node = super.writeContent(format);
		// Export all set properties and object property references to persistence format.
		if ( diagramId != null ) {
			writeString(node, diagramIdKey, diagramId);
		} // end if()
		// False is the default, so it is omitted; on load a missing key leaves the flag as it
		// already is.
		if ( scopeContextsRowCollapsed != false ) {
			writeBoolean(node, scopeContextsRowCollapsedKey, scopeContextsRowCollapsed);
		} // end if()
		if ( businessConceptsRowCollapsed != false ) {
			writeBoolean(node, businessConceptsRowCollapsedKey, businessConceptsRowCollapsed);
		} // end if()
		if ( systemLogicRowCollapsed != false ) {
			writeBoolean(node, systemLogicRowCollapsedKey, systemLogicRowCollapsed);
		} // end if()
		if ( technologyPhysicsRowCollapsed != false ) {
			writeBoolean(node, technologyPhysicsRowCollapsedKey, technologyPhysicsRowCollapsed);
		} // end if()
		if ( componentAssembliesRowCollapsed != false ) {
			writeBoolean(node, componentAssembliesRowCollapsedKey, componentAssembliesRowCollapsed);
		} // end if()
		if ( operationsClassesRowCollapsed != false ) {
			writeBoolean(node, operationsClassesRowCollapsedKey, operationsClassesRowCollapsed);
		} // end if()
		if ( whatColumnCollapsed != false ) {
			writeBoolean(node, whatColumnCollapsedKey, whatColumnCollapsed);
		} // end if()
		if ( howColumnCollapsed != false ) {
			writeBoolean(node, howColumnCollapsedKey, howColumnCollapsed);
		} // end if()
		if ( whereColumnCollapsed != false ) {
			writeBoolean(node, whereColumnCollapsedKey, whereColumnCollapsed);
		} // end if()
		if ( whoColumnCollapsed != false ) {
			writeBoolean(node, whoColumnCollapsedKey, whoColumnCollapsed);
		} // end if()
		if ( whenColumnCollapsed != false ) {
			writeBoolean(node, whenColumnCollapsedKey, whenColumnCollapsed);
		} // end if()
		if ( whyColumnCollapsed != false ) {
			writeBoolean(node, whyColumnCollapsedKey, whyColumnCollapsed);
		} // end if()
		// Cell references are written with the same false flag that readPmProperties passes for each
		// of these keys. The two must change together or a saved reference may not load back.
		if ( inventoryIdentificationCell != null ) {
			writeElement(node, format, inventoryIdentificationCellKey, inventoryIdentificationCell, false);
		} // end if()
		if ( processIdentificationCell != null ) {
			writeElement(node, format, processIdentificationCellKey, processIdentificationCell, false);
		} // end if()
		if ( networkIdentificationCell != null ) {
			writeElement(node, format, networkIdentificationCellKey, networkIdentificationCell, false);
		} // end if()
		if ( organizationIdentificationCell != null ) {
			writeElement(node, format, organizationIdentificationCellKey, organizationIdentificationCell, false);
		} // end if()
		if ( timingIdentificationCell != null ) {
			writeElement(node, format, timingIdentificationCellKey, timingIdentificationCell, false);
		} // end if()
		if ( motivationIdentificationCell != null ) {
			writeElement(node, format, motivationIdentificationCellKey, motivationIdentificationCell, false);
		} // end if()
		if ( inventoryDefinitionCell != null ) {
			writeElement(node, format, inventoryDefinitionCellKey, inventoryDefinitionCell, false);
		} // end if()
		if ( processDefinitionCell != null ) {
			writeElement(node, format, processDefinitionCellKey, processDefinitionCell, false);
		} // end if()
		if ( networkDefinitionCell != null ) {
			writeElement(node, format, networkDefinitionCellKey, networkDefinitionCell, false);
		} // end if()
		if ( organizationDefinitionCell != null ) {
			writeElement(node, format, organizationDefinitionCellKey, organizationDefinitionCell, false);
		} // end if()
		if ( timingDefinitionCell != null ) {
			writeElement(node, format, timingDefinitionCellKey, timingDefinitionCell, false);
		} // end if()
		if ( motivationDefinitionCell != null ) {
			writeElement(node, format, motivationDefinitionCellKey, motivationDefinitionCell, false);
		} // end if()
		if ( inventoryRepresentationCell != null ) {
			writeElement(node, format, inventoryRepresentationCellKey, inventoryRepresentationCell, false);
		} // end if()
		if ( processRepresentationCell != null ) {
			writeElement(node, format, processRepresentationCellKey, processRepresentationCell, false);
		} // end if()
		if ( networkRepresentationCell != null ) {
			writeElement(node, format, networkRepresentationCellKey, networkRepresentationCell, false);
		} // end if()
		if ( organizationRepresentationCell != null ) {
			writeElement(node, format, organizationRepresentationCellKey, organizationRepresentationCell, false);
		} // end if()
		if ( timingRepresentationCell != null ) {
			writeElement(node, format, timingRepresentationCellKey, timingRepresentationCell, false);
		} // end if()
		if ( motivationRepresentationCell != null ) {
			writeElement(node, format, motivationRepresentationCellKey, motivationRepresentationCell, false);
		} // end if()
		if ( inventorySpecificationCell != null ) {
			writeElement(node, format, inventorySpecificationCellKey, inventorySpecificationCell, false);
		} // end if()
		if ( processSpecificationCell != null ) {
			writeElement(node, format, processSpecificationCellKey, processSpecificationCell, false);
		} // end if()
		if ( networkSpecificationCell != null ) {
			writeElement(node, format, networkSpecificationCellKey, networkSpecificationCell, false);
		} // end if()
		if ( organizationSpecificationCell != null ) {
			writeElement(node, format, organizationSpecificationCellKey, organizationSpecificationCell, false);
		} // end if()
		if ( timingSpecificationCell != null ) {
			writeElement(node, format, timingSpecificationCellKey, timingSpecificationCell, false);
		} // end if()
		if ( motivationSpecificationCell != null ) {
			writeElement(node, format, motivationSpecificationCellKey, motivationSpecificationCell, false);
		} // end if()
		if ( inventoryConfigurationCell != null ) {
			writeElement(node, format, inventoryConfigurationCellKey, inventoryConfigurationCell, false);
		} // end if()
		if ( processConfigurationCell != null ) {
			writeElement(node, format, processConfigurationCellKey, processConfigurationCell, false);
		} // end if()
		if ( networkConfigurationCell != null ) {
			writeElement(node, format, networkConfigurationCellKey, networkConfigurationCell, false);
		} // end if()
		if ( organizationConfigurationCell != null ) {
			writeElement(node, format, organizationConfigurationCellKey, organizationConfigurationCell, false);
		} // end if()
		if ( timingConfigurationCell != null ) {
			writeElement(node, format, timingConfigurationCellKey, timingConfigurationCell, false);
		} // end if()
		if ( motivationConfigurationCell != null ) {
			writeElement(node, format, motivationConfigurationCellKey, motivationConfigurationCell, false);
		} // end if()
		if ( inventoryInstantiationCell != null ) {
			writeElement(node, format, inventoryInstantiationCellKey, inventoryInstantiationCell, false);
		} // end if()
		if ( processInstantiationCell != null ) {
			writeElement(node, format, processInstantiationCellKey, processInstantiationCell, false);
		} // end if()
		if ( networkInstantiationCell != null ) {
			writeElement(node, format, networkInstantiationCellKey, networkInstantiationCell, false);
		} // end if()
		if ( organizationInstantiationCell != null ) {
			writeElement(node, format, organizationInstantiationCellKey, organizationInstantiationCell, false);
		} // end if()
		if ( timingInstantiationCell != null ) {
			writeElement(node, format, timingInstantiationCellKey, timingInstantiationCell, false);
		} // end if()
		if ( motivationInstantiationCell != null ) {
			writeElement(node, format, motivationInstantiationCellKey, motivationInstantiationCell, false);
		} // end if()
		
		// Return the node with added properties for subclasses to add to.
		return node;
	} // end writeContent( )

	/**
	 * Every value goes through its setter rather than straight into the field, so a load marks the
	 * node modified and fires change events for any value that differs. Each read passes the
	 * current field as the default. On a fresh object, a key missing from the node therefore
	 * yields null or false.
	 */
	@Override
	protected void readContent(ModelNode node, ReadFormat format,
			FeedbackMonitor monitor) throws IOException, LoadException {
		// Ask superclass to read in its properties from a model node.
		super.readContent(node, format, monitor);
		// Import any property values from the persistence node.
		setDiagramId(readString(node, diagramIdKey, diagramId));
		// The row flags are read in the same order they are written, scope contexts through
		// operations classes.
		setScopeContextsRowCollapsed(readBoolean(node, scopeContextsRowCollapsedKey, scopeContextsRowCollapsed));
		setBusinessConceptsRowCollapsed(readBoolean(node, businessConceptsRowCollapsedKey, businessConceptsRowCollapsed));
		setSystemLogicRowCollapsed(readBoolean(node, systemLogicRowCollapsedKey, systemLogicRowCollapsed));
		setTechnologyPhysicsRowCollapsed(readBoolean(node, technologyPhysicsRowCollapsedKey, technologyPhysicsRowCollapsed));
		setComponentAssembliesRowCollapsed(readBoolean(node, componentAssembliesRowCollapsedKey, componentAssembliesRowCollapsed));
		setOperationsClassesRowCollapsed(readBoolean(node, operationsClassesRowCollapsedKey, operationsClassesRowCollapsed));
		// The column flags follow, what through why.
		setWhatColumnCollapsed(readBoolean(node, whatColumnCollapsedKey, whatColumnCollapsed));
		setHowColumnCollapsed(readBoolean(node, howColumnCollapsedKey, howColumnCollapsed));
		setWhereColumnCollapsed(readBoolean(node, whereColumnCollapsedKey, whereColumnCollapsed));
		setWhoColumnCollapsed(readBoolean(node, whoColumnCollapsedKey, whoColumnCollapsed));
		setWhenColumnCollapsed(readBoolean(node, whenColumnCollapsedKey, whenColumnCollapsed));
		setWhyColumnCollapsed(readBoolean(node, whyColumnCollapsedKey, whyColumnCollapsed));
	} // end readContent( )

	/**
	 * References are read in their own pass after properties, through the superclass first. Each
	 * read passes the current cell as the default.
	 */
	@Override
	protected void readPmProperties(ModelNode node, ReadFormat format,
			FeedbackMonitor monitor) throws IOException, LoadException {
		// Ask superclass to read in its references from a model node.
		super.readPmProperties(node, format, monitor);
		// Import all object property references from persistence format.
		ZachmanCell cell = null;
		// Import the identification cell object references.
		// The identification cell for the inventory column.
		cell = 
			(ZachmanCell)readElement(node, format, inventoryIdentificationCellKey, inventoryIdentificationCell, false, monitor);
		// A null result leaves the existing cell in place, so loading can add or replace a
		// reference but never clears one here. The setter is used so the cell's referenced-by
		// bookkeeping stays in step.
		if ( cell != null ) {
			setInventoryIdentificationCell(cell);
		} // end if()
		// The identification cell for the process column.
		cell = 
			(ZachmanCell)readElement(node, format, processIdentificationCellKey, processIdentificationCell, false, monitor);
		if ( cell != null ) {
			setProcessIdentificationCell(cell);
		} // end if()
		// The identification cell for the network column.
		cell = 
			(ZachmanCell)readElement(node, format, networkIdentificationCellKey, networkIdentificationCell, false, monitor);
		if ( cell != null ) {
			setNetworkIdentificationCell(cell);
		} // end if()
		// The identification cell for the organization column.
		cell = 
			(ZachmanCell)readElement(node, format, organizationIdentificationCellKey, organizationIdentificationCell, false, monitor);
		if ( cell != null ) {
			setOrganizationIdentificationCell(cell);
		} // end if()
		// The identification cell for the timing column.
		cell = 
			(ZachmanCell)readElement(node, format, timingIdentificationCellKey, timingIdentificationCell, false, monitor);
		if ( cell != null ) {
			setTimingIdentificationCell(cell);
		} // end if()
		// The identification cell for the motivation column.
		cell = 
			(ZachmanCell)readElement(node, format, motivationIdentificationCellKey, motivationIdentificationCell, false, monitor);
		if ( cell != null ) {
			setMotivationIdentificationCell(cell);
		} // end if()
		// Import definition cell object references.
		// The definition cell for the inventory column.
		cell = 
			(ZachmanCell)readElement(node, format, inventoryDefinitionCellKey, inventoryDefinitionCell, false, monitor);
		// The same keep-if-null rule applies to the definition row.
		if ( cell != null ) {
			setInventoryDefinitionCell(cell);
		} // end if()
		// The definition cell for the process column.
		cell = 
			(ZachmanCell)readElement(node, format, processDefinitionCellKey, processDefinitionCell, false, monitor);
		if ( cell != null ) {
			setProcessDefinitionCell(cell);
		} // end if()
		// The definition cell for the network column.
		cell = 
			(ZachmanCell)readElement(node, format, networkDefinitionCellKey, networkDefinitionCell, false, monitor);
		if ( cell != null ) {
			setNetworkDefinitionCell(cell);
		} // end if()
		// The definition cell for the organization column.
		cell = 
			(ZachmanCell)readElement(node, format, organizationDefinitionCellKey, organizationDefinitionCell, false, monitor);
		if ( cell != null ) {
			setOrganizationDefinitionCell(cell);
		} // end if()
		// The definition cell for the timing column.
		cell = 
			(ZachmanCell)readElement(node, format, timingDefinitionCellKey, timingDefinitionCell, false, monitor);
		if ( cell != null ) {
			setTimingDefinitionCell(cell);
		} // end if()
		// The definition cell for the motivation column.
		cell = 
			(ZachmanCell)readElement(node, format, motivationDefinitionCellKey, motivationDefinitionCell, false, monitor);
		if ( cell != null ) {
			setMotivationDefinitionCell(cell);
		} // end if()
		// Import representation cell object references.
		// The representation cell for the inventory column.
		cell = 
			(ZachmanCell)readElement(node, format, inventoryRepresentationCellKey, inventoryRepresentationCell, false, monitor);
		// The same keep-if-null rule applies to the representation row.
		if ( cell != null ) {
			setInventoryRepresentationCell(cell);
		} // end if()
		// The representation cell for the process column.
		cell = 
			(ZachmanCell)readElement(node, format, processRepresentationCellKey, processRepresentationCell, false, monitor);
		if ( cell != null ) {
			setProcessRepresentationCell(cell);
		} // end if()
		// The representation cell for the network column.
		cell = 
			(ZachmanCell)readElement(node, format, networkRepresentationCellKey, networkRepresentationCell, false, monitor);
		if ( cell != null ) {
			setNetworkRepresentationCell(cell);
		} // end if()
		// The representation cell for the organization column.
		cell = 
			(ZachmanCell)readElement(node, format, organizationRepresentationCellKey, organizationRepresentationCell, false, monitor);
		if ( cell != null ) {
			setOrganizationRepresentationCell(cell);
		} // end if()
		// The representation cell for the timing column.
		cell = 
			(ZachmanCell)readElement(node, format, timingRepresentationCellKey, timingRepresentationCell, false, monitor);
		if ( cell != null ) {
			setTimingRepresentationCell(cell);
		} // end if()
		// The representation cell for the motivation column.
		cell = 
			(ZachmanCell)readElement(node, format, motivationRepresentationCellKey, motivationRepresentationCell, false, monitor);
		if ( cell != null ) {
			setMotivationRepresentationCell(cell);
		} // end if()
		// Import specification cell object references.
		// The specification cell for the inventory column.
		cell = 
			(ZachmanCell)readElement(node, format, inventorySpecificationCellKey, inventorySpecificationCell, false, monitor);
		// The same keep-if-null rule applies to the specification row.
		if ( cell != null ) {
			setInventorySpecificationCell(cell);
		} // end if()
		// The specification cell for the process column.
		cell = 
			(ZachmanCell)readElement(node, format, processSpecificationCellKey, processSpecificationCell, false, monitor);
		if ( cell != null ) {
			setProcessSpecificationCell(cell);
		} // end if()
		// The specification cell for the network column.
		cell = 
			(ZachmanCell)readElement(node, format, networkSpecificationCellKey, networkSpecificationCell, false, monitor);
		if ( cell != null ) {
			setNetworkSpecificationCell(cell);
		} // end if()
		// The specification cell for the organization column.
		cell = 
			(ZachmanCell)readElement(node, format, organizationSpecificationCellKey, organizationSpecificationCell, false, monitor);
		if ( cell != null ) {
			setOrganizationSpecificationCell(cell);
		} // end if()
		// The specification cell for the timing column.
		cell = 
			(ZachmanCell)readElement(node, format, timingSpecificationCellKey, timingSpecificationCell, false, monitor);
		if ( cell != null ) {
			setTimingSpecificationCell(cell);
		} // end if()
		// The specification cell for the motivation column.
		cell = 
			(ZachmanCell)readElement(node, format, motivationSpecificationCellKey, motivationSpecificationCell, false, monitor);
		if ( cell != null ) {
			setMotivationSpecificationCell(cell);
		} // end if()
		// Import configuration cell object references.
		// The configuration cell for the inventory column.
		cell = 
			(ZachmanCell)readElement(node, format, inventoryConfigurationCellKey, inventoryConfigurationCell, false, monitor);
		// The same keep-if-null rule applies to the configuration row.
		if ( cell != null ) {
			setInventoryConfigurationCell(cell);
		} // end if()
		// The configuration cell for the process column.
		cell = 
			(ZachmanCell)readElement(node, format, processConfigurationCellKey, processConfigurationCell, false, monitor);
		if ( cell != null ) {
			setProcessConfigurationCell(cell);
		} // end if()
		// The configuration cell for the network column.
		cell = 
			(ZachmanCell)readElement(node, format, networkConfigurationCellKey, networkConfigurationCell, false, monitor);
		if ( cell != null ) {
			setNetworkConfigurationCell(cell);
		} // end if()
		// The configuration cell for the organization column.
		cell = 
			(ZachmanCell)readElement(node, format, organizationConfigurationCellKey, organizationConfigurationCell, false, monitor);
		if ( cell != null ) {
			setOrganizationConfigurationCell(cell);
		} // end if()
		// The configuration cell for the timing column.
		cell = 
			(ZachmanCell)readElement(node, format, timingConfigurationCellKey, timingConfigurationCell, false, monitor);
		if ( cell != null ) {
			setTimingConfigurationCell(cell);
		} // end if()
		// The configuration cell for the motivation column.
		cell = 
			(ZachmanCell)readElement(node, format, motivationConfigurationCellKey, motivationConfigurationCell, false, monitor);
		if ( cell != null ) {
			setMotivationConfigurationCell(cell);
		} // end if()
		// Import instantiation cell object references.
		// The instantiation cell for the inventory column.
		cell = 
			(ZachmanCell)readElement(node, format, inventoryInstantiationCellKey, inventoryInstantiationCell, false, monitor);
		// The same keep-if-null rule applies to the instantiation row.
		if ( cell != null ) {
			setInventoryInstantiationCell(cell);
		} // end if()
		// The instantiation cell for the process column.
		cell = 
			(ZachmanCell)readElement(node, format, processInstantiationCellKey, processInstantiationCell, false, monitor);
		if ( cell != null ) {
			setProcessInstantiationCell(cell);
		} // end if()
		// The instantiation cell for the network column.
		cell = 
			(ZachmanCell)readElement(node, format, networkInstantiationCellKey, networkInstantiationCell, false, monitor);
		if ( cell != null ) {
			setNetworkInstantiationCell(cell);
		} // end if()
		// The instantiation cell for the organization column.
		cell = 
			(ZachmanCell)readElement(node, format, organizationInstantiationCellKey, organizationInstantiationCell, false, monitor);
		if ( cell != null ) {
			setOrganizationInstantiationCell(cell);
		} // end if()
		// The instantiation cell for the timing column.
		cell = 
			(ZachmanCell)readElement(node, format, timingInstantiationCellKey, timingInstantiationCell, false, monitor);
		if ( cell != null ) {
			setTimingInstantiationCell(cell);
		} // end if()
		// The instantiation cell for the motivation column.
		cell = 
			(ZachmanCell)readElement(node, format, motivationInstantiationCellKey, motivationInstantiationCell, false, monitor);
		if ( cell != null ) {
			setMotivationInstantiationCell(cell);
		} // end if()
	} // end readPmProperties( )

	/**
	 * Only diagramId is set from a string here; every other key, the collapsed flags included,
	 * goes to the superclass. A true return means this class handled the key.
	 */
	@Override
	public boolean setModelPropertyAsString(String propertyKey, String value) {
		// Set string property values for this class.
		if (diagramIdKey.equals(propertyKey)) {
			// Set the diagram unique identifier value.
			setDiagramId(value);
			// Return success flag.
			return true;
		} else {
			// Set value failed in this class,
			// call superclass to handle.
			return super.setModelPropertyAsString(propertyKey, value);
		} // end if()..else()
	} // end setModelPropertyAsString( )

	/**
	 * The flags come back as "true" or "false" through String.valueOf. The identifier is returned
	 * as is and may be null. Cell keys are not handled here and go to the superclass.
	 */
	@Override
	public String getModelPropertyAsString(String propertyKey) {
		// Return string representations of this class's properties.
		if (diagramIdKey.equals(propertyKey)) {
			// Return the diagram unique identifier.
			return getDiagramId();
		} else if (scopeContextsRowCollapsedKey.equals(propertyKey)) {
			// Return the scope contexts row collapsed property.
			return String.valueOf(getScopeContextsRowCollapsed());
		} else if (businessConceptsRowCollapsedKey.equals(propertyKey)) {
			// Return the business concepts row collapsed property.
			return String.valueOf(getBusinessConceptsRowCollapsed());
		} else if (systemLogicRowCollapsedKey.equals(propertyKey)) {
			// Return the system logic row collapsed property.
			return String.valueOf(getSystemLogicRowCollapsed());
		} else if (technologyPhysicsRowCollapsedKey.equals(propertyKey)) {
			// Return the technology physics row collapsed property.
			return String.valueOf(getTechnologyPhysicsRowCollapsed());
		} else if (componentAssembliesRowCollapsedKey.equals(propertyKey)) {
			// Return the component assemblies row collapsed property.
			return String.valueOf(getComponentAssembliesRowCollapsed());
		} else if (operationsClassesRowCollapsedKey.equals(propertyKey)) {
			// Return the operations classes row collapsed property.
			return String.valueOf(getOperationsClassesRowCollapsed());
		} else if (whatColumnCollapsedKey.equals(propertyKey)) {
			// Return the what column collapsed property.
			return String.valueOf(getWhatColumnCollapsed());
		} else if (howColumnCollapsedKey.equals(propertyKey)) {
			// Return the how column collapsed property.
			return String.valueOf(getHowColumnCollapsed());
		} else if (whereColumnCollapsedKey.equals(propertyKey)) {
			// Return the where column collapsed property.
			return String.valueOf(getWhereColumnCollapsed());
		} else if (whoColumnCollapsedKey.equals(propertyKey)) {
			// Return the who column collapsed property.
			return String.valueOf(getWhoColumnCollapsed());
		} else if (whenColumnCollapsedKey.equals(propertyKey)) {
			// Return the when column collapsed property.
			return String.valueOf(getWhenColumnCollapsed());
		} else if (whyColumnCollapsedKey.equals(propertyKey)) {
			// Return the why column collapsed property.
			return String.valueOf(getWhyColumnCollapsed());
		} else {
			// Ask superclass for string property value.
			return super.getModelPropertyAsString(propertyKey);
		} // end if()..else if()
	} // end getModelPropertyAsString( )

	/**
	 * Each known flag key routes to its setter, which fires an event only on a real change. True
	 * is returned even when the value was already equal.
	 */
	@Override
	public boolean setModelPropertyAsBoolean(String propertyKey, boolean value) {
		// Set boolean property values for this class.
		if (scopeContextsRowCollapsedKey.equals(propertyKey)) {
			// Set the scope contexts row collapsed value.
			setScopeContextsRowCollapsed(value);
			// Return success flag.
			return true;
		} else if (businessConceptsRowCollapsedKey.equals(propertyKey)) {
			// Set the business concepts row collapsed value.
			setBusinessConceptsRowCollapsed(value);
			// Return success flag.
			return true;
		} else if (systemLogicRowCollapsedKey.equals(propertyKey)) {
			// Set the system logic row collapsed value
			setSystemLogicRowCollapsed(value);
			// Return success flag.
			return true;
		} else if (technologyPhysicsRowCollapsedKey.equals(propertyKey)) {
			// Set the technology physics row collapsed value.
			setTechnologyPhysicsRowCollapsed(value);
			// Return success flag.
			return true;
		} else if (componentAssembliesRowCollapsedKey.equals(propertyKey)) {
			// Set the component assemblies row collapsed value.
			setComponentAssembliesRowCollapsed(value);
			// Return success flag.
			return true;
		} else if (operationsClassesRowCollapsedKey.equals(propertyKey)) {
			// Set the operations classes row collapsed value.
			setOperationsClassesRowCollapsed(value);
			// Return success flag.
			return true;
		} else if (whatColumnCollapsedKey.equals(propertyKey)) {
			// Set the what column collapsed value..
			setWhatColumnCollapsed(value);
			// Return success flag.
			return true;
		} else if (howColumnCollapsedKey.equals(propertyKey)) {
			// Set the how column collapsed value..
			setHowColumnCollapsed(value);
			// Return success flag.
			return true;
		} else if (whereColumnCollapsedKey.equals(propertyKey)) {
			// Set the where column collapsed value..
			setWhereColumnCollapsed(value);
			// Return success flag.
			return true;
		} else if (whoColumnCollapsedKey.equals(propertyKey)) {
			// Set the who column collapsed value..
			setWhoColumnCollapsed(value);
			// Return success flag.
			return true;
		} else if (whenColumnCollapsedKey.equals(propertyKey)) {
			// Set the when column collapsed value..
			setWhenColumnCollapsed(value);
			// Return success flag.
			return true;
		} else if (whyColumnCollapsedKey.equals(propertyKey)) {
			// Set the why column collapsed value..
			setWhyColumnCollapsed(value);
			// Return success flag.
			return true;
		} else {
			// Set value failed in this class,
			// call superclass to handle.
			return super.setModelPropertyAsBoolean(propertyKey, value);
		} // end if()..else()
	} // end setModelPropertyAsBoolean( )

	/**
	 * Keys not listed here, including diagramId and the cell keys, are answered by the superclass.
	 */
	@Override
	public boolean getModelPropertyAsBoolean(String propertyKey) {
		// Return boolean property values for this class.
		if (scopeContextsRowCollapsedKey.equals(propertyKey)) {
			// Return the scope contexts row collapsed property value.
			return getScopeContextsRowCollapsed();
		} else if (businessConceptsRowCollapsedKey.equals(propertyKey)) {
			// Return the business concepts row collapsed property value.
			return getBusinessConceptsRowCollapsed();
		} else if (systemLogicRowCollapsedKey.equals(propertyKey)) {
			// Return the system logic row collapsed property value.
			return getSystemLogicRowCollapsed();
		} else if (technologyPhysicsRowCollapsedKey.equals(propertyKey)) {
			// Return the property value.
			return getTechnologyPhysicsRowCollapsed();
		} else if (componentAssembliesRowCollapsedKey.equals(propertyKey)) {
			// Return the component assemblies row collapsed value.
			return getComponentAssembliesRowCollapsed();
		} else if (operationsClassesRowCollapsedKey.equals(propertyKey)) {
			// Return the operations classes row collapsed property.
			return getOperationsClassesRowCollapsed();
		} else if (whatColumnCollapsedKey.equals(propertyKey)) {
			// Return the what column collapsed property value..
			return getWhatColumnCollapsed();
		} else if (howColumnCollapsedKey.equals(propertyKey)) {
			// Return the how column collapsed property value..
			return getHowColumnCollapsed();
		} else if (whereColumnCollapsedKey.equals(propertyKey)) {
			// Return the where column collapsed property value..
			return getWhereColumnCollapsed();
		} else if (whoColumnCollapsedKey.equals(propertyKey)) {
			// Return the who column collapsed property value..
			return getWhoColumnCollapsed();
		} else if (whenColumnCollapsedKey.equals(propertyKey)) {
			// Return the when column collapsed property value..
			return getWhenColumnCollapsed();
		} else if (whyColumnCollapsedKey.equals(propertyKey)) {
			// Return the why column collapsed property value..
			return getWhyColumnCollapsed();
		} else {
			// Get value failed in this class,
			// call superclass to handle.
			return super.getModelPropertyAsBoolean(propertyKey);
		} // end if()..else()
	} // end getModelPropertyAsBoolean( )

	/**
	 * Each value is cast to ZachmanCell, so a ModelElement2 of another type throws
	 * ClassCastException. Null passes the cast and clears the cell, which also drops its referrer.
	 */
	@Override
	public boolean setModelPropertyAsMetaModelElement(String propertyKey,
			ModelElement2 value) {
		// Dispatch to set the value for the correct property key.
		if ( inventoryIdentificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setInventoryIdentificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( processIdentificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setProcessIdentificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( networkIdentificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setNetworkIdentificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( organizationIdentificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setOrganizationIdentificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( timingIdentificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setTimingIdentificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( motivationIdentificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setMotivationIdentificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( inventoryDefinitionCellKey.equals(propertyKey)) {
			// Set object property value.
			setInventoryDefinitionCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( processDefinitionCellKey.equals(propertyKey)) {
			// Set object property value.
			setProcessDefinitionCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( networkDefinitionCellKey.equals(propertyKey)) {
			// Set object property value.
			setNetworkDefinitionCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( organizationDefinitionCellKey.equals(propertyKey)) {
			// Set object property value.
			setOrganizationDefinitionCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( timingDefinitionCellKey.equals(propertyKey)) {	
			// Set object property value.
			setTimingDefinitionCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( motivationDefinitionCellKey.equals(propertyKey)) {
			// Set object property value.
			setMotivationDefinitionCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( inventoryRepresentationCellKey.equals(propertyKey)) {
			// Set object property value.
			setInventoryRepresentationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( processRepresentationCellKey.equals(propertyKey)) {
			// Set object property value.
			setProcessRepresentationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( networkRepresentationCellKey.equals(propertyKey)) {
			// Set object property value.
			setNetworkRepresentationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( organizationRepresentationCellKey.equals(propertyKey)) {
			// Set object property value.
			setOrganizationRepresentationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( timingRepresentationCellKey.equals(propertyKey)) {
			// Set object property value.
			setTimingRepresentationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( motivationRepresentationCellKey.equals(propertyKey)) {	
			// Set object property value.
			setMotivationRepresentationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( inventorySpecificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setInventorySpecificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( processSpecificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setProcessSpecificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( networkSpecificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setNetworkSpecificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( organizationSpecificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setOrganizationSpecificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( timingSpecificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setTimingSpecificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( motivationSpecificationCellKey.equals(propertyKey)) {
			// Set object property value.
			setMotivationSpecificationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( inventoryConfigurationCellKey.equals(propertyKey)) {
			// Set object property value.
			setInventoryConfigurationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( processConfigurationCellKey.equals(propertyKey)) {
			// Set object property value.
			setProcessConfigurationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( networkConfigurationCellKey.equals(propertyKey)) {
			// Set object property value.
			setNetworkConfigurationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( organizationConfigurationCellKey.equals(propertyKey)) {
			// Set object property value.
			setOrganizationConfigurationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( timingConfigurationCellKey.equals(propertyKey)) {	
			// Set object property value.
			setTimingConfigurationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( motivationConfigurationCellKey.equals(propertyKey)) {	
			// Set object property value.
			setMotivationConfigurationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( inventoryInstantiationCellKey.equals(propertyKey)) {	
			// Set object property value.
			setInventoryInstantiationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( processInstantiationCellKey.equals(propertyKey)) {	
			// Set object property value.
			setProcessInstantiationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( networkInstantiationCellKey.equals(propertyKey)) {	
			// Set object property value.
			setNetworkInstantiationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( organizationInstantiationCellKey.equals(propertyKey)) {	
			// Set object property value.
			setOrganizationInstantiationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( timingInstantiationCellKey.equals(propertyKey)) {	
			// Set object property value.
			setTimingInstantiationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else if ( motivationInstantiationCellKey.equals(propertyKey)) {	
			// Set object property value.
			setMotivationInstantiationCell((ZachmanCell)value);
			// Return success flag.
			return true;
		} else {
			// Look in super class for the property value.
			return super.setModelPropertyAsMetaModelElement(propertyKey, value);
		} // end if()..else if()
	} // end setModelPropertyAsMetaModelElement( )

	/**
	 * This may return null for any cell that has not been set; callers must allow for that.
	 */
	@Override
	public ModelElement2 getModelPropertyAsMetaModelElement(String propertyKey) {
		// Dispatch to return the value for the correct property key.
		if ( inventoryIdentificationCellKey.equals(propertyKey)) {
			// Return the inventory identification cell.
			return getInventoryIdentificationCell();
		} else if ( processIdentificationCellKey.equals(propertyKey)) {
			// Return the process identification cell.
			return getProcessIdentificationCell();
		} else if ( networkIdentificationCellKey.equals(propertyKey)) {
			// Return the network identification cell.
			return getNetworkIdentificationCell();
		} else if ( organizationIdentificationCellKey.equals(propertyKey)) {
			// Return the organization identification cell.
			return getOrganizationIdentificationCell();
		} else if ( timingIdentificationCellKey.equals(propertyKey)) {
			// Return the timing identification cell.
			return getTimingIdentificationCell();
		} else if ( motivationIdentificationCellKey.equals(propertyKey)) {
			// Return the motivation identification cell.
			return getMotivationIdentificationCell();
		} else if ( inventoryDefinitionCellKey.equals(propertyKey)) {
			// Return the inventory definition cell.
			return getInventoryDefinitionCell();
		} else if ( processDefinitionCellKey.equals(propertyKey)) {
			// Return the process definition cell.
			return getProcessDefinitionCell();
		} else if ( networkDefinitionCellKey.equals(propertyKey)) {
			// Return the network definition cell.
			return getNetworkDefinitionCell();
		} else if ( organizationDefinitionCellKey.equals(propertyKey)) {
			// Return the organization definition cell.
			return getOrganizationDefinitionCell();
		} else if ( timingDefinitionCellKey.equals(propertyKey)) {	
			// Return the timing definition cell.
			return getTimingDefinitionCell();
		} else if ( motivationDefinitionCellKey.equals(propertyKey)) {
			// Return the motivation definition cell.
			return getMotivationDefinitionCell();
		} else if ( inventoryRepresentationCellKey.equals(propertyKey)) {
			// Return the inventory representation cell.
			return getInventoryRepresentationCell();
		} else if ( processRepresentationCellKey.equals(propertyKey)) {
			// Return the process representation cell.
			return getProcessRepresentationCell();
		} else if ( networkRepresentationCellKey.equals(propertyKey)) {
			// Return the network representation cell.
			return getNetworkRepresentationCell();
		} else if ( organizationRepresentationCellKey.equals(propertyKey)) {
			// Return the organization representation cell.
			return getOrganizationRepresentationCell();
		} else if ( timingRepresentationCellKey.equals(propertyKey)) {	
			// Return the timing representation cell.
			return getTimingRepresentationCell();
		} else if ( motivationRepresentationCellKey.equals(propertyKey)) {
			// Return the motivation representation cell.
			return getMotivationRepresentationCell();
		} else if ( inventorySpecificationCellKey.equals(propertyKey)) {
			// Return the inventory specification cell.
			return getInventorySpecificationCell();
		} else if ( processSpecificationCellKey.equals(propertyKey)) {
			// Return the process specification cell.
			return getProcessSpecificationCell();
		} else if ( networkSpecificationCellKey.equals(propertyKey)) {
			// Return the network specification cell.
			return getNetworkSpecificationCell();
		} else if ( organizationSpecificationCellKey.equals(propertyKey)) {
			// Return the organization specification cell.
			return getOrganizationSpecificationCell();
		} else if ( timingSpecificationCellKey.equals(propertyKey)) {
			// Return the timing specification cell.
			return getTimingSpecificationCell();
		} else if ( motivationSpecificationCellKey.equals(propertyKey)) {
			// Return the motivation specification cell.
			return getMotivationSpecificationCell();
		} else if ( inventoryConfigurationCellKey.equals(propertyKey)) {
			// Return the inventory configuration cell.
			return getInventoryConfigurationCell();
		} else if ( processConfigurationCellKey.equals(propertyKey)) {
			// Return the process configuration cell.
			return getProcessConfigurationCell();
		} else if ( networkConfigurationCellKey.equals(propertyKey)) {
			// Return the network configuration cell.
			return getNetworkConfigurationCell();
		} else if ( organizationConfigurationCellKey.equals(propertyKey)) {
			// Return the organization configuration cell.
			return getOrganizationConfigurationCell();
		} else if ( timingConfigurationCellKey.equals(propertyKey)) {	
			// Return the timing configuration cell.
			return getTimingConfigurationCell();
		} else if ( motivationConfigurationCellKey.equals(propertyKey)) {	
			// Return the motivation configuration cell.
			return getMotivationConfigurationCell();
		} else if ( inventoryInstantiationCellKey.equals(propertyKey)) {	
			// Return the inventory instantiation cell.
			return getInventoryInstantiationCell();
		} else if ( processInstantiationCellKey.equals(propertyKey)) {	
			// Return the process instantiation cell.
			return getProcessInstantiationCell();
		} else if ( networkInstantiationCellKey.equals(propertyKey)) {	
			// Return the network instantiation cell.
			return getNetworkInstantiationCell();
		} else if ( organizationInstantiationCellKey.equals(propertyKey)) {	
			// Return the organization instantiation cell.
			return getOrganizationInstantiationCell();
		} else if ( timingInstantiationCellKey.equals(propertyKey)) {	
			// Return the timing instantiation cell.
			return getTimingInstantiationCell();
		} else if ( motivationInstantiationCellKey.equals(propertyKey)) {	
			// Return the motivation instantiation cell.
			return getMotivationInstantiationCell();
		} else {
			// Return the super class property value.
			return super.getModelPropertyAsMetaModelElement(propertyKey);
		} // end if()..else if()
	} // end getModelPropertyAsMetaModelElement( )

	/**
	 * Set the diagramId property value.
	 * @param value The new property value.
	 */
	public void setDiagramId(String value) {
		// Change value if needed.
		if ((diagramId != value) && ((diagramId == null) || !diagramId.equals(value))){
			// Make the change complete.
			String oldValue = diagramId;
			// The test above compares references first, so the same String object or null-to-null
			// returns early with no event. It falls back to equals() only when the current value
			// is non-null. An equal but distinct String therefore leaves the field untouched and
			// fires nothing.
			diagramId = value;
			// The field is assigned before modified() and the change event, so listeners reading
			// the diagram see the new identifier.
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(diagramIdKey, oldValue, value);
			// This runs only after the change event has fired, and only when the value really
			// changed.
			r_updateTicketFromProject( );
		} // end if( )
	} // end setDiagramId( )

	/**
	 * Get the diagramId property value.
	 * @return Diagram Id property value.
	 */
	public String getDiagramId() {
		// Return the diagramId property value.
		return diagramId;
	} // end getDiagramId( )

	/**
	 * Set the scopeContextsRowCollapsed property value.
	 * @param value The new property value.
	 */
	public void setScopeContextsRowCollapsed(boolean value) {
		// Change value if needed.
		if (scopeContextsRowCollapsed != value) {
			// Make the change complete.
			boolean oldValue = scopeContextsRowCollapsed;
			// Boolean setters compare by value, so setting the same value does nothing: no
			// modified(), no event.
			scopeContextsRowCollapsed = value;
			// modified() runs after the assignment and before the event, the same order used by
			// every setter in this class.
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(scopeContextsRowCollapsedKey, oldValue, value);
			// This runs only after the change event, and only on a real change.
			r_updateTicketFromProject( );
		} // end if( )
	} // end setScopeContextsRowCollapsed( )

	/**
	 * Get the scopeContextsRowCollapsed property value.
	 * @return Scope Contexts Row Collapsed property value.
	 */
	public boolean getScopeContextsRowCollapsed() {
		// Return the scopeContextsRowCollapsed property value.
		return scopeContextsRowCollapsed;
	} // end getScopeContextsRowCollapsed( )

	/**
	 * Set the businessConceptsRowCollapsed property value.
	 * @param value The new property value.
	 */
	public void setBusinessConceptsRowCollapsed(boolean value) {
		// Change value if needed.
		if (businessConceptsRowCollapsed != value) {
			// Make the change complete.
			boolean oldValue = businessConceptsRowCollapsed;
			businessConceptsRowCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(businessConceptsRowCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setBusinessConceptsRowCollapsed( )

	/**
	 * Get the businessConceptsRowCollapsed property value.
	 * @return Business Concepts Row Collapsed property value.
	 */
	public boolean getBusinessConceptsRowCollapsed() {
		// Return the businessConceptsRowCollapsed property value.
		return businessConceptsRowCollapsed;
	} // end getBusinessConceptsRowCollapsed( )

	/**
	 * Set the systemLogicRowCollapsed property value.
	 * @param value The new property value.
	 */
	public void setSystemLogicRowCollapsed(boolean value) {
		// Change value if needed.
		if (systemLogicRowCollapsed != value) {
			// Make the change complete.
			boolean oldValue = systemLogicRowCollapsed;
			systemLogicRowCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(systemLogicRowCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setSystemLogicRowCollapsed( )

	/**
	 * Get the systemLogicRowCollapsed property value.
	 * @return System Logic Row Collapsed property value.
	 */
	public boolean getSystemLogicRowCollapsed() {
		// Return the systemLogicRowCollapsed property value.
		return systemLogicRowCollapsed;
	} // end getSystemLogicRowCollapsed( )

	/**
	 * Set the technologyPhysicsRowCollapsed property value.
	 * @param value The new property value.
	 */
	public void setTechnologyPhysicsRowCollapsed(boolean value) {
		// Change value if needed.
		if (technologyPhysicsRowCollapsed != value) {
			// Make the change complete.
			boolean oldValue = technologyPhysicsRowCollapsed;
			technologyPhysicsRowCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(technologyPhysicsRowCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setTechnologyPhysicsRowCollapsed( )

	/**
	 * Get the technologyPhysicsRowCollapsed property value.
	 * @return Technology Physics Row Collapsed property value.
	 */
	public boolean getTechnologyPhysicsRowCollapsed() {
		// Return the technologyPhysicsRowCollapsed property value.
		return technologyPhysicsRowCollapsed;
	} // end getTechnologyPhysicsRowCollapsed( )

	/**
	 * Set the componentAssembliesRowCollapsed property value.
	 * @param value The new property value.
	 */
	public void setComponentAssembliesRowCollapsed(boolean value) {
		// Change value if needed.
		if (componentAssembliesRowCollapsed != value) {
			// Make the change complete.
			boolean oldValue = componentAssembliesRowCollapsed;
			componentAssembliesRowCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(componentAssembliesRowCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setComponentAssembliesRowCollapsed( )

	/**
	 * Get the componentAssembliesRowCollapsed property value.
	 * @return Component Assemblies Row Collapsed property value.
	 */
	public boolean getComponentAssembliesRowCollapsed() {
		// Return the componentAssembliesRowCollapsed property value.
		return componentAssembliesRowCollapsed;
	} // end getComponentAssembliesRowCollapsed( )

	/**
	 * Set the operationsClassesRowCollapsed property value.
	 * @param value The new property value.
	 */
	public void setOperationsClassesRowCollapsed(boolean value) {
		// Change value if needed.
		if (operationsClassesRowCollapsed != value) {
			// Make the change complete.
			boolean oldValue = operationsClassesRowCollapsed;
			operationsClassesRowCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(operationsClassesRowCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setOperationsClassesRowCollapsed( )

	/**
	 * Get the operationsClassesRowCollapsed property value.
	 * @return Operations Classes Row Collapsed property value.
	 */
	public boolean getOperationsClassesRowCollapsed() {
		// Return the operationsClassesRowCollapsed property value.
		return operationsClassesRowCollapsed;
	} // end getOperationsClassesRowCollapsed( )

	/**
	 * Set the whatColumnCollapsed property value.
	 * @param value The new property value.
	 */
	public void setWhatColumnCollapsed(boolean value) {
		// Change value if needed.
		if (whatColumnCollapsed != value) {
			// Make the change complete.
			boolean oldValue = whatColumnCollapsed;
			whatColumnCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(whatColumnCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setWhatColumnCollapsed( )

	/**
	 * Get the whatColumnCollapsed property value.
	 * @return What Column Collapsed property value.
	 */
	public boolean getWhatColumnCollapsed() {
		// Return the whatColumnCollapsed property value.
		return whatColumnCollapsed;
	} // end getWhatColumnCollapsed( )

	/**
	 * Set the howColumnCollapsed property value.
	 * @param value The new property value.
	 */
	public void setHowColumnCollapsed(boolean value) {
		// Change value if needed.
		if (howColumnCollapsed != value) {
			// Make the change complete.
			boolean oldValue = howColumnCollapsed;
			howColumnCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(howColumnCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setHowColumnCollapsed( )

	/**
	 * Get the howColumnCollapsed property value.
	 * @return How Column Collapsed property value.
	 */
	public boolean getHowColumnCollapsed() {
		// Return the howColumnCollapsed property value.
		return howColumnCollapsed;
	} // end getHowColumnCollapsed( )

	/**
	 * Set the whereColumnCollapsed property value.
	 * @param value The new property value.
	 */
	public void setWhereColumnCollapsed(boolean value) {
		// Change value if needed.
		if (whereColumnCollapsed != value) {
			// Make the change complete.
			boolean oldValue = whereColumnCollapsed;
			whereColumnCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(whereColumnCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setWhereColumnCollapsed( )

	/**
	 * Get the whereColumnCollapsed property value.
	 * @return Where Column Collapsed property value.
	 */
	public boolean getWhereColumnCollapsed() {
		// Return the whereColumnCollapsed property value.
		return whereColumnCollapsed;
	} // end getWhereColumnCollapsed( )

	/**
	 * Set the whoColumnCollapsed property value.
	 * @param value The new property value.
	 */
	public void setWhoColumnCollapsed(boolean value) {
		// Change value if needed.
		if (whoColumnCollapsed != value) {
			// Make the change complete.
			boolean oldValue = whoColumnCollapsed;
			whoColumnCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(whoColumnCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setWhoColumnCollapsed( )

	/**
	 * Get the whoColumnCollapsed property value.
	 * @return Who Column Collapsed property value.
	 */
	public boolean getWhoColumnCollapsed() {
		// Return the whoColumnCollapsed property value.
		return whoColumnCollapsed;
	} // end getWhoColumnCollapsed( )

	/**
	 * Set the whenColumnCollapsed property value.
	 * @param value The new property value.
	 */
	public void setWhenColumnCollapsed(boolean value) {
		// Change value if needed.
		if (whenColumnCollapsed != value) {
			// Make the change complete.
			boolean oldValue = whenColumnCollapsed;
			whenColumnCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(whenColumnCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setWhenColumnCollapsed( )

	/**
	 * Get the whenColumnCollapsed property value.
	 * @return When Column Collapsed property value.
	 */
	public boolean getWhenColumnCollapsed() {
		// Return the whenColumnCollapsed property value.
		return whenColumnCollapsed;
	} // end getWhenColumnCollapsed( )

	/**
	 * Set the whyColumnCollapsed property value.
	 * @param value The new property value.
	 */
	public void setWhyColumnCollapsed(boolean value) {
		// Change value if needed.
		if (whyColumnCollapsed != value) {
			// Make the change complete.
			boolean oldValue = whyColumnCollapsed;
			whyColumnCollapsed = value;
			modified();

			// Tell everyone about the property change.
			r_firePropertyChange(whyColumnCollapsedKey, oldValue, value);
			r_updateTicketFromProject( );
		} // end if( )
	} // end setWhyColumnCollapsed( )

	/**
	 * Get the whyColumnCollapsed property value.
	 * @return Why Column Collapsed property value.
	 */
	public boolean getWhyColumnCollapsed() {
		// Return the whyColumnCollapsed property value.
		return whyColumnCollapsed;
	} // end getWhyColumnCollapsed( )

	/**
	 * Set the inventoryIdentificationCell property value.
	 * @param value The new property value.
	 */
	public void setInventoryIdentificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( inventoryIdentificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = inventoryIdentificationCell;
			// Cells are compared by identity, so a different but equal cell still counts as a
			// change. oldValue is captured first because the referrer bookkeeping below needs it.
			inventoryIdentificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( inventoryIdentificationCellKey, oldValue, value );
			// Notification happens before the referenced-by lists are updated. Listeners therefore
			// see the new field value while the old cell still lists this referrer.
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				// The old cell is detached using the same referrer object that was added to it.
				// That referrer must not be replaced before this call, or the old cell keeps a
				// stale entry.
				oldValue.removeReferencedBy(inventoryIdentificationCellReferrer);
			} // end if()
			if ( value != null ) {
				// One referrer per property is created lazily and reused across later non-null
				// changes. It is keyed by this diagram and the property key.
				if ( inventoryIdentificationCellReferrer == null ) {
					inventoryIdentificationCellReferrer = new PropertyReferenceHolder(this, inventoryIdentificationCellKey);
				} // end if()
				value.addReferencedBy(inventoryIdentificationCellReferrer);
			} else {
				// Clearing the cell drops the referrer, so the next non-null set creates a fresh
				// one.
				inventoryIdentificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setInventoryIdentificationCell( )

	/**
	 * Get the inventoryIdentificationCell property value.
	 * @return Inventory Identification Cell property value.
	 */
	public ZachmanCell getInventoryIdentificationCell() {
		// Null until a cell is set or loaded.
		return inventoryIdentificationCell;
	} // end getInventoryIdentificationCell( )

	/**
	 * Set the processIdentificationCell property value.
	 * @param value The new property value.
	 */
	public void setProcessIdentificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( processIdentificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = processIdentificationCell;
			// Same pattern as the inventory identification setter: identity compare, then
			// modified(), then the event, then detach the old cell and attach the new one.
			processIdentificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( processIdentificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				// Detach with the current referrer before any reassignment.
				oldValue.removeReferencedBy(processIdentificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( processIdentificationCellReferrer == null ) {
					processIdentificationCellReferrer = new PropertyReferenceHolder(this, processIdentificationCellKey);
				} // end if()
				value.addReferencedBy(processIdentificationCellReferrer);
			} else {
				processIdentificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setProcessIdentificationCell( )

	/**
	 * Get the processIdentificationCell property value.
	 * @return Process Identification Cell property value.
	 */
	public ZachmanCell getProcessIdentificationCell() {
		return processIdentificationCell;
	} // end getProcessIdentificationCell( )

	/**
	 * Set the networkIdentificationCell property value.
	 * @param value The new property value.
	 */
	public void setNetworkIdentificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( networkIdentificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = networkIdentificationCell;
			// Same identity-change pattern as the other cell setters.
			networkIdentificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( networkIdentificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				// Detach with the current referrer before any reassignment.
				oldValue.removeReferencedBy(networkIdentificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( networkIdentificationCellReferrer == null ) {
					networkIdentificationCellReferrer = new PropertyReferenceHolder(this, networkIdentificationCellKey);
				} // end if()
				value.addReferencedBy(networkIdentificationCellReferrer);
			} else {
				networkIdentificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setNetworkIdentificationCell( )

	/**
	 * Get the networkIdentificationCell property value.
	 * @return Network Identification Cell property value.
	 */
	public ZachmanCell getNetworkIdentificationCell() {
		return networkIdentificationCell;
	} // end getNetworkIdentificationCell( )

	/**
	 * Set the organizationIdentificationCell property value.
	 * @param value The new property value.
	 */
	public void setOrganizationIdentificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( organizationIdentificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = organizationIdentificationCell;
			// Same identity-change pattern as the other cell setters.
			organizationIdentificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( organizationIdentificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				// Detach with the current referrer before any reassignment.
				oldValue.removeReferencedBy(organizationIdentificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( organizationIdentificationCellReferrer == null ) {
					organizationIdentificationCellReferrer = new PropertyReferenceHolder(this, organizationIdentificationCellKey);
				} // end if()
				value.addReferencedBy(organizationIdentificationCellReferrer);
			} else {
				organizationIdentificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setOrganizationIdentificationCell( )

	/**
	 * Get the organizationIdentificationCell property value.
	 * @return Organization Identification Cell property value.
	 */
	public ZachmanCell getOrganizationIdentificationCell() {
		return organizationIdentificationCell;
	} // end getOrganizationIdentificationCell( )

	/**
	 * Set the timingIdentificationCell property value.
	 * @param value The new property value.
	 */
	public void setTimingIdentificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( timingIdentificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = timingIdentificationCell;
			// Same identity-change pattern as the other cell setters.
			timingIdentificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( timingIdentificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(timingIdentificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( timingIdentificationCellReferrer == null ) {
					timingIdentificationCellReferrer = new PropertyReferenceHolder(this, timingIdentificationCellKey);
				} // end if()
				value.addReferencedBy(timingIdentificationCellReferrer);
			} else {
				timingIdentificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setTimingIdentificationCell( )

	/**
	 * Get the timingIdentificationCell property value.
	 * @return Timing Identification Cell property value.
	 */
	public ZachmanCell getTimingIdentificationCell() {
		return timingIdentificationCell;
	} // end getTimingIdentificationCell( )

	/**
	 * Set the motivationIdentificationCell property value.
	 * @param value The new property value.
	 */
	public void setMotivationIdentificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( motivationIdentificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = motivationIdentificationCell;
			// Same identity-change pattern as the other cell setters.
			motivationIdentificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( motivationIdentificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(motivationIdentificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( motivationIdentificationCellReferrer == null ) {
					motivationIdentificationCellReferrer = new PropertyReferenceHolder(this, motivationIdentificationCellKey);
				} // end if()
				value.addReferencedBy(motivationIdentificationCellReferrer);
			} else {
				motivationIdentificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setMotivationIdentificationCell( )

	/**
	 * Get the motivationIdentificationCell property value.
	 * @return Motivation Identification Cell property value.
	 */
	public ZachmanCell getMotivationIdentificationCell() {
		return motivationIdentificationCell;
	} // end getMotivationIdentificationCell( )

	/**
	 * Set the inventoryDefinitionCell property value.
	 * @param value The new property value.
	 */
	public void setInventoryDefinitionCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( inventoryDefinitionCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = inventoryDefinitionCell;
			// Definition-row cells follow the same identity-change and referrer pattern.
			inventoryDefinitionCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( inventoryDefinitionCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(inventoryDefinitionCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( inventoryDefinitionCellReferrer == null ) {
					inventoryDefinitionCellReferrer = new PropertyReferenceHolder(this, inventoryDefinitionCellKey);
				} // end if()
				value.addReferencedBy(inventoryDefinitionCellReferrer);
			} else {
				inventoryDefinitionCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setInventoryDefinitionCell( )

	/**
	 * Get the inventoryDefinitionCell property value.
	 * @return Inventory Definition Cell property value.
	 */
	public ZachmanCell getInventoryDefinitionCell() {
		return inventoryDefinitionCell;
	} // end getInventoryDefinitionCell( )

	/**
	 * Set the processDefinitionCell property value.
	 * @param value The new property value.
	 */
	public void setProcessDefinitionCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( processDefinitionCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = processDefinitionCell;
			// Same identity-change pattern as the other cell setters.
			processDefinitionCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( processDefinitionCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(processDefinitionCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( processDefinitionCellReferrer == null ) {
					processDefinitionCellReferrer = new PropertyReferenceHolder(this, processDefinitionCellKey);
				} // end if()
				value.addReferencedBy(processDefinitionCellReferrer);
			} else {
				processDefinitionCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setProcessDefinitionCell( )

	/**
	 * Get the processDefinitionCell property value.
	 * @return Process Definition Cell property value.
	 */
	public ZachmanCell getProcessDefinitionCell() {
		return processDefinitionCell;
	} // end getProcessDefinitionCell( )

	/**
	 * Set the networkDefinitionCell property value.
	 * @param value The new property value.
	 */
	public void setNetworkDefinitionCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( networkDefinitionCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = networkDefinitionCell;
			// Same identity-change pattern as the other cell setters.
			networkDefinitionCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( networkDefinitionCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(networkDefinitionCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( networkDefinitionCellReferrer == null ) {
					networkDefinitionCellReferrer = new PropertyReferenceHolder(this, networkDefinitionCellKey);
				} // end if()
				value.addReferencedBy(networkDefinitionCellReferrer);
			} else {
				networkDefinitionCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setNetworkDefinitionCell( )

	/**
	 * Get the networkDefinitionCell property value.
	 * @return Network Definition Cell property value.
	 */
	public ZachmanCell getNetworkDefinitionCell() {
		return networkDefinitionCell;
	} // end getNetworkDefinitionCell( )

	/**
	 * Set the organizationDefinitionCell property value.
	 * @param value The new property value.
	 */
	public void setOrganizationDefinitionCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( organizationDefinitionCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = organizationDefinitionCell;
			// Same identity-change pattern as the other cell setters.
			organizationDefinitionCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( organizationDefinitionCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(organizationDefinitionCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( organizationDefinitionCellReferrer == null ) {
					organizationDefinitionCellReferrer = new PropertyReferenceHolder(this, organizationDefinitionCellKey);
				} // end if()
				value.addReferencedBy(organizationDefinitionCellReferrer);
			} else {
				organizationDefinitionCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setOrganizationDefinitionCell( )

	/**
	 * Get the organizationDefinitionCell property value.
	 * @return Organization Definition Cell property value.
	 */
	public ZachmanCell getOrganizationDefinitionCell() {
		return organizationDefinitionCell;
	} // end getOrganizationDefinitionCell( )

	/**
	 * Set the timingDefinitionCell property value.
	 * @param value The new property value.
	 */
	public void setTimingDefinitionCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( timingDefinitionCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = timingDefinitionCell;
			// Same identity-change pattern as the other cell setters.
			timingDefinitionCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( timingDefinitionCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(timingDefinitionCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( timingDefinitionCellReferrer == null ) {
					timingDefinitionCellReferrer = new PropertyReferenceHolder(this, timingDefinitionCellKey);
				} // end if()
				value.addReferencedBy(timingDefinitionCellReferrer);
			} else {
				timingDefinitionCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setTimingDefinitionCell( )

	/**
	 * Get the timingDefinitionCell property value.
	 * @return Timing Definition Cell property value.
	 */
	public ZachmanCell getTimingDefinitionCell() {
		return timingDefinitionCell;
	} // end getTimingDefinitionCell( )

	/**
	 * Set the motivationDefinitionCell property value.
	 * @param value The new property value.
	 */
	public void setMotivationDefinitionCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( motivationDefinitionCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = motivationDefinitionCell;
			// Same identity-change pattern as the other cell setters.
			motivationDefinitionCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( motivationDefinitionCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(motivationDefinitionCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( motivationDefinitionCellReferrer == null ) {
					motivationDefinitionCellReferrer = new PropertyReferenceHolder(this, motivationDefinitionCellKey);
				} // end if()
				value.addReferencedBy(motivationDefinitionCellReferrer);
			} else {
				motivationDefinitionCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setMotivationDefinitionCell( )

	/**
	 * Get the motivationDefinitionCell property value.
	 * @return Motivation Definition Cell property value.
	 */
	public ZachmanCell getMotivationDefinitionCell() {
		return motivationDefinitionCell;
	} // end getMotivationDefinitionCell( )

	/**
	 * Set the inventoryRepresentationCell property value.
	 * @param value The new property value.
	 */
	public void setInventoryRepresentationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( inventoryRepresentationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = inventoryRepresentationCell;
			// Representation-row cells follow the same identity-change and referrer pattern.
			inventoryRepresentationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( inventoryRepresentationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(inventoryRepresentationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( inventoryRepresentationCellReferrer == null ) {
					inventoryRepresentationCellReferrer = new PropertyReferenceHolder(this, inventoryRepresentationCellKey);
				} // end if()
				value.addReferencedBy(inventoryRepresentationCellReferrer);
			} else {
				inventoryRepresentationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setInventoryRepresentationCell( )

	/**
	 * Get the inventoryRepresentationCell property value.
	 * @return Inventory Representation Cell property value.
	 */
	public ZachmanCell getInventoryRepresentationCell() {
		return inventoryRepresentationCell;
	} // end getInventoryRepresentationCell( )

	/**
	 * Set the processRepresentationCell property value.
	 * @param value The new property value.
	 */
	public void setProcessRepresentationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( processRepresentationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = processRepresentationCell;
			// Same identity-change pattern as the other cell setters.
			processRepresentationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( processRepresentationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(processRepresentationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( processRepresentationCellReferrer == null ) {
					processRepresentationCellReferrer = new PropertyReferenceHolder(this, processRepresentationCellKey);
				} // end if()
				value.addReferencedBy(processRepresentationCellReferrer);
			} else {
				processRepresentationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setProcessRepresentationCell( )

	/**
	 * Get the processRepresentationCell property value.
	 * @return Process Representation Cell property value.
	 */
	public ZachmanCell getProcessRepresentationCell() {
		return processRepresentationCell;
	} // end getProcessRepresentationCell( )

	/**
	 * Set the networkRepresentationCell property value.
	 * @param value The new property value.
	 */
	public void setNetworkRepresentationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( networkRepresentationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = networkRepresentationCell;
			// Same identity-change pattern as the other cell setters.
			networkRepresentationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( networkRepresentationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(networkRepresentationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( networkRepresentationCellReferrer == null ) {
					networkRepresentationCellReferrer = new PropertyReferenceHolder(this, networkRepresentationCellKey);
				} // end if()
				value.addReferencedBy(networkRepresentationCellReferrer);
			} else {
				networkRepresentationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setNetworkRepresentationCell( )

	/**
	 * Get the networkRepresentationCell property value.
	 * @return Network Representation Cell property value.
	 */
	public ZachmanCell getNetworkRepresentationCell() {
		return networkRepresentationCell;
	} // end getNetworkRepresentationCell( )

	/**
	 * Set the organizationRepresentationCell property value.
	 * @param value The new property value.
	 */
	public void setOrganizationRepresentationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( organizationRepresentationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = organizationRepresentationCell;
			// Same identity-change pattern as the other cell setters.
			organizationRepresentationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( organizationRepresentationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(organizationRepresentationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( organizationRepresentationCellReferrer == null ) {
					organizationRepresentationCellReferrer = new PropertyReferenceHolder(this, organizationRepresentationCellKey);
				} // end if()
				value.addReferencedBy(organizationRepresentationCellReferrer);
			} else {
				organizationRepresentationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setOrganizationRepresentationCell( )

	/**
	 * Get the organizationRepresentationCell property value.
	 * @return Organization Representation Cell property value.
	 */
	public ZachmanCell getOrganizationRepresentationCell() {
		return organizationRepresentationCell;
	} // end getOrganizationRepresentationCell( )

	/**
	 * Set the timingRepresentationCell property value.
	 * @param value The new property value.
	 */
	public void setTimingRepresentationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( timingRepresentationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = timingRepresentationCell;
			// Same identity-change pattern as the other cell setters.
			timingRepresentationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( timingRepresentationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(timingRepresentationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( timingRepresentationCellReferrer == null ) {
					timingRepresentationCellReferrer = new PropertyReferenceHolder(this, timingRepresentationCellKey);
				} // end if()
				value.addReferencedBy(timingRepresentationCellReferrer);
			} else {
				timingRepresentationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setTimingRepresentationCell( )

	/**
	 * Get the timingRepresentationCell property value.
	 * @return Timing Representation Cell property value.
	 */
	public ZachmanCell getTimingRepresentationCell() {
		return timingRepresentationCell;
	} // end getTimingRepresentationCell( )

	/**
	 * Set the motivationRepresentationCell property value.
	 * @param value The new property value.
	 */
	public void setMotivationRepresentationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( motivationRepresentationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = motivationRepresentationCell;
			// Same identity-change pattern as the other cell setters.
			motivationRepresentationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( motivationRepresentationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(motivationRepresentationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( motivationRepresentationCellReferrer == null ) {
					motivationRepresentationCellReferrer = new PropertyReferenceHolder(this, motivationRepresentationCellKey);
				} // end if()
				value.addReferencedBy(motivationRepresentationCellReferrer);
			} else {
				motivationRepresentationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setMotivationRepresentationCell( )

	/**
	 * Get the motivationRepresentationCell property value.
	 * @return Motivation Representation Cell property value.
	 */
	public ZachmanCell getMotivationRepresentationCell() {
		return motivationRepresentationCell;
	} // end getMotivationRepresentationCell( )

	/**
	 * Set the inventorySpecificationCell property value.
	 * @param value The new property value.
	 */
	public void setInventorySpecificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( inventorySpecificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = inventorySpecificationCell;
			// Specification-row cells follow the same identity-change and referrer pattern.
			inventorySpecificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( inventorySpecificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(inventorySpecificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( inventorySpecificationCellReferrer == null ) {
					inventorySpecificationCellReferrer = new PropertyReferenceHolder(this, inventorySpecificationCellKey);
				} // end if()
				value.addReferencedBy(inventorySpecificationCellReferrer);
			} else {
				inventorySpecificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setInventorySpecificationCell( )

	/**
	 * Get the inventorySpecificationCell property value.
	 * @return Inventory Specification Cell property value.
	 */
	public ZachmanCell getInventorySpecificationCell() {
		return inventorySpecificationCell;
	} // end getInventorySpecificationCell( )

	/**
	 * Set the processSpecificationCell property value.
	 * @param value The new property value.
	 */
	public void setProcessSpecificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( processSpecificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = processSpecificationCell;
			// Same identity-change pattern as the other cell setters.
			processSpecificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( processSpecificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(processSpecificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( processSpecificationCellReferrer == null ) {
					processSpecificationCellReferrer = new PropertyReferenceHolder(this, processSpecificationCellKey);
				} // end if()
				value.addReferencedBy(processSpecificationCellReferrer);
			} else {
				processSpecificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setProcessSpecificationCell( )

	/**
	 * Get the processSpecificationCell property value.
	 * @return Process Specification Cell property value.
	 */
	public ZachmanCell getProcessSpecificationCell() {
		return processSpecificationCell;
	} // end getProcessSpecificationCell( )

	/**
	 * Set the networkSpecificationCell property value.
	 * @param value The new property value.
	 */
	public void setNetworkSpecificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( networkSpecificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = networkSpecificationCell;
			// Same identity-change pattern as the other cell setters.
			networkSpecificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( networkSpecificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(networkSpecificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( networkSpecificationCellReferrer == null ) {
					networkSpecificationCellReferrer = new PropertyReferenceHolder(this, networkSpecificationCellKey);
				} // end if()
				value.addReferencedBy(networkSpecificationCellReferrer);
			} else {
				networkSpecificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setNetworkSpecificationCell( )

	/**
	 * Get the networkSpecificationCell property value.
	 * @return Network Specification Cell property value.
	 */
	public ZachmanCell getNetworkSpecificationCell() {
		return networkSpecificationCell;
	} // end getNetworkSpecificationCell( )

	/**
	 * Set the organizationSpecificationCell property value.
	 * @param value The new property value.
	 */
	public void setOrganizationSpecificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( organizationSpecificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = organizationSpecificationCell;
			// Same identity-change pattern as the other cell setters.
			organizationSpecificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( organizationSpecificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(organizationSpecificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( organizationSpecificationCellReferrer == null ) {
					organizationSpecificationCellReferrer = new PropertyReferenceHolder(this, organizationSpecificationCellKey);
				} // end if()
				value.addReferencedBy(organizationSpecificationCellReferrer);
			} else {
				organizationSpecificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setOrganizationSpecificationCell( )

	/**
	 * Get the organizationSpecificationCell property value.
	 * @return Organization Specification Cell property value.
	 */
	public ZachmanCell getOrganizationSpecificationCell() {
		return organizationSpecificationCell;
	} // end getOrganizationSpecificationCell( )

	/**
	 * Set the timingSpecificationCell property value.
	 * @param value The new property value.
	 */
	public void setTimingSpecificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( timingSpecificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = timingSpecificationCell;
			// Same identity-change pattern as the other cell setters.
			timingSpecificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( timingSpecificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(timingSpecificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( timingSpecificationCellReferrer == null ) {
					timingSpecificationCellReferrer = new PropertyReferenceHolder(this, timingSpecificationCellKey);
				} // end if()
				value.addReferencedBy(timingSpecificationCellReferrer);
			} else {
				timingSpecificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setTimingSpecificationCell( )

	/**
	 * Get the timingSpecificationCell property value.
	 * @return Timing Specification Cell property value.
	 */
	public ZachmanCell getTimingSpecificationCell() {
		return timingSpecificationCell;
	} // end getTimingSpecificationCell( )

	/**
	 * Set the motivationSpecificationCell property value.
	 * @param value The new property value.
	 */
	public void setMotivationSpecificationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( motivationSpecificationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = motivationSpecificationCell;
			// Same identity-change pattern as the other cell setters.
			motivationSpecificationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( motivationSpecificationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(motivationSpecificationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( motivationSpecificationCellReferrer == null ) {
					motivationSpecificationCellReferrer = new PropertyReferenceHolder(this, motivationSpecificationCellKey);
				} // end if()
				value.addReferencedBy(motivationSpecificationCellReferrer);
			} else {
				motivationSpecificationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setMotivationSpecificationCell( )

	/**
	 * Get the motivationSpecificationCell property value.
	 * @return Motivation Specification Cell property value.
	 */
	public ZachmanCell getMotivationSpecificationCell() {
		return motivationSpecificationCell;
	} // end getMotivationSpecificationCell( )

	/**
	 * Set the inventoryConfigurationCell property value.
	 * @param value The new property value.
	 */
	public void setInventoryConfigurationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( inventoryConfigurationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = inventoryConfigurationCell;
			// Configuration-row cells follow the same identity-change and referrer pattern.
			inventoryConfigurationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( inventoryConfigurationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(inventoryConfigurationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( inventoryConfigurationCellReferrer == null ) {
					inventoryConfigurationCellReferrer = new PropertyReferenceHolder(this, inventoryConfigurationCellKey);
				} // end if()
				value.addReferencedBy(inventoryConfigurationCellReferrer);
			} else {
				inventoryConfigurationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setInventoryConfigurationCell( )

	/**
	 * Get the inventoryConfigurationCell property value.
	 * @return Inventory Configuration Cell property value.
	 */
	public ZachmanCell getInventoryConfigurationCell() {
		return inventoryConfigurationCell;
	} // end getInventoryConfigurationCell( )

	/**
	 * Set the processConfigurationCell property value.
	 * @param value The new property value.
	 */
	public void setProcessConfigurationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( processConfigurationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = processConfigurationCell;
			// Same identity-change pattern as the other cell setters.
			processConfigurationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( processConfigurationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(processConfigurationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( processConfigurationCellReferrer == null ) {
					processConfigurationCellReferrer = new PropertyReferenceHolder(this, processConfigurationCellKey);
				} // end if()
				value.addReferencedBy(processConfigurationCellReferrer);
			} else {
				processConfigurationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setProcessConfigurationCell( )

	/**
	 * Get the processConfigurationCell property value.
	 * @return Process Configuration Cell property value.
	 */
	public ZachmanCell getProcessConfigurationCell() {
		return processConfigurationCell;
	} // end getProcessConfigurationCell( )

	/**
	 * Set the networkConfigurationCell property value.
	 * @param value The new property value.
	 */
	public void setNetworkConfigurationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( networkConfigurationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = networkConfigurationCell;
			// Same identity-change pattern as the other cell setters.
			networkConfigurationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( networkConfigurationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(networkConfigurationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( networkConfigurationCellReferrer == null ) {
					networkConfigurationCellReferrer = new PropertyReferenceHolder(this, networkConfigurationCellKey);
				} // end if()
				value.addReferencedBy(networkConfigurationCellReferrer);
			} else {
				networkConfigurationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setNetworkConfigurationCell( )

	/**
	 * Get the networkConfigurationCell property value.
	 * @return Network Configuration Cell property value.
	 */
	public ZachmanCell getNetworkConfigurationCell() {
		return networkConfigurationCell;
	} // end getNetworkConfigurationCell( )

	/**
	 * Set the organizationConfigurationCell property value.
	 * @param value The new property value.
	 */
	public void setOrganizationConfigurationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( organizationConfigurationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = organizationConfigurationCell;
			// Same identity-change pattern as the other cell setters.
			organizationConfigurationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( organizationConfigurationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(organizationConfigurationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( organizationConfigurationCellReferrer == null ) {
					organizationConfigurationCellReferrer = new PropertyReferenceHolder(this, organizationConfigurationCellKey);
				} // end if()
				value.addReferencedBy(organizationConfigurationCellReferrer);
			} else {
				organizationConfigurationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setOrganizationConfigurationCell( )

	/**
	 * Get the organizationConfigurationCell property value.
	 * @return Organization Configuration Cell property value.
	 */
	public ZachmanCell getOrganizationConfigurationCell() {
		return organizationConfigurationCell;
	} // end getOrganizationConfigurationCell( )

	/**
	 * Set the timingConfigurationCell property value.
	 * @param value The new property value.
	 */
	public void setTimingConfigurationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( timingConfigurationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = timingConfigurationCell;
			// Same identity-change pattern as the other cell setters.
			timingConfigurationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( timingConfigurationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(timingConfigurationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( timingConfigurationCellReferrer == null ) {
					timingConfigurationCellReferrer = new PropertyReferenceHolder(this, timingConfigurationCellKey);
				} // end if()
				value.addReferencedBy(timingConfigurationCellReferrer);
			} else {
				timingConfigurationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setTimingConfigurationCell( )

	/**
	 * Get the timingConfigurationCell property value.
	 * @return Timing Configuration Cell property value.
	 */
	public ZachmanCell getTimingConfigurationCell() {
		return timingConfigurationCell;
	} // end getTimingConfigurationCell( )

	/**
	 * Set the motivationConfigurationCell property value.
	 * @param value The new property value.
	 */
	public void setMotivationConfigurationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( motivationConfigurationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = motivationConfigurationCell;
			// Same identity-change pattern as the other cell setters.
			motivationConfigurationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( motivationConfigurationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(motivationConfigurationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( motivationConfigurationCellReferrer == null ) {
					motivationConfigurationCellReferrer = new PropertyReferenceHolder(this, motivationConfigurationCellKey);
				} // end if()
				value.addReferencedBy(motivationConfigurationCellReferrer);
			} else {
				motivationConfigurationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setMotivationConfigurationCell( )

	/**
	 * Get the motivationConfigurationCell property value.
	 * @return Motivation Configuration Cell property value.
	 */
	public ZachmanCell getMotivationConfigurationCell() {
		return motivationConfigurationCell;
	} // end getMotivationConfigurationCell( )

	/**
	 * Set the inventoryInstantiationCell property value.
	 * @param value The new property value.
	 */
	public void setInventoryInstantiationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( inventoryInstantiationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = inventoryInstantiationCell;
			// Instantiation-row cells follow the same identity-change and referrer pattern.
			inventoryInstantiationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( inventoryInstantiationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(inventoryInstantiationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( inventoryInstantiationCellReferrer == null ) {
					inventoryInstantiationCellReferrer = new PropertyReferenceHolder(this, inventoryInstantiationCellKey);
				} // end if()
				value.addReferencedBy(inventoryInstantiationCellReferrer);
			} else {
				inventoryInstantiationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setInventoryInstantiationCell( )

	/**
	 * Get the inventoryInstantiationCell property value.
	 * @return Inventory Instantiation Cell property value.
	 */
	public ZachmanCell getInventoryInstantiationCell() {
		return inventoryInstantiationCell;
	} // end getInventoryInstantiationCell( )

	/**
	 * Set the processInstantiationCell property value.
	 * @param value The new property value.
	 */
	public void setProcessInstantiationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( processInstantiationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = processInstantiationCell;
			// Same identity-change pattern as the other cell setters.
			processInstantiationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( processInstantiationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(processInstantiationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( processInstantiationCellReferrer == null ) {
					processInstantiationCellReferrer = new PropertyReferenceHolder(this, processInstantiationCellKey);
				} // end if()
				value.addReferencedBy(processInstantiationCellReferrer);
			} else {
				processInstantiationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setProcessInstantiationCell( )

	/**
	 * Get the processInstantiationCell property value.
	 * @return Process Instantiation Cell property value.
	 */
	public ZachmanCell getProcessInstantiationCell() {
		return processInstantiationCell;
	} // end getProcessInstantiationCell( )

	/**
	 * Set the networkInstantiationCell property value.
	 * @param value The new property value.
	 */
	public void setNetworkInstantiationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( networkInstantiationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = networkInstantiationCell;
			// Same identity-change pattern as the other cell setters.
			networkInstantiationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( networkInstantiationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(networkInstantiationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( networkInstantiationCellReferrer == null ) {
					networkInstantiationCellReferrer = new PropertyReferenceHolder(this, networkInstantiationCellKey);
				} // end if()
				value.addReferencedBy(networkInstantiationCellReferrer);
			} else {
				networkInstantiationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setNetworkInstantiationCell( )

	/**
	 * Get the networkInstantiationCell property value.
	 * @return Network Instantiation Cell property value.
	 */
	public ZachmanCell getNetworkInstantiationCell() {
		return networkInstantiationCell;
	} // end getNetworkInstantiationCell( )

	/**
	 * Set the organizationInstantiationCell property value.
	 * @param value The new property value.
	 */
	public void setOrganizationInstantiationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( organizationInstantiationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = organizationInstantiationCell;
			// Same identity-change pattern as the other cell setters.
			organizationInstantiationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( organizationInstantiationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(organizationInstantiationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( organizationInstantiationCellReferrer == null ) {
					organizationInstantiationCellReferrer = new PropertyReferenceHolder(this, organizationInstantiationCellKey);
				} // end if()
				value.addReferencedBy(organizationInstantiationCellReferrer);
			} else {
				organizationInstantiationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setOrganizationInstantiationCell( )

	/**
	 * Get the organizationInstantiationCell property value.
	 * @return Organization Instantiation Cell property value.
	 */
	public ZachmanCell getOrganizationInstantiationCell() {
		return organizationInstantiationCell;
	} // end getOrganizationInstantiationCell( )

	/**
	 * Set the timingInstantiationCell property value.
	 * @param value The new property value.
	 */
	public void setTimingInstantiationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( timingInstantiationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = timingInstantiationCell;
			// Same identity-change pattern as the other cell setters.
			timingInstantiationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( timingInstantiationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(timingInstantiationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( timingInstantiationCellReferrer == null ) {
					timingInstantiationCellReferrer = new PropertyReferenceHolder(this, timingInstantiationCellKey);
				} // end if()
				value.addReferencedBy(timingInstantiationCellReferrer);
			} else {
				timingInstantiationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setTimingInstantiationCell( )

	/**
	 * Get the timingInstantiationCell property value.
	 * @return Timing Instantiation Cell property value.
	 */
	public ZachmanCell getTimingInstantiationCell() {
		return timingInstantiationCell;
	} // end getTimingInstantiationCell( )

	/**
	 * Set the motivationInstantiationCell property value.
	 * @param value The new property value.
	 */
	public void setMotivationInstantiationCell(ZachmanCell value) {
		// Only set the property if value changed.
		if ( motivationInstantiationCell != value ) {
			// Make the change complete.
			ZachmanCell oldValue = motivationInstantiationCell;
			// Same identity-change pattern as the other cell setters.
			motivationInstantiationCell = value;
			modified();
			
			// Tell everyone about the property change.
			r_firePropertyChange( motivationInstantiationCellKey, oldValue, value );
			r_updateTicketFromProject( );
			
			// Tell the proxy objects that they have been referenced.
			if ( oldValue != null ) {
				oldValue.removeReferencedBy(motivationInstantiationCellReferrer);
			} // end if()
			if ( value != null ) {
				if ( motivationInstantiationCellReferrer == null ) {
					motivationInstantiationCellReferrer = new PropertyReferenceHolder(this, motivationInstantiationCellKey);
				} // end if()
				value.addReferencedBy(motivationInstantiationCellReferrer);
			} else {
				motivationInstantiationCellReferrer = null;
			} // end if()..else()
		} // end if()
	} // end setMotivationInstantiationCell( )

	/**
	 * Get the motivationInstantiationCell property value.
	 * @return Motivation Instantiation Cell property value.
	 */
	public ZachmanCell getMotivationInstantiationCell() {
		return motivationInstantiationCell;
	} // end getMotivationInstantiationCell( )

	
} // end class ZachmanDiagram
