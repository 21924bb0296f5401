package com.belrerel.configuration.lang;

/** A non-generic part of the Configurable interface that can be also used for unknown Configurable type.
 *
 */
public interface BaseConfigurable extends GUIConfigurable
{
    /** Returns a reference to the non-null key of the configurable. The key is an id String that should be
     *  unique. It should also serve for saving the parameter using some property-style text saver.
     *  
     *  @return a reference to the non-null key of the configurable
     */
    public String getKey();
    
    
    
    /** Returns a string representation of the value.
     *  This string is intended to be put into an output stream for saving a configuration.
     *  
     *  @return the value as a string for saving
     */
    public String getSaveValueString();
    
    
    /** Takes in a reference to a string that is used to set the Configurable.
     *  
     *  @param saveValueString a string that is used to set the Configurable
     *  @return true if the value has changed
     */
    public boolean setSaveValueString(final String saveValueString);
    
    
    
    /** Resets (or better sets) the value to the default value.
     */
    public void resetToDefaultValue();

}
