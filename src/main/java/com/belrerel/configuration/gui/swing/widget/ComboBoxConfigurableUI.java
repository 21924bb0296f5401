package com.belrerel.configuration.gui.swing.widget;

import com.belrerel.commons.assertion.Assertion;
import com.belrerel.configuration.gui.ConfigurableUI;
import com.belrerel.configuration.lang.ChoosableConfigurable;
import com.belrerel.configuration.lang.GUIConfigurable;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Combo box editor for a ChoosableConfigurable. It works on value objects only, since the GUI
 * string methods of choosable configurables throw.
 */
public class ComboBoxConfigurableUI implements ConfigurableUI
{
	private final ChoosableConfigurable<?> configurable;
	private final JComboBox widget;
	
	
	
	
	public ComboBoxConfigurableUI(final ChoosableConfigurable<?> configurable)
	{
		Assertion.assertNotNull(configurable, "configurable parameter must not be null!");
		this.configurable = configurable;
		
		//create the widget and define a tooltip
		this.widget = new JComboBox();
		// Not editable, so the selection is always one of the choices, or null when there are
		// none.
		widget.setEditable(false);
		widget.setToolTipText(configurable.getToolTipText());
		
		//fill the combobox with the complete list of elements
		for(Object object : configurable.getChoices())
		{
			widget.addItem(object);
		}
	}

	

	
	@Override
	public JComponent getWidget()
	{
		return this.widget;
	}

	
	public boolean isSpanWholeRow()
	{
		//false delegates the width to the grid
		return false;
	}
	
	
	@Override
	public void reset()
	{
		// A non-editable JComboBox ignores a value that is not among its items, so the previous
		// selection stays.
		this.widget.setSelectedItem(this.configurable.getValueObject());
	}


	
	@Override
	public void setConfigurableValue(final List<GUIConfigurable> changedConfigurables)
	{
		// setValueObject may throw ClassNotSupportedException, which passes straight to the
		// caller.
		if(this.configurable.setValueObject(this.widget.getSelectedItem()))
		{
			changedConfigurables.add(this.configurable);
		}
	}
	
	
	public void checkInput() throws Exception
	{
		//the configurable throws if the selected item is not valid
		this.configurable.checkValue(this.widget.getSelectedItem());
	}
}
