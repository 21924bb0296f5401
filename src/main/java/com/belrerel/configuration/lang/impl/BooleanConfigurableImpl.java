package com.belrerel.configuration.lang.impl;

import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.gui.swing.widget.CheckboxConfigurableUI;
import com.belrerel.configuration.lang.BooleanConfigurable;

/** Implementation of BooleanConfigurable that holds a boolean primitive value. 
 *  
 *  @see Configurable
 *  @see BooleanConfigurable
 *  
 */ 
public class BooleanConfigurableImpl extends AbstractConfigurable<Boolean> implements BooleanConfigurable
{
	/**
	 * Primitive storage, so get never returns null. The field is false until the constructor
	 * writes the default.
	 */
	private boolean value;
	
	
	/** Creates a new Configurable of type Boolean with a given key, default value, label and tooltip.
	 * 
	 * @param key the non-null key for this configurable
	 * @param defaultValue the default value for this configurable
	 * @param label the non-null label for this configurable
	 * @param tooltip the tooltip for this configurable
	 */
	public BooleanConfigurableImpl(final String key, final boolean defaultValue, final String label, 
			                       final String tooltip)
	{
		// The boolean is autoboxed, so the non-null check on the default always passes. The
		// following setValue copies the default into the primitive; since the field starts as
		// false, its change flag is not needed.
		super(key, defaultValue, label, tooltip);
		
		//the default value needs to be written into the internal primitive value
		this.setValue(defaultValue);
	}
	
	
	
	
	
	
	/** Returns the object instance that holds the actual value for this property.
	 *  
	 *  @return the object instance that holds the actual value for this property. 
	 * 	@see Configurable
	 */
	public Boolean get()
	{
		// Autoboxed from the primitive on every call.
		return this.value;
	}
	
	
	
	
	
	/** Takes in a reference to a value of the same class as the already assigned value and sets it as the actual
	 *  value.
	 *  
	 *  @param newValue the new object for the parameter 
	 *  @return true if the parameter changed its value ( new value != old value )
	 *  @throws NullPointerException if the parameter is null
	 *  @see Configurable
	 */
	public boolean set(final Boolean newValue) throws NullPointerException
	{
		// Unlike the number configurables, null is rejected here instead of falling back to the
		// default.
		if(newValue == null)
		{
			throw new NullPointerException("Value is null!");
		}
		
		return this.setValue(newValue.booleanValue());
	}
	
	
	
	
	
	/** Returns the value as a string. This string is intended to be put into an output stream for saving a
	 *  configuration.
	 *  
	 *  @return the value as a string
	 *  @see Configurable
	 */
	public String getSaveValueString()
	{
		return Boolean.toString(this.value);
	}
	
	
	
	
	
	
	/** Takes in a reference to a string that is used to set the Configurable.<br>
	 * <br>
	 *  warning: if the string data is not in the right format the value 
     *  will be set to false.
	 *  
	 *  @param saveValueString a string that is used to set the Configurable
	 */
	public boolean setSaveValueString(final String saveValueString)
	{
		// Boolean.valueOf gives true only for "true" in any letter case; anything else, null
		// included, gives false, so set never sees null here. "TRUE" stores true, "yes" stores
		// false.
		return this.set(Boolean.valueOf(saveValueString));
	}

	
	
	
	
	
	
    /** Calling this method in this class will cause a runtimeexception.
     */
	public final String getGUIValueString()
	{
		// The checkbox UI uses isTrue and setValue, so no GUI string form is needed.
		throw new RuntimeException("The method getGUIValueString must not be called!");
	}
	

	
	
	
	
	
    /** Calling this method in this class will cause a runtimeexception.
	 */
	public final boolean setGUIValueString(final String guiValueString)
	{
		throw new RuntimeException("The method setGUIValueString must not be called!");
	}
	
	
	
	
	
	
	/** Returns the current boolean value of the parameter.
	 *  
	 *  @return the current boolean value of the parameter
	 *  @see BooleanConfigurable
	 */
	public boolean isTrue()
	{
		return this.value;
	}
	
	
	
	
	
	
	/** Sets a new value.
	 *  
	 *  @return true if the parameter changed its value ( new value != old value )
	 *  @see BooleanConfigurable
	 */
	public boolean setValue(final boolean value)
	{
		// Reports a change only when the value differs: false to true returns true, true to true
		// returns false.
		final boolean ret = this.value != value;
		this.value = value;
		return ret;
	}
	
	
	
	
	
	
	/** Calling this method in this class will do nothing.
	 * 
	 */
	public void checkValue(final String newValue) throws Exception
	{
		//this implementation never throws a exception
	}
	
	
	
	
	
	
	public ConfigurableUI createConfigurableUI()
	{
		return new CheckboxConfigurableUI(this);
	}
}
