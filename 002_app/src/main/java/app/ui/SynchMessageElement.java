/*
 * Persister for the SynchMessage tag whose save and load overrides all defer to ElementPersister;
 * the protected constructor lets subclasses supply their own tag.
 */
package app.ui;

import java.io.IOException;

public class SynchMessageElement extends ElementPersister
{
  public SynchMessageElement()
  {
    super("SynchMessage");
  }

  protected SynchMessageElement(String tag)
  {
    super(tag);
  }

  @Override
  protected ModelNode toNode(PersistenceFormat profile) throws IOException
  {
    return super.toNode(profile);
  }

  @Override
  protected void load(ModelNode data, LoadSession profile) throws IOException,
      LoadException
  {
    super.load(data, profile);
  }

  @Override
  protected void loadWithContext(ModelNode data, LoadSession profile, LoadContext context) throws IOException,
      LoadException
  {
    super.loadWithContext(data, profile, context);
  }
}
