package v;

/** An edge element (a flow) a diagram view shows. */
public interface EdgeElement extends app.ui.EdgeElement {
}
