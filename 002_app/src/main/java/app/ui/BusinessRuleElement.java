/*
 * Stores a business rule ID and a business rule model ID on a model element. It exposes both
 * through the generic name-keyed property accessors and through persistence. Loading and property
 * writes both go through setRuleId and setRuleModelId, so every accepted change marks the element
 * modified and fires a property change carrying the old and new value. Any other property name is
 * passed to the superclass.
 */
package app.ui;

import java.io.IOException;

public abstract class BusinessRuleElement extends AbstractModelElement
{
   public static final String BUSINESS_RULE_ID_KEY = "businessRuleID";
   public static final String BUSINESS_RULE_MODEL_ID_KEY = "businessRuleModelID";
    
   /**
    * Both IDs start as empty strings, which writeContent treats as absent and does not write.
    */
   private String ruleId = "";
   private String ruleModelId = "";
   
    public BusinessRuleElement( ElementType2 elementType_ )
    {
        super( elementType_ );
    }

    /**
     * Builds a new StringProperty on each call for the two rule keys rather than keeping one; any
     * other name falls through to the superclass.
     */
    @Override
    public ModelProperty getModelPropertyByName( String name_ )
    {
        ModelProperty modelProperty = null;

        if( BUSINESS_RULE_ID_KEY.equals( name_ ) == true )
        {
            modelProperty = new StringProperty( this, BUSINESS_RULE_ID_KEY, "Business Rule ID", true, "" );
        }
        else if( BUSINESS_RULE_MODEL_ID_KEY.equals( name_ ) == true )
        {
            modelProperty = new StringProperty( this, BUSINESS_RULE_MODEL_ID_KEY, "Business Rule Model ID", true, "" );
        }
        else
        {
            modelProperty = super.getModelPropertyByName( name_ );
        }
        return modelProperty;
    }

    @Override
    protected ModelNode writeContent(PersistenceFormat fmt_) throws IOException
    {
        ModelNode tmpRoot_ = super.writeContent( fmt_ );

        // Writes the key when the ID is null or non-empty, so an empty ID is left out of the
        // output.
        if( ruleId == null || ( ( ruleId != null )&& ( !ruleId.equals( "" ) )  ) )
        {
            writeString(tmpRoot_, BUSINESS_RULE_ID_KEY, ruleId);
        }

        if( ruleModelId == null || ( ( ruleModelId != null )&& ( !ruleModelId.equals( "" ) )  ) )
            writeString(tmpRoot_, BUSINESS_RULE_MODEL_ID_KEY, ruleModelId );
        
        return tmpRoot_;
    }

    @Override
    protected void readContent(ModelNode dictionaryModelNode, ReadFormat handler, FeedbackMonitor options) throws IOException, LoadException
    {
        // The superclass content is read first. Each value then goes through its setter, so a
        // stored value that differs from the current one marks the element modified and fires a
        // change event.
        super.readContent( dictionaryModelNode, handler, options );
        String tmp_ = null;
        tmp_ = readString(dictionaryModelNode, BUSINESS_RULE_ID_KEY , ruleId );
        setRuleId( tmp_ );
        tmp_ = readString(dictionaryModelNode, BUSINESS_RULE_MODEL_ID_KEY , ruleModelId );
        setRuleModelId( tmp_ );
    }

    @Override
    protected void readPmProperties(ModelNode dictionaryModelNode, ReadFormat handler, FeedbackMonitor options) throws IOException, LoadException
    {
        super.readPmProperties( dictionaryModelNode, handler, options );
    }

    @Override
    public boolean setModelPropertyAsString( String name_, String value_ )
    {
        // Reports success for either rule key whatever the value, since the setters accept any
        // string, including null.
        boolean success = false;
        if( BUSINESS_RULE_ID_KEY.equals( name_ ) == true )
        {
            setRuleId( value_ );
            success = true;
        }
        else if( BUSINESS_RULE_MODEL_ID_KEY.equals( name_ ) == true )
        {
            setRuleModelId( value_ );
            success = true;
        }
        else
        {
            success = super.setModelPropertyAsString( name_, value_ );
        }
        return success;
    }
    
    @Override
    public String getModelPropertyAsString( String name_ )
    {
        String value = null;

        if( BUSINESS_RULE_ID_KEY.equals( name_ ) == true )
        {
            value = getRuleId();
        }
        else if( BUSINESS_RULE_MODEL_ID_KEY.equals( name_ ) == true )
        {
            value = getRuleModelId();
        }
        else
        {
            value = super.getModelPropertyAsString( name_ );
        }

        return value;
    }

    public void setRuleId( String v )
    {
        // Skips the update when the value is the same reference or an equal string. For example,
        // setting "R1" twice fires one event, while replacing "" with "R1", or "R1" with null,
        // fires each time.
        if( ruleId != v && ( ruleId == null || !ruleId.equals( v ) == true ) )
        {
            String oldValue = ruleId;
            ruleId = v;
            modified();
            r_firePropertyChange( BUSINESS_RULE_ID_KEY, oldValue, ruleId );
            r_updateTicketFromProject();
        }    
    }

    public String getRuleId()
    {
        return ruleId;
    }

    public void setRuleModelId( String v )
    {
        if( ruleModelId != v && ( ruleModelId == null || !ruleModelId.equals( v ) == true ) )
        {
            String oldValue = ruleModelId;
            ruleModelId = v;
            modified();
            r_firePropertyChange( BUSINESS_RULE_MODEL_ID_KEY, oldValue, ruleModelId );
            r_updateTicketFromProject();
        }    
    }

    public String getRuleModelId()
    {
        return ruleModelId;
    }

}
