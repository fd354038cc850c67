/*
 * Requirement model element whose identity queries, such as id, title and parent, go through an
 * ElementProxy delegate, and whose rename, reparent and assignment changes notify that delegate.
 * The fields source, text, kind, verify method, risk and status live as tagged values in a
 * TaggedValueContainer and are matched by tagged value name. migrateTaggedValues creates or
 * updates those tagged values from a PropertySource: node properties when older files load, or
 * explicit arguments from setRequirementProperties. The "requirement" stereotype is added once a
 * model repository exists; until then a pending flag defers it to r_setModelRepository.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;

public class RequirementElement extends AbstractModelElement implements
		Requirement {

	/**
	 * Created together with this element and bound to it, so every proxy call answers for this
	 * requirement.
	 */
	private ElementProxy delegate = new ElementProxy(this) ;
	
	private final ElementProxy getDelegate() {
	    return delegate ;
	}

    public Project2 getOwnerElement() {
        return getDelegate().getOwnerElement() ;
    }

	public final String getRequirementId() {
		return getDelegate().getRequirementId() ;
	}

	public final String getDisplayName() {
		return getDelegate().getDisplayName() ;
	}

	public final void attach( ProxyTarget newValue ) {
		getDelegate().attach( newValue ) ;
	}

	public final void rename( String newName ) {
		getDelegate().rename( newName ) ;
	}

	public final String getTitle() {
		return getDelegate().getTitle() ;
	}

	public final Requirement getParentRequirement() {
		return getDelegate().getParentRequirement() ;
	}

    // //////////////////////////////////////////////////////
    // Listeners and Notifiers
    // //////////////////////////////////////////////////////
    
	private final void beforeChange() {
		getDelegate().beforeChange() ;
	}
    
	private final void afterChange() {
		getDelegate().afterChange() ;		
	}
	
    // //////////////////////////////////////////////////////
    // Model Methods
    // //////////////////////////////////////////////////////

    @Override
    public void onNameChanged(String name) {
        super.onNameChanged(name);
        // Notifies only after super has stored the name, so the delegate sees the new one.
        afterChange() ;
    }

    @Override
    protected void reparent(ParentNode oldParent, ParentNode newParent, boolean addFlag) {
        // Changes are bracketed so the delegate is told before and after the parent moves.
        beforeChange();
	    super.reparent(oldParent, newParent, addFlag);
	    afterChange() ;
	}

    @Override
    protected void assign(ModelAssignment taggedValue) {
        super.assign(taggedValue);
        afterChange() ;
    }

    @Override
    protected void assignChild(ChildType child, ModelAssignment taggedValue) {
	    super.assignChild(child, taggedValue);
	    afterChange() ;
	}

    /**
     * Replaces the tagged value container and moves the ownership link to the new one.
     */
    @Override
    public void setTaggedValueContainer(TaggedValueContainer redescriptor) {
        TaggedValueContainer currentRed = getTaggedValueContainer();
        // Setting the same container is a no-op; otherwise the old container loses this owner
        // before the new one gains it, so no container is left pointing at this element.
        if (currentRed != redescriptor) {
            if (currentRed != null) {
                currentRed.setOwner((RequirementElement) null);
            }
            super.setTaggedValueContainer(redescriptor);
            if (redescriptor != null) {
                redescriptor.setOwner(this);
            }
        }
    }

	// //////////////////////////////////////////////////////
	// Methods used by attached listeners.
	// //////////////////////////////////////////////////////

	/**
	 * Asks the proxy to clear its internal caches. Package visible only.
	 */
	final void clearCache() {
		getDelegate().clearCache() ;
	}

    /**
     * Set when a repository is assigned but getModelRepository still returns null; cleared once
     * the stereotype has been applied, so it is applied only once.
     */
    private boolean requirementPending = false;
    /**
     * True only while applyStereotype is adding the stereotype.
     */
    private boolean updating;

    @Override
    public void r_setModelRepository(ModelRepository2 modelRepository) {
        super.r_setModelRepository(modelRepository);

        // Applies the stereotype that onRepositoryAssigned deferred, once a repository can be
        // read.
        if(requirementPending) {
            ModelRepository2 model = getModelRepository();
            if (model != null) {
                requirementPending = false;
                applyStereotype(model);
            }
        }
    }

    @Override
    protected void onRepositoryAssigned(ModelRepository2 modelRepository) {
        super.onRepositoryAssigned(modelRepository);

        // the stereotype is applied once a repository is available
        if(getModelRepository() == null) {
            requirementPending = true;
        } else {
            applyStereotype(modelRepository);
        }
    }

    private void setUpdating(boolean updating) {
        this.updating = updating;
    }


    public boolean isUpdating(){
        return updating;
    }

    private void applyStereotype(ModelRepository2 modelRepository){
        // The previous flag is saved so a nested call restores the outer state, and the finally
        // block restores it even if adding fails.
        boolean isUpdating = isUpdating();
        try{
            setUpdating(true);
            getStereotypeList(true).addStereotype("requirement", modelRepository);
        } finally{
            setUpdating(isUpdating);
        }

    }

    public RequirementElement(ElementType2 eltType) {
        super(eltType);
    }

    @Override
    protected void load(ModelNode node, ModelLoader modelLoader, LoadOptions options)
            throws IOException, LoadException {
        super.load(node, modelLoader, options);

        // files older than 20071027 keep the requirement fields as node properties
        String version = modelLoader.getVersion();
        // String comparison, positive when the file's version sorts before the constant, so only
        // older files go through migration.
        if ("20071027".compareTo(version) > 0) {
            migrateTaggedValues(new NodePropertySource(this, node), modelLoader);
        }
    }

    private void migrateTaggedValues(PropertySource prop, ModelLoader modelLoader) {
        // The element's own stereotype is used first, then the repository's; if neither is found,
        // default tag definitions are used.
        StubElement stereotype = (StubElement) getStereotypes().findByName("requirement");

        ModelRepository2 modelRepository = getModelRepository();
        if (stereotype == null){
            stereotype = (StubElement) modelRepository.findElement("Stereotype", "requirement");
        }

        // Collects every element created or changed, so all of them are committed, and registered
        // with the loader, at the end.
        ArrayList visitables = new VisitableList(this, 20);
        TagDefinitions attributes;
        if (stereotype != null){
            attributes = new StereotypeTagDefinitions(this, stereotype, visitables, modelRepository);
        } else {
            attributes = new DefaultTagDefinitions(this);
        }

        // Three parallel arrays: names are keys read from the property source, and labels become
        // tagged value names; for example index 1 reads "requirementID" and stores it under tagged
        // value "ID".
        String[] names =  {"documentation", "requirementID", "source", "kind", "verifyMethod", "risk", "status"};
        String[] labels = {"Text", "ID", "source", "kind", "verifyMethod", "risk", "status"};
        int[] types = {3, 0, 0, 2, 2, 2, 2};

        attributes.define(names.length, labels, modelRepository, stereotype, types, visitables);

        TaggedValueContainer ownedElement;
        ownedElement = getTaggedValueContainer();

        if (ownedElement == null){
            // A missing container is created and attached, and this element is queued for commit.
            ownedElement = (TaggedValueContainer) modelRepository.createElement("TaggedValueContainer", true);
            setTaggedValueContainer(ownedElement);
            visitables.add(this);
        }

        ElementType taggedValue;
        // Also parallel: kind, verifyMethod and risk get their tag's type set from these type
        // names; null entries get no type.
        String[] stereotypeName =  {null, null, null, "RequirementKind", "VerifyMethodKind", "RiskKind", null};
        for (int i = 0; i < names.length; i++) {
            taggedValue = syncTaggedValue(prop, modelRepository, attributes, ownedElement, 
                    names[i], labels[i], types[i], stereotypeName[i], visitables);
        }
        for (int i = 0; i < visitables.size(); i++) {
            ModelElement2 element = (ModelElement2) visitables.get(i);
            element.commit();
            // The loader is null when called from setRequirementProperties, so elements are then
            // committed but not registered.
            if (modelLoader != null) {
            	modelLoader.registerLoaded(element);
            	modelLoader.completeLoaded(element);
            }
        }
    }

    private ElementType syncTaggedValue(PropertySource prop, ModelRepository2 modelRepository,
            TagDefinitions attributes, TaggedValueContainer ownedElement,
            String type, String label, int tagType,
            String stereotypeName, ArrayList visitables)
    {
        ElementType taggedValue;

        // Looked up by label; when missing, a new TaggedValue is named with the label and its
        // container queued for commit.
        taggedValue = (ElementType) ownedElement.getChildByName(label);
        if (taggedValue == null){
            ModelElement2 elt = modelRepository.createElement("TaggedValue", true);
            ownedElement.addChild(taggedValue = (ElementType) elt);
            taggedValue.setNameForCreate(label);
            visitables.add(ownedElement);
        }

        TagDefinition tag = attributes.getDefinition(label);
        // Definition and tag type are written only when they differ.
        if (taggedValue.getDefinition() != tag){
            taggedValue.setDefinition(tag);
        }
        if (taggedValue.getTagType() != tagType) {
            taggedValue.setTagType(tagType);
        }
        // Value and reference value are overwritten on every call from the source, keyed by the
        // property name.
        taggedValue.setValue(prop.getValue(type));
        taggedValue.setReferenceValue(prop.getReferenceValue(type));

        if (stereotypeName != null){
            // The named type is looked up under the repository root's types and resolved before it
            // is set on the tag definition.
            ModelElement2 elt2 = modelRepository.getRoot().getTypes(true).lookup(stereotypeName).resolve();
            tag.setType(elt2, modelRepository);
            visitables.add(tag);
        }
        visitables.add(taggedValue);

        return taggedValue;
    }

    @Override
    public ModelProperty getModelPropertyByName(String name)
    {
        // Property names here use "text" in lowercase, while the tagged value itself is named
        // "Text".
        if("requirementID".equals(name)){
            return new StringProperty(this, "requirementID", "Requirement ID", true, null);

        }else if("source".equals(name)){
            return new StringProperty(this, "source", "Source", true, null);

        }else if("text".equals(name)){
            return new StringProperty(this, "text", "Text", true, null);

        }else if("kind".equals(name)){
            return new StringProperty(this, "kind", "Kind", true, null);

        }else if("verifyMethod".equals(name)){
            return new StringProperty(this, "verifyMethod", "Verify Method", true, null);

        }else if("risk".equals(name)){
            return new StringProperty(this, "risk", "Risk", true, null);

        }else if("status".equals(name)){
            return new StringProperty(this, "status", "Status", true, null);
        }

        return super.getModelPropertyByName(name);
    }

    @Override
    public boolean setModelPropertyAsString(String name, String value)
    {
        // requirementID is not handled here, so setting it falls through to super.
        if("source".equals(name)){
            setSource(value);
            return true;
        }else if("text".equals(name)){
            setText(value);
            return true;
        }else if("kind".equals(name)){
            setKind(value);
            return true;
        }else if("verifyMethod".equals(name)){
            setVerifyMethod(value);
            return true;
        }else if("risk".equals(name)){
            setRisk(value);
            return true;
        }else if("status".equals(name)){
            setStatus(value);
            return true;
        }
        return super.setModelPropertyAsString(name, value);
    }

    @Override
    public String getModelPropertyAsString(String name)
    {
        if("source".equals(name)){
            return getSource();
        }else if("text".equals(name)){
            return getText();
        }else if("kind".equals(name)){
            return getKind();
        }else if("verifyMethod".equals(name)){
            return getVerifyMethod();
        }else if("risk".equals(name)){
            return getRisk();
        }else if("status".equals(name)){
            return getStatus();
        }
        return super.getModelPropertyAsString(name);
    }

    public void setSource( String newValue ){
        // Tagged value names must match the labels used in migrateTaggedValues, or the lookup
        // finds nothing.
        setTaggedValue("source", newValue);
    }
    
    public String getSource( ) {
        return getTaggedValue("source");
    }

    @Override
    public void setText( String newValue ) {
        setTaggedValue("Text", newValue);
    }
    
    @Override
    public String getText( ) {
        return getTaggedValue("Text");
    }

    public void setKind( String newValue ) {
        setTaggedValue("kind", newValue);
    }
    
    public String getKind( ) {
        return getTaggedValue("kind");
    }

    public void setVerifyMethod( String newValue ) {
        setTaggedValue("verifyMethod", newValue);
    }
    
    public String getVerifyMethod( ) { 
        return getTaggedValue("verifyMethod");
    }

    public void setRisk( String newValue ) {
        setTaggedValue("risk", newValue);
    }
    
    public String getRisk( ) { 
        return getTaggedValue("risk");
    }

    
    public void setStatus( String newValue ) {
        setTaggedValue("status", newValue);
    }
    
    public String getStatus( ) {
        return getTaggedValue("status");
    }

    /**
     * Linear search over the container's TaggedValue children; the first match gets the value.
     * With no container or no match, nothing is written.
     */
    private void setTaggedValue( String taggedValueName, String newValue ){
        TaggedValueContainer container = getTaggedValueContainer() ;
        if ( container != null )
          {
            ModelElement2 [] taggedValues = container.toChildrenArray( "TaggedValue" );
            if ( taggedValues != null )
              {
                for( int i = 0 ; i < taggedValues.length ; i++ )
                  {
                    if( taggedValues[i].getName().equals( taggedValueName ) )
                      {
                        ((ElementType)taggedValues[i]).setValue( newValue ) ;
                        return ;
                      }
                  }
              }
          }
    }
    
    private String getTaggedValue( String taggedValueName ) {
        // Stays null when there is no container or no tagged value of that name.
        String aRetVal = null ;
        TaggedValueContainer container = getTaggedValueContainer() ;
        if ( container != null )
          {
            ModelElement2 [] taggedValues = container.toChildrenArray( "TaggedValue" );
            if ( taggedValues != null )
              {
                for( int i = 0 ; i < taggedValues.length ; i++ )
                  {
                    if( taggedValues[i].getName().equals( taggedValueName ) )
                      {
                        aRetVal = ((ElementType)taggedValues[i]).getValue() ;
                        break ;
                      }
                  }
              }
          }
        return( aRetVal ) ;
    }
    
    @Override
    public boolean isApplicableTo(TagDefinition prop) {
        // Applicability is decided by a RequirementStatus built from the owner and this element.
        RequirementStatus status = new RequirementStatus(getOwnerElement(), this);
        return status.isApplicable(prop);
    }

	public void setRequirementProperties(String id, String requirementId, String text, String source, String kind, String verifyMethod, String risk, String status) {
	    // Runs the same migration with caller-supplied values, with no loader.
	    migrateTaggedValues(new RequirementPropertySource(this, id, requirementId, text, source, kind, verifyMethod, risk, status), null);
    }
	
    /**
     * Keys equal the property names and tagged value names used for these fields.
     */
    public static final String sourceKey = "source";
    public static final String kindKey = "kind";
    public static final String verifyMethodKey = "verifyMethod";
    public static final String riskKey = "risk";
    public static final String statusKey = "status";

    /** The requirement's stereotypes, to add to by name (CreateElementMenu gives a new one its stereotype). */
    public VerifyMethodList getVerifyMethodList() {
        return new VerifyMethodList(getStereotypeList(true));
    }
}
