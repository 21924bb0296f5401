package com.belrerel.configuration.lang.impl;

import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.gui.swing.widget.ComboBoxConfigurableUI;
import com.belrerel.configuration.lang.ChoosableConfigurable;

/** Abstract ChoosableConfigurable implementation that handles basic functionality. The implementation does not (and
 *  can not) support the use of a guiValueString.
 *  
 *  @see ChoosableConfigurable
 *  @see Configurable
 *  
 */ 
public abstract class AbstractChoosableConfigurable<T> extends AbstractConfigurable<T> 
											           implements ChoosableConfigurable<T>
{
	/** Creates a new Configurable of type T with a given key, default value, label and tooltip.
	 * 
	 * @param key the non-null key for this configurable
	 * @param defaultValue the non-null default value for this configurable
	 * @param label the non-null label for this configurable
	 * @param tooltip the tooltip for this configurable
	 */	
	protected AbstractChoosableConfigurable(final String key, final T defaultValue, final String label, 
			                                final String tooltip)
	{
		super(key, defaultValue, label, tooltip);
		//choices are provided by the subclass
	}
	
	
	
	
	
	/**
	 * A combo box is used because the value is picked from the choices, not typed.
	 */
	public ConfigurableUI createConfigurableUI()
	{
		return new ComboBoxConfigurableUI(this);
	}
	
	
	
	//not supported in this configurable
	public final String getGUIValueString()
	{
		// Final, so subclasses cannot bring back string access; the combo box works on value
		// objects only.
		throw new RuntimeException("The method getGUIValueString must not be called!");
	}

	
	
	//not supported in this configurable
	public final boolean setGUIValueString(final String guiValueString)
	{
		// Final for the same reason. Any call throws, whether or not the string is null.
		throw new RuntimeException("The method setGUIValueString must not be called!");
	}
	
	
	
	
	
	/**
	 * Final and always throwing, since string input has no meaning here. checkValue(Object) is the
	 * check the combo box calls.
	 */
	public final void checkValue(final String newValue) throws Exception
	{
		throw new RuntimeException("Do not call this method.");
	}
	
	
	/**
	 * Accepts every object, null included. Subclasses override this to reject a selection.
	 */
	public void checkValue(final Object object) throws Exception
	{
		//do nothing
	}
}
