/*
 * Binds a BooleanConfigurable to a Swing check box. reset copies the stored value into the box,
 * and setConfigurableValue writes the box state back, adding the configurable to the caller's list
 * only when its value actually changed.
 */
package com.belrerel.configuration.gui.swing.widget;

import com.belrerel.commons.assertion.Assertion;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.lang.BooleanConfigurable;
import com.belrerel.configuration.lang.GUIConfigurable;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class CheckboxConfigurableUI implements ConfigurableUI
{
    private final BooleanConfigurable configurable;
    private final JCheckBox checkbox;
    
    public CheckboxConfigurableUI(final BooleanConfigurable configurable) 
    {
        Assertion.assertNotNull(configurable, "configurable paramter is null!");
        this.configurable = configurable;
        
        this.checkbox = new JCheckBox();
        this.checkbox.setText(configurable.getLabelText());
        this.checkbox.setToolTipText(configurable.getToolTipText());
    }

    
    public JComponent getWidget() 
    {
        return this.checkbox;
    }

    
    public void reset() 
    {
        // The constructor never selects the box, so until this runs the box shows unselected even
        // when the configurable is true.
        this.checkbox.setSelected(this.configurable.isTrue());
    }

    
    public void setConfigurableValue(final List<GUIConfigurable> changedConfigurables) 
    {
        // setValue reports whether the value differed: stored false with the box ticked gives
        // true, so only real changes are added.
        if(this.configurable.setValue(this.checkbox.isSelected()))
        {
            changedConfigurables.add(this.configurable);
        }
    }

	
	public boolean isSpanWholeRow() 
	{
		return true;
	}
    
	
	/**
	 * A check box can only be ticked or not, so there is no input to reject.
	 */
	public void checkInput() throws Exception
	{
		//nothing to do here
	}
}
