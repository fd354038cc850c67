/*
 * IDE extension entry point. The constructor runs WorkshopBootstrap.init and registers a listener
 * on the application's active-workspace property that activates a WorkspaceActivator the first
 * time that property changes. initDebugMode separately enables debug logging when a marker file
 * exists.
 */
package com.vp.vpuml.workshopintegration.action;

import com.bea.ide.Application;
import com.bea.ide.core.DefaultExtension;

import app.ui.DebugConfig;
import app.ui.DebugHandler;
import app.ui.DebugLog;
import app.ui.WorkshopBootstrap;
import app.ui.WorkspaceActivator;

public class WorkShopInit extends DefaultExtension {

    public WorkShopInit() {
        WorkshopBootstrap.init();
        // reacts only to the first change of the active workspace
        Application.get().addPropertyChangeListener( Application.PROP_ActiveWorkspace,
            new java.beans.PropertyChangeListener() {
                // Per-listener flag. Once set, later workspace changes return immediately, so
                // activate runs at most once.
                boolean fired = false;
                public void propertyChange(java.beans.PropertyChangeEvent options)
                {
                    if( fired){
                        return;
                    }else{
                        fired = true;
                    }//fi
                    new WorkspaceActivator().activate();
                }//method
            });//anon
    }//constructor
    
    /**
     * Does nothing unless a file named debug.uml exists; the relative path is resolved against the
     * process working directory.
     */
    public static void initDebugMode(){
        
        if( !( new java.io.File( "debug.uml")).exists() ){
            return;
        }//fi
        
        
        // Sets the default debug configuration before adding the DebugHandler, so the handler is
        // added after logging is configured.
        DebugLog.setConfig( DebugConfig.DEFAULT);
        
        
        DebugLog.addHandler( new DebugHandler());
        
    }       

}//class
