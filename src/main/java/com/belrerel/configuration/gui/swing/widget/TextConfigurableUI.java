/*
 * Edits a StringConfigurable in a single-line JTextField. reset copies getGUIValueString into the
 * field, and setConfigurableValue writes the text back, recording the configurable only when
 * setGUIValueString reports a change. checkInput hands the same text to checkValue, which throws
 * on invalid input.
 */
package com.belrerel.configuration.gui.swing.widget;

import com.belrerel.commons.assertion.Assertion;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.lang.GUIConfigurable;
import com.belrerel.configuration.lang.StringConfigurable;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTextField;

/** An implementation of ConfigurableUI for text inputs.
 *  
 * @see com.belrerel.configuration.gui.ConfigurableUI
 *
 */
public class TextConfigurableUI implements ConfigurableUI 
{
    /**
     * Typed as GUIConfigurable, so only the GUI string, check and listener methods are reachable
     * through it.
     */
    private final GUIConfigurable configurable;
    private final JTextField textField;
    
    
    public TextConfigurableUI(final StringConfigurable configurable) 
    {
        Assertion.assertNotNull(configurable, "configurable parameter must not be null!");
        this.configurable = configurable;
        
        this.textField = new JTextField();
        this.textField.setToolTipText(configurable.getToolTipText());
    }
    
    

    
    public JComponent getWidget()
    {
        return this.textField;
    }
    
    
    
    
    public void reset()
    {
        // Replaces any text already typed into the field.
        this.textField.setText(this.configurable.getGUIValueString());
    }

    
    public void setConfigurableValue(final List<GUIConfigurable> changedConfigurables)
    {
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
		// The text is checked exactly as entered, without trimming, matching what
		// setConfigurableValue would store.
		this.configurable.checkValue(this.textField.getText());
	}
}
