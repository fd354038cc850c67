/*
 * Connector definition named RequirementDerive with one connection rule built on
 * EndTypeCondition(2).
 */
package app.ui;

public class RequirementDeriveDefinition extends ConnectorDefinition
  {
    public RequirementDeriveDefinition()
    {
      super("RequirementDerive");
      addRule(new ConnectionRule(null, new EndTypeCondition(2)));
    }
  }
