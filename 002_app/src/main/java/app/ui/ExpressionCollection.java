package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A list of expressions (Expression), in order. */
public class ExpressionCollection {

    private final List<Expression> expressions = new ArrayList<Expression>();

    public void add(Expression expression) {
        expressions.add(expression);
    }

    public boolean isEmpty() {
        return expressions.isEmpty();
    }

    public Expression[] toArray() {
        // Returns a new array on each call, so changing it leaves the collection unchanged.
        return expressions.toArray(new Expression[expressions.size()]);
    }
}
