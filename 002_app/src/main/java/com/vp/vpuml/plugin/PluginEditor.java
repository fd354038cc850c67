package com.vp.vpuml.plugin;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * Base component for a plug-in's own editor; the host supplies file choosers through
 * VPUMLPluginUtil.
 */
public abstract class PluginEditor extends JComponent{
    private VPUMLPluginUtil _pluginUtil = null;
    
    /**
     * Does nothing by default; subclasses may override.
     */
    public void okAction(){
    }
    
    /**
     * Does nothing by default; subclasses may override.
     */
    public void cancelAction(){
    }
    
    /**
     * insure call this method when you need a JFileChooser
     */
    public JFileChooser createJFileChooser(){
        // Returns null until setVPUMLPluginUtil has been called with a non-null helper, so callers
        // must check.
        if(_pluginUtil != null){
            return _pluginUtil.createJFileChooser();
        }else{
            return null;
        }
    }

    public void setVPUMLPluginUtil(VPUMLPluginUtil vpumlPluginUtil){
        _pluginUtil = vpumlPluginUtil;
    }

    /**
     * Implemented by the host so plug-in editors get file choosers from it.
     */
    public interface VPUMLPluginUtil {
        JFileChooser createJFileChooser();
    }
}
