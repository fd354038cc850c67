/*
 * Places Swing components into NetBeans window-system TopComponents, either as docked panes or as
 * editor tabs. dockComponent first reuses a pane that the DockingContext already holds under the
 * same name. Failing that, it reuses the window recorded in the stored WindowInfo. Only when
 * neither exists does it create a ViewTopComponent, dock it by position and save its window id.
 * The context keys pane components by name and editor components by icon path.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Image;

import javax.swing.JComponent;

import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

import peldevel.component.EditorTopComponent;
import peldevel.component.ViewTopComponent;

public class DockingSupport extends AbstractDockingSupport
{
	public void showComponent( final TopComponent topComponent )
	{
		if ( topComponent != null )
		{
			topComponent.open();
			topComponent.show();
			topComponent.requestActive();
		}
	}

	public TopComponent dockComponent(final JComponent component, final String componentName, final Image icon,
			final String position, final DockingContext dbc)
	{
		// dbc is not checked, so callers must pass a non-null context.
		if ( component == null || componentName == null || position == null )
		{
			DebugLog.log( "dockComponentToPropertyPane --------[failed] null" );
			return null;
		}

		// check if the topcomponent already there then no need to add
		if ( dbc.getPaneComponents().containsKey( componentName ) )
		{
			final TopComponent topComponent = (TopComponent) dbc.getPaneComponents().get( componentName );
			topComponent.open();
			return topComponent;
		}

		// else search in the persist windows set
		final WindowInfo winInfo = WindowSupport.findWindowInfo(componentName);
		// Without stored info the pane is opened; with it, the open-on-start flag decides.
		final boolean isVisible = winInfo != null ? winInfo.isOpenOnStart() : true;

		TopComponent topComponent = null;
		boolean isNewWindow = false;
		if (winInfo != null)
		{
			topComponent = WindowManager.getDefault().findTopComponent(winInfo.getId());
		}
		if ( topComponent == null )
		{
			isNewWindow = true;
			topComponent = new ViewTopComponent();
		}

		try
		{
			topComponent.setName( componentName );
			topComponent.setDisplayName( componentName );
			topComponent.setToolTipText( componentName );
			topComponent.setIcon( icon );
			topComponent.setLayout( new BorderLayout() );
			topComponent.add( BorderLayout.CENTER, component );

			// Only new windows are docked, while reused ones keep their place; a position other
			// than CENTER, WEST, SOUTH or output leaves a new window undocked.
			if ( isNewWindow )
			{
				if ( "CENTER".equals( position ) )
				{
					WindowSupport.dockInto(topComponent, "explorer");
				}
				else if ( "WEST".equals( position ) )
				{
					WindowSupport.dockInto(topComponent, "properties");
				}
				else if ( "SOUTH".equals( position ) )
				{
					WindowSupport.dockInto(topComponent, "inspector");
				}
				else if ( "output".equals( position ) )
				{
					WindowSupport.dockInto(topComponent, "output");
				}
			}
		}
		catch ( final Throwable e )
		{
			// A failure here is reported, but the window is still registered and returned.
			ErrorReporter.report(e);
		}

		dbc.getPaneComponents().put( componentName, topComponent );

		if ( isVisible )
		{
			topComponent.open();
		}

		if ( isNewWindow )
		{
			try
			{
				// Stores the id the window manager assigned, marked to open on start.
				saveWindowInfo(componentName, WindowManager.getDefault().findTopComponentID(topComponent), true);
			}
			catch ( final Exception e )
			{
				ErrorReporter.report(e);
			}
		}

		return topComponent;
	}

	public void dockToEditor(final JComponent component, final String title, final String iconPath,
			final Image icon, final DockingContext dbc, final DockCallback callback)
	{
		if ( component == null || title == null || iconPath == null )
		{
			DebugLog.log( "dockToEditor --------[failed] null" );
			return;
		}

		// Editor tabs are looked up by icon path rather than title, so components sharing an icon
		// path share one tab.
		if ( dbc.getEditorComponents().containsKey( iconPath ) )
		{
			final TopComponent ce = (EditorTopComponent) dbc.getEditorComponents().get( iconPath );
			ce.open();
			if ( callback != null )
			{
				callback.docked(ce);
			}
		}
		else
		{
			final DockToEditorTask dockToEditorWindowEvent = new DockToEditorTask(this, iconPath, icon, title, component,
					dbc, callback);
			// A new tab is built by a DockToEditorTask posted to the UI dispatcher; the callback
			// is handed to that task instead of being called here.
			UiDispatcher.getInstance().post( dockToEditorWindowEvent );
		}
	}

	private void saveWindowInfo(final String winName, final String winID, final boolean openOnStart)
	{
		WindowInfo winInfo = WindowSupport.findWindowInfo(winName);
		if (winInfo == null)
		{
			winInfo = new WindowInfo();
			winInfo.setName(winName);
			winInfo.setId(winID);
			AppContext.getInstance().getWindowInfoStore().add(winInfo);
		}
		else if (!winID.equals(winInfo.getId()))
		{
			// When the stored id differs, the entry is updated, then removed from the store and
			// added back.
			winInfo.setId(winID);
			AppContext.getInstance().getWindowInfoStore().remove(winInfo);
			AppContext.getInstance().getWindowInfoStore().add(winInfo);
		}
		winInfo.setOpenOnStart(openOnStart);
	}

}
