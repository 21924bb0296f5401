package com.belrerel.configuration.lang;

import com.belrerel.configuration.gui.ConfigurableUI;

/** This interface is a combined interface supporting the creation and the handling of GUI components for editing it.
 * 
 *
 */
public interface GUIConfigurable
{
    /** Returns a label that can be displayed in the GUI next to the configurable UI widget.
     * 
     *  @return a label that can be displayed in the GUI next to the configurable UI widget.
     */
    public String getLabelText();
    
    
    
    /** Returns a tooltip text that can be displayed by the UI widget when hovered over.
     * 
     *  @return a tooltip text that can be displayed by the UI widget when hovered over.
     */
    public String getToolTipText();
    
    
    
    /** Return true if this configurable is changeable through a gui component.
     * 
     * @return true if this configurable is changeable through a gui component.
     */
    public boolean isConfigurable();
    
    
    /** Returns a String representation of the value that is configurable. 
     *  
     *  @return a String representation of the value that is configurable. 
     */
    public String getGUIValueString();
    
    
    
    /** Takes in the String representation of the value that is configured 
     *  
     *  @param newValue the String representation of the value that is configured
     *  @return true if the configurated value is changed 
     */
    public boolean setGUIValueString(final String newValue);
    
    
    
    /** Checks the given value of the GUIConfigurable for valid ranges or other conditions that imply that the
     *  input is not valid or might not be used in any other unintended way.
     * 
     * @param newValue the String representation of the value that is / would be configured by the GUIConfigurable
     * @throws Exception if the new value is not valid or should not be set for the GUIConfigurable
     */
    public void checkValue(final String newValue) throws Exception;
    
    
    /** Adds a listener that will be notified if this configurable's value changes.
     * 
     *  @param listener the listener to be added to be notified when this configurable's value changes
     */
    public void addChangedListener(final ConfigurableChangedListener listener);
    
    
    /** Removes a listener from this configurable.
     * 
     * @param listener the listener to remove
     * @return true if the given listener has been removed from this configurable.
     */
    public boolean removeChangedListener(final ConfigurableChangedListener listener);
    
    
    
    /** Notify listener if this configurable has changed through the use of the configurable UI.
     * 
     */
    public void notifyChangedListener();
    
    
    
    /** Creates and returns a new configurable UI for this configurable element.
     * 
     * @return a new instance of ConfigurableUI for this configurable 
     */
    public ConfigurableUI createConfigurableUI();
    
}
