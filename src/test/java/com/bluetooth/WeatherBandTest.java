/*
 * Checks the weather band page. A status packet shows the frequency and highlights the channel key
 * the unit reports, and each channel key sends its number less one.
 */
package com.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.asaelectronics.paudapp.tablet.R;
import com.jalnovex.view.Title2TextView;

import org.junit.Test;

public class WeatherBandTest extends SourceLink {

	@Test
	public void weatherChannels() throws Exception {
		open("UM2 Marine");
		packet(0x50, 2, 0, 0);
		assertTrue(shown(R.id.layout_weather));
		assertEquals("WB", text(R.id.top_name));
		expect(0x52);
		status(4, 0, 3, 0, 0, 162550, 1, 0);
		assertEquals("162.550 MHz", Title2TextView.getText());
		assertTrue(selected(R.id.weather_wx3));
		status(4, 0, 0, 0, 0, 162550, 1, 0);
		assertFalse(selected(R.id.weather_wx3));

		// With that rule, WX1 sends 0 and WX7 sends 6.
		click(R.id.weather_wx1);
		expect(0x33, 0);
		click(R.id.weather_wx7);
		expect(0x33, 6);
	}
}
