package com.belrerel.configuration.lang.impl;

import com.belrerel.commons.utility.ConversionHelper;

/** Implementation of a number configurable that holds a double primitive value.
 * 
 *  @see Configurable
 *
 */
public class DoubleConfigurableImpl extends AbstractNumberConfigurable<Double>
{
	/**
	 * Primitive storage. It is 0.0 until the constructor writes the default.
	 */
	private double value;
	
	
    /** Creates a new Configurable of type Double with a given key, label and tooltip and a default value of 0.
     * 
     * @param key the non-null key for this configurable
     * @param label the non-null label for this configurable
     * @param tooltip the tooltip for this configurable
     */
	public DoubleConfigurableImpl(final String key, final String label, final String tooltip)
	{
		// Delegates with a boxed 0 as the default.
		this(key, Double.valueOf(0), label, tooltip);
	}
	
	
	
	
	/** Creates a new Configurable of type Double with a given key, default value, label and tooltip.
     * 
     * @param key the non-null key for this configurable
     * @param defaultValue the non-null default value for this configurable
     * @param label the non-null label for this configurable
     * @param tooltip the tooltip for this configurable
     */
	public DoubleConfigurableImpl(final String key, final Double defaultValue, final String label, final String tooltip)
	{
		// The superclass rejects a null default. The following set copies it into the primitive,
		// and its change flag does not matter here.
		super(key, defaultValue, label, tooltip);
		
		//the default value needs to be written into the internal primitive value
		this.set(defaultValue);
	}
	
	
	
	
	
	
	/** Returns the actual value for this property.
	 *  
	 *  @return the actual value for this property.
	 *  @see Configurable
	 */
	public Double get()
	{
		return this.value;
	}
	
	
	
	
	
	
	/** Sets the given value. If the value is null, the default value is used.
	 *  
	 *  @param value the new value for the parameter 
	 *  @return true if the parameter changed its value ( new value != old value )
	 *  @see Configurable
	 */
	public boolean set(final Double value) throws NullPointerException
	{
		// null never throws here; it falls back to the default. With a default of 1.5, set(null)
		// stores 1.5.
		return this.setDoubleValue(value != null ? value.doubleValue() : this.getDefaultValue().doubleValue());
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
		return this.set(ConversionHelper.toDouble(saveValueString));
	}


	
	
	
	
	
	
	/** Returns the value as a String for the GUI. Just a redirect to getSaveValueString.
     * 
     *  @return the value as a String
     *  @see Configurable 
     */
	public String getGUIValueString()
	{
		// The GUI shows exactly the string that is saved, and setGUIValueString parses it the same
		// way.
		return this.getSaveValueString();
	}

	
	
	
	
	
	
	/** Takes in a reference to a string that is used to set the Configurable. Just analog to getGUIValueString() 
     *  it redirects to setSaveValueString.
     * 
     *  @return true if the value of the parameter really has been changed
     * 	@see Configurable
     */
	public boolean setGUIValueString(final String guiValueString)
	{
		return this.setSaveValueString(guiValueString);
	}

	
	
	
	
	
	
	/** Takes in a reference to a String and checks if that string can be converted into a number.
     * 
     * @param newValue the String representation of the value that is / would be configured by the GUIConfigurable
	 */
	public void checkValue(final String newValue) throws Exception
	{
		// Uses the same conversion as setSaveValueString, so text that passes here is stored as
		// parsed, not replaced by the default.
		if(ConversionHelper.toDouble(newValue) == null)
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
		// At most one fraction digit when formatted: 3.14 shows as "3.1".
		return "#.#";
	}

	
	
	
	
	
	
	/** Returns the current value.
	 *  
	 *  @return the current value.
	 */
	public double doubleValue()
	{
		return this.value;
	}

	
	
	
	
	
	
	/** Sets a new value.
	 *  
	 *  @return true if the value really has been changed
	 */
	public boolean setDoubleValue(final double newValue)
	{
		// Storing the current value again returns false, so no change is reported.
		final boolean ret = this.value != newValue;
		this.value = newValue;
		return ret;
	}
}
