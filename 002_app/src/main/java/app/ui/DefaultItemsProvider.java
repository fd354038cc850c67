/*
 * Supplies the action items for a node context by appending ten items in fixed order; only the
 * first and fourth receive the context.
 */
package app.ui;

import java.util.List;

public class DefaultItemsProvider extends ActionSetBase {

	@Override
	protected void addItems(List list, NodeContext2 context) {
		list.add(new ContextBoundItem(this,context));
		list.add(new StandardItem());
		list.add(new CommonItem());
		list.add(new ContextItem(context));
                list.add(new GeneralItem());
                list.add(new BasicItem());
                list.add(new SimpleItem());
		list.add(new PlainItem());
		list.add(new DefaultItem());
		list.add(new ExtraItem());
	}
}
