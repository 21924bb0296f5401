package com.belrerel.configuration.lang;

/** Parameter that can either be true or false to express a single option with two states.
 *   
 */
public interface BooleanConfigurable extends Configurable<Boolean>
{
    /** Returns the current boolean value of the parameter.
     *  
     *  @return the current boolean value of the parameter
     */
    boolean isTrue();

    
    /** Sets a new value.
     *  
     *  @return true if the parameter changed its value ( new value != old value )
     */
    boolean setValue(final boolean value);
    
    
    
    /** Together with the setGUIValueString() method this method is non-implementable.
     *  Calling this method will cause a runtimeexception.
     */
    public String getGUIValueString();
    
    
    /**  Together with the getGUIValueString() method this method is non-implementable.
     *   Calling this method will cause a runtimeexception.
     */
    public boolean setGUIValueString(final String guiValueString);
    
}
