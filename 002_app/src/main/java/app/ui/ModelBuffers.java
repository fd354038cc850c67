/*
 * Groups three model tables and a pending collection in public final fields, so the containers
 * themselves are never replaced.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

public class ModelBuffers
{
  public final ModelTable entries = new ModelTable();
  public final ModelTable indexes = new ModelTable();
  public final ModelTable references = new ModelTable();
  public final Collection pending = new ArrayList();
}
