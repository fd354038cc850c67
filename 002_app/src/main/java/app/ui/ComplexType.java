/*
 * Wraps an XmlElement as an XSD complexType. The abstract, mixed and block attributes are read and
 * written directly on the element. Particle and attribute content calls are forwarded to a
 * DefaultParticleContainer built over the same element. Model-group children (sequence, choice,
 * all, group, any, attributeGroup, simpleContent) are found by qualified name through inherited
 * child lookups. getBaseContent picks one of these children by a fixed priority, and the typed
 * content getters and is-tests all go through it. setBaseContent adds a new base content only
 * while no particle, any or attributeGroup child exists.
 */
package app.ui;

import java.util.Iterator;

public class ComplexType extends XsdComponent implements ParticleContainer
{

	// Attributes
	protected static final String ABSTRACT = "abstract";
	protected static final String MIXED  = "mixed";
	protected static final String BLOCK = "block";
	
	// Attribute values
	public static final String ALL = "#all";
	/**
	 * Public values for the block attribute; setBlock stores any string and does not check it
	 * against these.
	 */
	public static final String SUBSTITUTION = "substitution";	
	public static final String EXTENSION = "extension";	
	public static final String RESTRICTION = "restriction";
	
	static final String COMPLEX_TYPE_NAME = "complexType";
	
	/**
	 * Prefixed tag name, formed from XSD_PREFIX and "complexType".
	 */
	public static String qualifiedName = XSD_PREFIX + COMPLEX_TYPE_NAME;
    
    /**
     * Receives every particle and attribute content call. It is built over the same XmlElement, so
     * this class and the delegate edit one element.
     */
    private ParticleContainer delegate;
	
	// Constructors
	ComplexType( XmlElement element ) {
		super( element );
        // The delegate wraps the element already passed to super, so changes made through either
        // view land on the same XML node.
        delegate = new DefaultParticleContainer(element);
	}
		
	//	----------------------------------------------------------------------------------------
	//	Methods for manipulating attributes
    //	----------------------------------------------------------------------------------------
    
	public void setAbstract( boolean a ) {
        // isAbstract reads the attribute back as text and accepts only "true" or "false".
        getXmlElement().setAttribute( ABSTRACT, a );
    }

    /**
     * A missing attribute counts as false. Any other value than the exact strings "true" or
     * "false" (e.g. "1" or "TRUE") is removed from the element and reported as false, so this
     * getter can change the XML.
     */
    public boolean isAbstract() {
        
        String attrValue = getXmlElement().getAttribute(ABSTRACT);
        
        if ( attrValue == null ) {
            return false;
        } else if ("true".equals(attrValue)) {
            return true;
        } else if ("false".equals(attrValue)) {
            return false;
        } else {
            // corrupt data, remove
            getXmlElement().removeAttribute(ABSTRACT);
            return false;
        }
    }

    /**
     * Tells an explicit attribute apart from the default, since isAbstract returns false both when
     * the attribute is absent and when it is set to false.
     */
    public boolean hasAbstract() {
        return getXmlElement().hasAttribute(ABSTRACT);
    }

    public void setMixed(boolean m) {
        getXmlElement().setAttribute( MIXED, m );
    }

    /**
     * Same rules as isAbstract: absent means false, and an unrecognised value is removed and read
     * as false.
     */
    public boolean isMixed() {
        
        String attrValue = getXmlElement().getAttribute(MIXED);
        
        if ( attrValue == null ) {
            return false;
        } else if ("true".equals(attrValue)) {
            return true;
        } else if ("false".equals(attrValue)) {
            return false;
        } else {
            // corrupt data, remove
            getXmlElement().removeAttribute(MIXED);
            return false;
        }
    }

    public boolean hasMixed() {
        return getXmlElement().hasAttribute(MIXED);
    }

    /**
     * Raw text of the block attribute; it is not parsed into the ALL, SUBSTITUTION, EXTENSION or
     * RESTRICTION values.
     */
    public String getBlock() {
        return getXmlElement().getAttribute(BLOCK);
    }

    public void setBlock(String block) {
        // Null removes the attribute rather than writing an empty value.
        if ( block == null ) {
            getXmlElement().removeAttribute(BLOCK);
        } else {
            getXmlElement().setAttribute(BLOCK,block);
        }
    }    

    //	----------------------------------------------------------------------------------------
	//	Methods for manipulating particle content (forwarded to the delegate)
    //	----------------------------------------------------------------------------------------
    
    public XsdParticle getParticle() {
        // The particle methods down to particleIterator only forward to the delegate, so handling
        // of bad indexes or missing content is the delegate's.
        return delegate.getParticle();
    }
    
    public XsdParticle getParticleOrCreate( boolean createIfNecessary ) {
        return delegate.getParticleOrCreate(createIfNecessary);
    }

    public void setParticle( XsdParticle newContent ) {
        delegate.setParticle(newContent);
    }

    public void addParticle( XsdParticle newElement ) {
        delegate.addParticle(newElement);
    }

    public int indexOfParticle( XsdParticle particle ) {
        return delegate.indexOfParticle(particle);
    }

    public int particleCount() {
        return delegate.particleCount();
    }

    public XsdParticle getParticleAt( int index ) {
        return delegate.getParticleAt(index);
    }

    public XsdParticle getParticleByName( String name ) {
        return delegate.getParticleByName(name);
    }

    public Iterator particleIterator() {
        return delegate.particleIterator();
    }
    
    //	----------------------------------------------------------------------------------------
	//	Methods for manipulating attribute content (forwarded to the delegate)
    //	----------------------------------------------------------------------------------------

    public XsdAttribute getAttribute() {
        // The attribute content methods down to attributeIterator also only forward to the
        // delegate.
        return delegate.getAttribute();
    }
    
    public XsdAttribute getAttributeOrCreate( boolean createIfNecessary ) {
        return delegate.getAttributeOrCreate(createIfNecessary);
    }

    public void setAttribute( XsdAttribute newContent ) {
        delegate.setAttribute(newContent);
    }

    public void addAttribute( XsdAttribute newElement ) {
        delegate.addAttribute(newElement);
    }

    public int indexOfAttribute( XsdAttribute attribute ) {
        return delegate.indexOfAttribute(attribute);
    }

    public int attributeCount() {
        return delegate.attributeCount();
    }

    public XsdAttribute getAttributeAt( int index ) {
        return delegate.getAttributeAt(index);
    }

    public XsdAttribute getAttributeByName( String name ) {
        return delegate.getAttributeByName(name);
    }

    public Iterator attributeIterator() {
        return delegate.attributeIterator();
    }

    //	----------------------------------------------------------------------------------------
	//  Methods for complexContent.
    //	----------------------------------------------------------------------------------------

    /**
     * Returns a <code>XsdSequence</code> for the model group.
     */
	public XsdSequence getSequence() {
        return (XsdSequence)findChild(XsdSequence.qualifiedName);
    }
    
    /**
     * Returns a <code>XsdChoice</code> for the model group.
     */
	public XsdChoice getChoice() {
        // Looked up by name alone, so this returns a choice child even when a sequence child
        // exists and wins as base content; getChoiceContent would return null in that case.
        return (XsdChoice)findChild(XsdChoice.qualifiedName);
    }
    
    /**
     * Returns a <code>XsdAll</code> for the model group.
     */
	public XsdAll getAll() {
        return (XsdAll)findChild(XsdAll.qualifiedName);
    }
    
    /**
     * Returns a <code>XsdGroup</code> for the model group.
     */
	public XsdGroup getGroup() {
        return (XsdGroup)findChild(XsdGroup.qualifiedName);
    }

    /**
     * Returns a <code>XsdAny</code> for the model group.
     */
	public XsdAny getAny() {
        // Found by name alone, whatever getBaseContent would choose.
        return (XsdAny)findChild(XsdAny.qualifiedName);
    }
    
    /**
     * Returns a <code>XsdAttributeGroup</code> for the model group.
     */
	public XsdAttributeGroup getAttributeGroup() {
        return (XsdAttributeGroup)findChild(XsdAttributeGroup.qualifiedName);
    }

    //	----------------------------------------------------------------------------------------
	//  Methods for simpleContent.
    //	----------------------------------------------------------------------------------------

    public void setSimpleContent( XsdSimpleContent simpleContent ) {
            // Routed through setBaseContent, so its one-base-content check and its equal-content
            // shortcut apply here too.
            setBaseContent((XsdBaseContent)simpleContent);
    }

    public XsdSimpleContent getSimpleContent() {
        XsdBaseContent base = getBaseContent();
        // Only returns simple content if the base content is that type. getBaseContent checks
        // simpleContent children last.
        if(base instanceof XsdSimpleContent)
            return (XsdSimpleContent)base;
        
        // Null also results when a higher-priority child is present, e.g. a sequence next to a
        // simpleContent child.
        return null;
    }
    
    /**
     * Counts children by name rather than calling getBaseContent, so it is true if any of the four
     * model-group kinds is present, whatever their priority; any and attributeGroup are not
     * counted.
     */
    public boolean hasParticleContent() {
        return countChildren(XsdSequence.qualifiedName) > 0 || 
            countChildren(XsdChoice.qualifiedName) > 0 || 
            countChildren(XsdAll.qualifiedName) > 0 ||
            countChildren(XsdGroup.qualifiedName) > 0;
    }

    public boolean hasAnyContent() {
        // simpleContent children are not among the kinds counted here.
        return hasParticleContent() || countChildren(XsdAny.qualifiedName) > 0 ||
            countChildren(XsdAttributeGroup.qualifiedName) > 0;
    }
    
    //	----------------------------------------------------------------------------------------
	//  General methods for complexContent and simpleContent.
    //	----------------------------------------------------------------------------------------
    
    /**
     * Returns the base content if it is a <code>XsdChoice</code>, otherwise null.
     */
	public XsdChoice getChoiceContent() {
        // Because getBaseContent stops at the first kind found, an element with both a sequence
        // and a choice child yields null here, since the sequence wins.
        XsdBaseContent base = getBaseContent();
        if(base instanceof XsdChoice)
            return (XsdChoice)base;
        
        return null;
    }
    
    /**
     * Returns the base content if it is a <code>XsdSequence</code>, otherwise null.
     */
	public XsdSequence getSequenceContent() {
        XsdBaseContent base = getBaseContent();
        if(base instanceof XsdSequence)
            return (XsdSequence)base;
        
        return null;
    }
    
    /**
     * Returns the base content if it is a <code>XsdAll</code>, otherwise null.
     */
	public XsdAll getAllContent() {
        // An all child is returned only when no sequence or choice child exists.
        XsdBaseContent base = getBaseContent();
        if(base instanceof XsdAll)
            return (XsdAll)base;
        
        return null;
    }
    
    /**
     * Returns the base content if it is a <code>XsdGroup</code>, otherwise null.
     */
	public XsdGroup getGroupContent() {
        // A group child is returned only when no sequence, choice or all child exists.
        XsdBaseContent base = getBaseContent();
        if(base instanceof XsdGroup)
            return (XsdGroup)base;
        
        return null;
    }
    
    /**
     * Returns the base content if it is a <code>XsdAny</code>, otherwise null.
     */
	public XsdAny getAnyContent() {
        // An any child is returned only when no sequence, choice, all or group child exists.
        XsdBaseContent base = getBaseContent();
        if(base instanceof XsdAny)
            return (XsdAny)base;
        
        return null;
    }
    
    /**
     * Returns the base content if it is a <code>XsdAttributeGroup</code>, otherwise null.
     */
	public XsdAttributeGroup getAttributeContent() {
        // An attributeGroup child is returned only when none of sequence, choice, all, group or
        // any is present.
        XsdBaseContent base = getBaseContent();
        if(base instanceof XsdAttributeGroup)
            return (XsdAttributeGroup)base;
        
        return null;
    }
    
    
    /**
     * Each of these tests reruns the whole priority lookup of getBaseContent instead of checking
     * its own child kind, so isChoice is false whenever a sequence child exists.
     */
    public boolean isChoice() {
        return getBaseContent() instanceof XsdChoice;
    }

    public boolean isSequence() {
        return getBaseContent() instanceof XsdSequence;
    }

    public boolean isAll() {
        return getBaseContent() instanceof XsdAll;
    }

    public boolean isGroup() {
        return getBaseContent() instanceof XsdGroup;
    }

    public boolean isAny() {
        return getBaseContent() instanceof XsdAny;
    }

    public boolean isAttributeGroup() {
        return getBaseContent() instanceof XsdAttributeGroup;
    }
    
    public XsdBaseContent getBaseContent() {
        // Lookup priority: sequence, then choice, all, group, any, attributeGroup, simpleContent. The first of
        // these that is present becomes the base content, even if others also exist.
        XsdBaseContent content = (XsdBaseContent)getChildAt(XsdSequence.qualifiedName, 0);
        // Only the first child (index 0) of each kind is looked at. A null from getChildAt means
        // that kind is absent, and the next kind is tried.
        if(content == null)
            content = (XsdBaseContent)getChildAt(XsdChoice.qualifiedName, 0);
        if(content == null)
            content = (XsdBaseContent)getChildAt(XsdAll.qualifiedName, 0);
        if(content == null)
            content = (XsdBaseContent)getChildAt(XsdGroup.qualifiedName, 0);
        if(content == null)
            content = (XsdBaseContent)getChildAt(XsdAny.qualifiedName, 0);
        if(content == null)
            content = (XsdBaseContent)getChildAt(XsdAttributeGroup.qualifiedName, 0);
        if(content == null)
            content = (XsdBaseContent)getChildAt(XsdSimpleContent.qualifiedName, 0);
        return content;
    }

    public void setBaseContent(XsdBaseContent content) {
        // Null clears content by removing every sequence, choice, all, group, any and
        // attributeGroup child.
        if(content == null) {
            removeChildren(XsdSequence.qualifiedName);
            removeChildren(XsdChoice.qualifiedName);
            removeChildren(XsdAll.qualifiedName);
            removeChildren(XsdGroup.qualifiedName);
            removeChildren(XsdAny.qualifiedName);
            removeChildren(XsdAttributeGroup.qualifiedName);
        } else {
            // Content equal to the current base content counts as already set, so setting the same
            // object again returns before the exception below.
            if(content.equals(getBaseContent()))
                return; // same content; do nothing
            // Different content is rejected while any particle, any or attributeGroup child
            // exists. To replace a sequence by a choice, call setBaseContent(null) and then
            // setBaseContent(choice).
            if(hasAnyContent())
                throw new UnsupportedOperationException("Only allow one base content in ComplexType");
            // The argument must also be an XsdNode; otherwise the cast throws ClassCastException.
            addChild((XsdNode) content);
        }
    }
}
