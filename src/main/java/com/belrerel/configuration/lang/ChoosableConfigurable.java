package com.belrerel.configuration.lang;

import com.belrerel.commons.exceptions.ClassNotSupportedException;

/** A Configurable whose value is chosen from a list of choices.
 *  
 *  @see Configurable
 *
 */
public interface ChoosableConfigurable<T> extends Configurable<T>
{
    /** Returns all values that can be chosen from.
     * 
     *  @return the array of all possible choices
     */
    public Object[] getChoices();
    
    
    
    /** Returns the current value as an object, e.g. to preselect it in a combobox.
     *   
     *  @return the current value
     */
    public Object getValueObject();
    
    
    /**
     * Sets the value from an object such as the combo box selection and returns true if the value
     * changed. The object can be rejected with ClassNotSupportedException.
     */
    public boolean setValueObject(final Object object) throws ClassNotSupportedException;
    
    
    
    /**
     * Throws if the object is not acceptable. The combo box UI passes its selected item, which is
     * null when there are no choices.
     */
    public void checkValue(final Object object) throws Exception;
    
    
    
    /** No implementation method. Calling this method will cause a runtimeexception.
     */
    public String getGUIValueString();
    
    
    /**
     * No implementation method. Calling this method will cause a runtimeexception.
     */
    public boolean setGUIValueString(final String guiValueString);
}
