/*
 * Holds two tools, created on demand by createDefault, and alternates between them. toggle
 * activates the primary tool while the toggled flag is false and the secondary while it is true,
 * then flips the flag. activate creates the primary and sets the flag without activating any tool.
 * reset drops both tools and clears the flag.
 */
package app.ui;

public abstract class LazyTogglePair extends BaseModelView {
  private Tool primary;
  private Tool secondary;
  private boolean toggled;

  /**
   * Because the flag ends up true, the next toggle activates the secondary tool.
   */
  protected void activate() {
    ensurePrimary();
    setToggled(true);
  }

  protected void setPrimary(Tool primary1) {
    primary = primary1;
  }

  protected Tool getPrimary() {
    return primary;
  }

  protected void setSecondary(Tool secondary1) {
    secondary = secondary1;
  }

  protected Tool getSecondary() {
    return secondary;
  }

  protected void setToggled(boolean toggled1) {
    toggled = toggled1;
  }

  protected boolean isToggled() {
    return toggled;
  }

  protected void ensurePrimary() {
    if (getPrimary() == null) {
      setPrimary(createDefault());
    }
  }

  protected void ensureSecondary() {
    if (getSecondary() == null) {
      setSecondary(createDefault());
    }
  }

  protected abstract Tool createDefault();

  /**
   * Tracing from reset: the first toggle activates the primary tool and sets the flag; the second
   * activates the secondary tool and clears it.
   */
  public void toggle() {
    boolean isToggled = isToggled();
    Tool tool;
    if (isToggled) {
      ensureSecondary();
      tool = getSecondary();
    } else {
      ensurePrimary();
      tool = getPrimary();
    }

    tool.activate();
    setToggled(!isToggled);
  }

  public void reset() {
    setPrimary(null);
    setSecondary(null);
    setToggled(false);
  }
}
