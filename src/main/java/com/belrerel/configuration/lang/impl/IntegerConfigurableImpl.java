package com.belrerel.configuration.lang.impl;

import com.belrerel.commons.utility.ConversionHelper;

/** Implementation of a number configurable that holds a primitive integer value.
 *
 *  @see Configurable
 *
 */
public class IntegerConfigurableImpl extends AbstractNumberConfigurable<Integer> 
{
	/**
	 * Primitive storage. It is 0 until the constructor writes the default.
	 */
	private int value;
	
	
    /** Creates a new Configurable of type Integer with a given key, label and tooltip and a default value of 0.
     * 
     * @param key the non-null key for this configurable
     * @param label the non-null label for this configurable
     * @param tooltip the tooltip for this configurable
     */
	public IntegerConfigurableImpl(final String key, final String label, final String tooltip)
	{
		// Delegates with a boxed 0 as the default.
		this(key, Integer.valueOf(0), label, tooltip);
	}
	
	
	
	/** Creates a new Configurable of type Integer with a given key, default value, label and tooltip.
     * 
     * @param key the non-null key for this configurable
     * @param defaultValue the non-null default value for this configurable
     * @param label the non-null label for this configurable
     * @param tooltip the tooltip for this configurable
     */
	public IntegerConfigurableImpl(final String key, final Integer defaultValue, final String label, final String tooltip)
	{
		// The superclass rejects a null default. The following set copies it into the primitive;
		// its change flag is not needed.
		super(key, defaultValue, label, tooltip);
		
		//the default value needs to be written into the internal primitive value
		this.set(defaultValue);
	}
	
	
	
	
	
	
	/** Returns the actual value for this property.
	 *  
	 *  @return the actual value for this property.
	 *  @see Configurable
	 */
	public Integer get()
	{
		// Autoboxed from the primitive, so never null.
		return this.value;
	}
	
	
	
	
	
	
	/** Sets the given value. If the value is null, the default value is used.
	 *  
	 *  @param value the new value for the parameter 
	 *  @return true if the parameter changed its value ( new value != old value )
	 *  @see Configurable
	 */
	public boolean set(final Integer value) throws NullPointerException
	{
		// null falls back to the default instead of throwing. With a default of 10, set(null)
		// stores 10.
		return this.setIntValue(value != null ? value.intValue() : this.getDefaultValue().intValue());
	}
	
	
	
	
	
	
	/** Returns the value as a string. This string is intended to be put into an output stream, in order to save
	 *  a configuration.
	 * 
	 *  @return the value as a string
	 *  @see Configurable
	 */
	public String getSaveValueString()
	{
		return ConversionHelper.makeString(this.get());
	}
	
	
	
	
	
	
	/** Takes in a reference to a string that is used to set the Configurable.<br>
	 * <br>
	 *  warning: if the string data is not in the right format the value will be set to the default value.
	 *  
	 *  @param saveValueString a string that is used to set the Configurable
	 */
	public boolean setSaveValueString(final String saveValueString)
	{
		// When toInteger yields null, the default is stored, so unreadable saved text silently
		// restores the default.
		return this.set(ConversionHelper.toInteger(saveValueString));
	}


	
	
	
	
	
	
	/** Returns the value as a String for the GUI.
     * 
     *  @return the value as a String
     *  @see Configurable 
     */
	public String getGUIValueString()
	{
		// Builds the same string as getSaveValueString, so GUI text and saved text match.
		return ConversionHelper.makeString(this.get());
	}

	
	
	
	
	
	
	/** Takes in a reference to a string that is used to set the Configurable. If the string is not a valid
     *  number, the default value is used.
     * 
     *  @return true if the value of the parameter really has been changed
     * 	@see Configurable
     */
	public boolean setGUIValueString(final String guiValueString)
	{
		// Same conversion and default fallback as setSaveValueString, without calling it.
		return this.set(ConversionHelper.toInteger(guiValueString));
	}
    
	
	
    
    
	
	
	/** Takes in a reference to a String and checks if that string can be converted into a number.
     * 
     * @param newValue the String representation of the value that is / would be configured by the GUIConfigurable
	 */
	public void checkValue(final String newValue) throws Exception
	{
	    // Uses the same conversion as the setters, so text that passes here is stored as parsed,
	    // not replaced by the default.
	    if(ConversionHelper.toInteger(newValue) == null)
	    {
	        throw new Exception("The input is not a valid number.");
	    }
	}

	
	
	
	
	
	
	/** Returns the format as a constructor parameter for the DecimalFormat class.
	 * 
	 * @return the format as a constructor parameter for the DecimalFormat class.
	 */
	public String getDecimalFormatPattern()
	{
		// No fraction digits when formatted: 2.6 would show as "3".
		return "#";
	}

	
	
	
	
	
	
	/** Returns the current value.
	 *  
	 *  @return the current value.
	 */
	public int intValue()
	{
		return this.value;
	}

	
	
	
	
	
	
	/** Sets a new value.
	 *  
	 *  @return true if the value really has been changed
	 */
	public boolean setIntValue(final int newValue)
	{
		// Storing the current value again returns false, so no change is reported.
		final boolean ret = this.value != newValue;
		this.value = newValue;
		return ret;
	}
}
