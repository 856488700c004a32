package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.BluetoothList;
import com.bluetooth.Constant;
import com.bluetooth.PacketHandler;
import com.bluetooth.adapter.FmPtyAdapter;
import com.bluetooth.adapter.Sirius2Adapter;

import java.util.ArrayList;
import java.util.Set;

/**
 * The preset lists, category lists and adapters are static, so every instance and the static
 * helpers share and overwrite the same state.
 */
@SuppressLint({ "ShowToast", "SimpleDateFormat" })
public class MainControlActivity extends Activity implements
		View.OnClickListener, View.OnLongClickListener,
		View.OnTouchListener {
	public static Drawable audio1Main3MoveDrawable = null;

	public static Drawable audio1Sub3MoveDrawable = null;

	public static Drawable audio1Main4MoveDrawable = null;

	public static Drawable audio1Sub4MoveDrawable = null;

	public static ArrayList<String> sirius2Items = new ArrayList<String>();

	public static ArrayList<String> allPresets = new ArrayList<String>();

	public static ArrayList<String> categoryItems = new ArrayList<String>();

	public static String[] ptyNames = { "Any", "News", "Information", "Sports",
			"Talk" };

	public static String[] rockCategories = { "Rock", "Classic Rock",
			"Adult Hits", "Soft Rock", "Top 40", };

	public static String[] countryCategories = { "Country", "Oldies", "Soft",
			"Nostalgia", "Jazz", };

	public static String[] classicalCategories = { "Classical", "R&B",
			"Soft R&B", "Language", "Relig. Music", };

	public static String[] religiousCategories = { "Relig. Talk",
			"Personality", "Public", "College", "Weather", };

	// The blank entries keep this group at five rows like the other groups.
	public static String[] emergencyCategories = { "Emrgncy Test",
			"Emergency!!", "", "", "", };

	public static FmPtyAdapter categoryAdapter;

	public static Sirius2Adapter navFeature;

	public static boolean enabled;

	boolean canOpenList = true;

	public boolean autoConnectEnabled = false;

	ArrayList<String> deviceAddresses;

	ArrayList<String> deviceNames;

	public static int currentMode;

	public static String currentTitle2 = "";

	// Every keypad button goes to this activity's onClick. Each id must exist in the current
	// content view, or findViewById returns null and the cast call fails.
	private void setSiriusListeners() {
		((Button) findViewById(R.id.sirius_ps_1))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_2))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_3))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_4))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_5))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_6))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_7))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_8))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_9))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_delete))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_0))
				.setOnClickListener(MainControlActivity.this);
		((Button) findViewById(R.id.sirius_ps_enter))
				.setOnClickListener(MainControlActivity.this);
	}

	private void setUsb1Listeners() {
		findViewById(R.id.usb1_intro).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_random).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_repeat).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_folder_left).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_folder_right).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_page_left).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_page_right).setOnClickListener(
				MainControlActivity.this);
	}

	private void setUsb1IpodListeners() {
		findViewById(R.id.usb1_ipod_folder_left).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_folder_right).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_return).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_random).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_repeat).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_page_left).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.usb1_ipod_page_right).setOnClickListener(
				MainControlActivity.this);
	}

	private void setWeatherListeners() {
		findViewById(R.id.weather_wx1).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx2).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx3).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx4).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx5).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx6).setOnClickListener(
				MainControlActivity.this);
		findViewById(R.id.weather_wx7).setOnClickListener(
				MainControlActivity.this);
	}

	// Pages allPresets into the five visible slots by Constant.count. Page p shows entries 5p to
	// 5p+4, so page 2 shows 10 to 14. Page 3 shows only 15 to 17 and blanks the last two slots.
	// allPresets needs at least 18 entries and sirius2Items at least five, or set/get throws. Any
	// count outside 0 to 3 leaves the slots unchanged.
	public static void updateVisiblePresets() {
		switch (Constant.count) {
		case 0:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i));
			}
			break;
		case 1:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i + 5));
			}
			break;
		case 2:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i + 10));
			}
			break;
		case 3:
			sirius2Items.set(0, allPresets.get(15));
			sirius2Items.set(1, allPresets.get(16));
			sirius2Items.set(2, allPresets.get(17));
			sirius2Items.set(3, "");
			sirius2Items.set(4, "");
			break;
		default:
			break;
		}
	}

	// Indexes 1 to 6 fill the list from the matching name array. Any other index leaves it empty.
	// categoryAdapter must be set before the call, since the selection is always reset to -1 and
	// the adapter refreshed.
	public static void loadCategory(int index) {
		categoryItems.clear();

		switch (index) {
		case 1:
			for (int i = 0; i < ptyNames.length; i++) {
				categoryItems.add(ptyNames[i]);
			}
			break;
		case 2:
			for (int i = 0; i < rockCategories.length; i++) {
				categoryItems.add(rockCategories[i]);
			}
			break;
		case 3:
			for (int i = 0; i < countryCategories.length; i++) {
				categoryItems.add(countryCategories[i]);
			}
			break;
		case 4:
			for (int i = 0; i < classicalCategories.length; i++) {
				categoryItems.add(classicalCategories[i]);
			}
			break;
		case 5:
			for (int i = 0; i < religiousCategories.length; i++) {
				categoryItems.add(religiousCategories[i]);
			}
			break;
		case 6:
			for (int i = 0; i < emergencyCategories.length; i++) {
				categoryItems.add(emergencyCategories[i]);
			}
			break;
		}

		categoryAdapter.setSelectedPosition(-1);
		categoryAdapter.notifyDataSetChanged();
	}

	// Width and height both scale with rect.height, so the view stays square. The left margin
	// scales with rect.width. For a 1000x600 rect, size 0.5 and left 0.1 give a 300x300 view with
	// a 100 px left margin. rect must carry pixel sizes, because MATCH_PARENT and WRAP_CONTENT are
	// negative constants.
	private void setSquareViewBounds(ViewGroup.LayoutParams rect, View v,
			float size, float left, float top) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.height * size);
		rlp.height = (int) (rect.height * size);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		v.setLayoutParams(rlp);

	}

	// Both sizes scale with rect.height, so x and y set the aspect ratio against the container
	// height, not its width.
	private void setViewSizeAndMargins(ViewGroup.LayoutParams rect, View v,
			float x, float y, float left, float top) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.height * x);
		rlp.height = (int) (rect.height * y);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		v.setLayoutParams(rlp);

	}

	// Unlike the height-based helpers, width here scales with rect.width.
	private void setLinearLayoutBounds(ViewGroup.LayoutParams rect,
			LinearLayout l, float x, float y, float left, float top) {

		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		llp.width = (int) (rect.width * x);
		llp.height = (int) (rect.height * y);
		llp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		l.setLayoutParams(llp);

	}

	private void setRelativeLayoutSquareBounds(ViewGroup.LayoutParams rect,
			RelativeLayout l, float y, float left, float top) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.height * y);
		rlp.height = (int) (rect.height * y);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		l.setLayoutParams(rlp);

	}

	// The top margin is rect.height minus bottom times the view's own height. With height 600 and
	// y 0.2, the view is 120 tall, and bottom 1 puts the top margin at 480, so the view ends at
	// the container's bottom edge.
	private void setRelativeLayoutBottomBounds(ViewGroup.LayoutParams rect,
			RelativeLayout l, float x, float y, float left, float bottom) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.width * x);
		rlp.height = (int) (rect.height * y);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height) - (int) (rlp.height * bottom), 0, 0);
		l.setLayoutParams(rlp);

	}

	// Rebuilds deviceNames and deviceAddresses from the bonded devices, so both lists must already
	// exist. The result is true whenever any device is bonded, even if no name matches, and false
	// only when none is bonded.
	private boolean collectBondedDevices(BluetoothAdapter mBluetoothAdapter) {

		deviceAddresses.clear();
		deviceNames.clear();

		Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

		if (pairedDevices.size() > 0) {
			for (BluetoothDevice device : pairedDevices) {
				String deviceName = device.getName();

				// Only keep paired devices whose names match the supported models
				if (deviceName.contains("PA4A") || deviceName.contains("pa4a")
						|| deviceName.contains("P1") || deviceName.contains("p1")
						|| deviceName.contains("UM1A") || deviceName.contains("um1a")
						|| deviceName.contains("UM2") || deviceName.contains("um2")) {

					// Holds the name of the last matching device in the set's iteration order.
					// updateAudioZoneLayout later checks it for "UM2".
					currentTitle2 = device.getName();
					deviceNames.add(device.getName());
					deviceAddresses.add(device.getAddress());
				}
			}

			return true;
		}

		return false;
	}

	// More than one match opens the chooser and turns off canOpenList and autoConnectEnabled. Zero
	// or one match turns autoConnectEnabled on. With no bonded devices, both flags stay as they
	// were.
	private void openDeviceList(BluetoothAdapter mBluetoothAdapter) {
		if (collectBondedDevices(mBluetoothAdapter)) {

			if (deviceAddresses != null && deviceAddresses.size() > 1) {

				Intent localIntent = new Intent(this, BluetoothList.class);
				// Only the names travel to the chooser. Their order lines up with deviceAddresses,
				// so a chosen position maps back to its address.
				localIntent.putStringArrayListExtra("BLUE", deviceNames);
				startActivity(localIntent);
				MainControlActivity.this.canOpenList = false;
				MainControlActivity.this.autoConnectEnabled = false;

			} else {

				MainControlActivity.this.autoConnectEnabled = true;
			}
		}
	}

	private void setViewRectMargins(ViewGroup.LayoutParams rect, View v,
			float x, float y, float left, float top) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.height * x);
		rlp.height = (int) (rect.height * y);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		v.setLayoutParams(rlp);

	}

	private void setRelativeLayoutBounds(ViewGroup.LayoutParams rect,
			RelativeLayout l, float x, float y, float left, float top) {

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.width = (int) (rect.width * x);
		rlp.height = (int) (rect.height * y);
		rlp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0, 0);
		l.setLayoutParams(rlp);

	}

	// Refills the visible slots the same way as updateVisiblePresets, then highlights the slot
	// whose item id equals Constant.lastIndex.
	public static void refreshPresetButtons() {
		switch (Constant.count) {
		case 0:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i));
			}
			break;
		case 1:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i + 5));
			}
			break;
		case 2:
			for (int i = 0; i < 5; i++) {
				sirius2Items.set(i, allPresets.get(i + 10));
			}
			break;
		case 3:
			sirius2Items.set(0, allPresets.get(15));
			sirius2Items.set(1, allPresets.get(16));
			sirius2Items.set(2, allPresets.get(17));
			sirius2Items.set(3, "");
			sirius2Items.set(4, "");
			break;
		default:
			break;
		}

		// The last page only holds three presets
		int max = 5;
		if (Constant.count == 3) {
			max = 3;
		}
		boolean chosen = false;
		for (int i = 0; i < max; i++) {
			if (PacketHandler.itemIds.size() > i) {
				// Slot i on page count maps to itemIds index 5*count+i, so count 2 and i 3 read
				// index 13. The first slot past the end of itemIds returns at once, before
				// notifyDataSetChanged is reached.
				if (5 * Constant.count + i >= PacketHandler.itemIds.size()) {
					return;
				}
				if (PacketHandler.itemIds.get(5 * Constant.count + i) == Constant.lastIndex) {
					navFeature.setSelectedPosition(i);
					chosen = true;
				} else {
					// Once a slot has matched, later slots that don't match leave the highlight in
					// place. With no match at all, the selection ends as -1.
					if (!chosen) {
						navFeature.setSelectedPosition(-1);
					}
				}
			} else {
				if (!chosen) {
					navFeature.setSelectedPosition(-1);
				}
			}
		}
		navFeature.notifyDataSetChanged();
	}

	// Zone 2 shows layout_audio_0, zone 0 shows layout_audio_1, and zone 1 shows layout_audio_2
	// with its scrollbar. Any other value changes nothing.
	private void updateAudioZoneLayout(int zoneNum) {
		switch (zoneNum) {
		case 2:
			((RelativeLayout) findViewById(R.id.layout_audio_0))
					.setVisibility(View.VISIBLE);
			((RelativeLayout) findViewById(R.id.layout_audio_1))
					.setVisibility(View.INVISIBLE);
			((LinearLayout) findViewById(R.id.layout_audio_2))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar_bg))
					.setVisibility(View.INVISIBLE);

			// The presets button keeps its current look for a "UM2" title. contains is
			// case-sensitive, so a title with only "um2" is still restyled.
			if (!MainControlActivity.currentTitle2.contains("UM2")) {
				((Button) findViewById(R.id.audio0_ZonePresets))
						.setTextColor(Color.WHITE);
				((Button) findViewById(R.id.audio0_ZonePresets))
						.setBackgroundResource(R.drawable.button_rm);
			}
			((Button) findViewById(R.id.audio0_ZoneControl))
					.setTextColor(Color.WHITE);
			((Button) findViewById(R.id.audio0_ZoneControl))
					.setBackgroundResource(R.drawable.button_rm);
			break;
		case 0:
			((RelativeLayout) findViewById(R.id.layout_audio_0))
					.setVisibility(View.INVISIBLE);
			((RelativeLayout) findViewById(R.id.layout_audio_1))
					.setVisibility(View.VISIBLE);
			((LinearLayout) findViewById(R.id.layout_audio_2))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar))
					.setVisibility(View.INVISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar_bg))
					.setVisibility(View.INVISIBLE);

			((Button) findViewById(R.id.audio1_ZoneControl))
					.setTextColor(Color.BLACK);
			((Button) findViewById(R.id.audio1_ZoneControl))
					.setBackgroundResource(R.drawable.button_rm_select);
			if (!MainControlActivity.currentTitle2.contains("UM2")) {
				((Button) findViewById(R.id.audio0_ZonePresets))
						.setTextColor(Color.WHITE);
				((Button) findViewById(R.id.audio0_ZonePresets))
						.setBackgroundResource(R.drawable.button_rm);
			}
			break;
		case 1:
			((RelativeLayout) findViewById(R.id.layout_audio_0))
					.setVisibility(View.INVISIBLE);
			((RelativeLayout) findViewById(R.id.layout_audio_1))
					.setVisibility(View.INVISIBLE);
			((LinearLayout) findViewById(R.id.layout_audio_2))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.audio2_scrollbar_bg))
					.setVisibility(View.VISIBLE);

			((Button) findViewById(R.id.audio1_ZoneControl))
					.setTextColor(Color.WHITE);
			((Button) findViewById(R.id.audio1_ZoneControl))
					.setBackgroundResource(R.drawable.button_rm);
			if (!MainControlActivity.currentTitle2.contains("UM2")) {
				((Button) findViewById(R.id.audio2_ZonePresets))
						.setTextColor(Color.BLACK);
				((Button) findViewById(R.id.audio2_ZonePresets))
						.setBackgroundResource(R.drawable.button_rm_select);
			}
			break;
		}
	}

	// These params suit only a view whose parent is a LinearLayout. The
	// RelativeLayout.LayoutParams helpers likewise need a RelativeLayout parent.
	private void setLinearViewBounds(ViewGroup.LayoutParams rect, View b,
			float x, float y, float left, float top) {

		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		llp.width = (int) (rect.height * x);
		llp.height = (int) (rect.height * y);
		llp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0,
				0);
		b.setLayoutParams(llp);

	}

	// Gives the RelativeLayout LinearLayout.LayoutParams, so it must sit directly inside a
	// LinearLayout.
	private void setLinearRelativeBounds(ViewGroup.LayoutParams rect,
			RelativeLayout b, float x, float y, float left, float top) {

		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		llp.width = (int) (rect.width * x);
		llp.height = (int) (rect.height * y);
		llp.setMargins((int) (rect.width * left), (int) (rect.height * top), 0,
				0);
		b.setLayoutParams(llp);

	}

}
