/*
 * Edits a NumberConfigurable in a JFormattedTextField whose NumberFormatter uses the
 * configurable's DecimalFormat pattern. Values travel as text: reset writes getGUIValueString,
 * setConfigurableValue passes the field's text to setGUIValueString, and checkInput passes that
 * same text to checkValue.
 */
package com.belrerel.configuration.gui.swing.widget;

import com.belrerel.commons.assertion.Assertion;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.lang.GUIConfigurable;
import com.belrerel.configuration.lang.NumberConfigurable;

import java.text.DecimalFormat;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.text.NumberFormatter;

public class NumberConfigurableUI implements ConfigurableUI 
{
    private final NumberConfigurable<? extends Number> configurable;
    private final JFormattedTextField textField;
    
    public NumberConfigurableUI(final NumberConfigurable<? extends Number> configurable) 
    {
        Assertion.assertNotNull(configurable, "configurable parameter must not be null!");
        this.configurable = configurable;
        
        // The pattern comes from the configurable: "#" for the integer and long implementations,
        // "#.#" for double. DecimalFormat throws IllegalArgumentException here if the pattern is
        // invalid.
        final DecimalFormat format = new DecimalFormat(configurable.getDecimalFormatPattern());
        final NumberFormatter formatter = new NumberFormatter(format);
        this.textField = new JFormattedTextField(formatter);
        this.textField.setToolTipText(configurable.getToolTipText());
    }
    

    
    public JComponent getWidget() 
    {
        return this.textField;
    }
    
    
    
    
    public void reset() 
    {
        this.textField.setText(this.configurable.getGUIValueString());
    }

    
    public void setConfigurableValue(final List<GUIConfigurable> changedConfigurables)
    {
        // getText returns the raw text rather than the formatter's committed value. For the
        // integer, long and double implementations, text that converts to null falls back to the
        // default value.
        if(this.configurable.setGUIValueString(this.textField.getText()))
        {
            changedConfigurables.add(this.configurable);
        }
    }
    
	
	public boolean isSpanWholeRow() 
	{
		return false;
	}
	
	
	public void checkInput() throws Exception
	{
		// For the shown number implementations, this throws when ConversionHelper cannot convert
		// the text and returns null.
		this.configurable.checkValue(this.textField.getText());
	}
}
