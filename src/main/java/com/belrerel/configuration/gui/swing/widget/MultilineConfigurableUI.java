/*
 * Edits a StringConfigurable in a multi-line JTextArea, moving text both ways through the
 * configurable's GUI value string. reset shows getGUIValueString, setConfigurableValue hands the
 * whole text back to setGUIValueString, and checkInput passes the same text to checkValue, which
 * signals invalid input by throwing.
 */
package com.belrerel.configuration.gui.swing.widget;

import com.belrerel.commons.assertion.Assertion;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.lang.GUIConfigurable;
import com.belrerel.configuration.lang.StringConfigurable;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTextArea;

/** An implementation of ConfigurableUI for multiline text inputs.
 *  
 * @see com.belrerel.configuration.gui.ConfigurableUI
 *
 */
public class MultilineConfigurableUI implements ConfigurableUI 
{
    /**
     * Typed as GUIConfigurable, so only the GUI string, check and listener methods can be reached
     * through it.
     */
    private final GUIConfigurable configurable;
    private final JTextArea textField;
    

    
    
    
    /** Creates a text area for the given string configurable.
     */
    public MultilineConfigurableUI(final StringConfigurable configurable) 
    {
        Assertion.assertNotNull(configurable, "configurable parameter must not be null!");
        this.configurable = configurable;
        
        this.textField = new JTextArea();
        this.textField.setToolTipText(configurable.getToolTipText());
    }
    
    

    
    public JComponent getWidget()
    {
        return this.textField;
    }
    
    
    
    
    public void reset()
    {
        // Replaces the whole text, including any edits that have not been applied yet.
        this.textField.setText(this.configurable.getGUIValueString());
    }

    
    public void setConfigurableValue(final List<GUIConfigurable> changedConfigurables)
    {
        // The configurable is recorded only when setGUIValueString reports a change, so identical
        // text adds nothing.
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
		// Gets the raw text exactly as typed, line breaks included, with no trimming.
		this.configurable.checkValue(this.textField.getText());
	}
}
