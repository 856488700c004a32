package com.bluetooth;

import com.bluetooth.activity.ui.MainControlActivity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Encodes the commands for the head unit and sends each as one frame through
 * MainControlActivity.connectThread; nothing is sent while there is none.
 * Frame, both ways: F8, n, n payload bytes (1 to 255), FF. The payload starts with its type.
 * Request: the type alone; request N (11, 13, 50 to 62) is answered by packet type N.
 * Commands, opcode then arguments (hex; w = 2 bytes, d = 4 bytes, high byte first):
 * 01 n session start, 02 heartbeat, 03 keep the unit's input time-out alive
 * 20 power toggle, 21 power off, 22 mute toggle, 23 volume up, 24 volume down, 25 v set volume
 * 28 play/pause, 29 next, 2A previous, 2B seek forward, 2C seek back, 2D end seek, 2E end tune seek
 * 30 n AM: 0 autostore, 1 preset scan, 2-13 preset 1-12; 31 n FM: 0 store, 1 scan, 2 PTY, 3-20 preset 1-18;
 * 32 s store the current band's preset slot s (0-17),
 * 33 c weather channel 0-6, 34 p PTY category (0-23, 29-31)
 * 38 intro, 39 random, 3A repeat, 3B/3C folder -/+, 3D/3E page -/+, 3F parent, 40 d track, 41 d list row
 * 44 SiriusXM scan, 45 w channel, 46 w lock code, 47 confirm code, 48 info, 49 detail info,
 * 4A p recall preset p, 4B p store preset p (p 1-18), 4C n zone preset row 0-23
 * 68 EQ pop, 69 loudness, 6A alarm, 6B sleep, 6C x master level (x 0 up, 1 down),
 * 6D b boost band b, 6E b cut band b (0 balance, 1 fader, 2 bass, 3 mid, 4 rear), 6F z a zone z 0-3: a 0/1 main +/-, 9/10 sub +/-
 * 70 m source, m = its mode: 1 AM, 2 FM, 4 SiriusXM, 7 weather, 8 Bluetooth, 9 USB1, 11 USB2, 13/14 AUX 1/2
 * ControlTimerTask also writes the frame F8 02 FF 0C FF and the bare keep-alive 63 9C n itself.
 * One frame is out at a time: the unit answers each frame, and every packet lets the next one go.
 */
public class RadioController {
	// PTY names by code: 0 to 23, then codes 29 to 31 at 24 to 26.
	public static String[] ptyLabels = { "Any", "News", "Information", "Sports", "Talk", "Rock", "Classic Rock",
			"Adult Hits", "Soft Rock", "Top 40", "Country", "Oldies", "Soft", "Nostalgia", "Jazz", "Classical", "R&B",
			"Soft R&B", "Language", "Relig. Music", "Relig. Talk", "Personality", "Public", "College", "Weather",
			"Emrgncy Test", "Emergency!!" };
	// The first frame has gone out and waits for a packet from the unit; the others wait their turn.
	public final List<byte[]> pendingCommands = Collections.synchronizedList(new LinkedList<byte[]>());

	public static String toHex(int[] buf) {
		StringBuilder sb = new StringBuilder();
		for (int b : buf)
			sb.append(String.format("%02X ", b));
		return sb.toString().trim();
	}

	private void put(int... payload) {
		CommandChannel ch = MainControlActivity.connectThread;
		if (ch == null)
			return;
		byte[] frame = new byte[payload.length + 3];
		frame[0] = (byte) 0xF8;
		frame[1] = (byte) payload.length;
		for (int i = 0; i < payload.length; i++)
			frame[i + 2] = (byte) payload[i];
		frame[frame.length - 1] = (byte) 0xFF;
		synchronized (pendingCommands) {
			pendingCommands.add(frame);
			if (pendingCommands.size() == 1)
				ch.write(frame);
		}
	}

	// A packet came in: the frame that went out is done and the next one goes.
	public void handleDataReceived() {
		CommandChannel ch = MainControlActivity.connectThread;
		synchronized (pendingCommands) {
			if (!pendingCommands.isEmpty())
				pendingCommands.remove(0);
			if (ch != null && !pendingCommands.isEmpty())
				ch.write(pendingCommands.get(0));
		}
	}

	public void send(int type) {
		put(type);
	}
	public void sendStatusRequest(int type) {
		send(type);
	}
	public void startSession(int n) {
		put(0x01, n);
	}
	public void sendHeartbeat() {
		put(0x02);
	}
	public void resetTimeout() {
		put(0x03);
	}

	public void togglePower() {
		put(0x20);
	}
	public void powerOff() {
		put(0x21);
	}
	public void toggleMute() {
		put(0x22);
	}
	public void volumeUp() {
		put(0x23);
	}
	public void volumeDown() {
		put(0x24);
	}
	public void setVolume(int volume) {
		put(0x25, volume);
	}
	public void playPause() {
		put(0x28);
	}
	public void seekNext() {
		put(0x29);
	}
	public void seekPrevious() {
		put(0x2A);
	}
	public void seekForward() {
		put(0x2B);
	}
	public void seekBackward() {
		put(0x2C);
	}
	public void endSeek() {
		put(0x2D);
	}
	public void endTuneSeek() {
		put(0x2E);
	}

	public void sendAmCommand(int n) {
		put(0x30, n);
	}
	public void sendFmCommand(int n) {
		put(0x31, n);
	}
	public void storePreset(int slot) {
		put(0x32, slot);
	}
	public void selectWeatherChannel(int channel) {
		put(0x33, channel);
	}
	public void selectCategory(int pty) {
		put(0x34, pty);
	}

	public void toggleIntro() {
		put(0x38);
	}
	public void toggleRandom() {
		put(0x39);
	}
	public void toggleRepeat() {
		put(0x3A);
	}
	public void previousFolder() {
		put(0x3B);
	}
	public void nextFolder() {
		put(0x3C);
	}
	public void previousPage() {
		put(0x3D);
	}
	public void nextPage() {
		put(0x3E);
	}
	public void returnToParent() {
		put(0x3F);
	}
	public void selectTrack(int item) {
		put(0x40, item >>> 24, item >> 16 & 255, item >> 8 & 255, item & 255);
	}
	public void selectPageItem(int item) {
		put(0x41, item >>> 24, item >> 16 & 255, item >> 8 & 255, item & 255);
	}

	public void scan() {
		put(0x44);
	}
	public void selectChannel(int channel) {
		put(0x45, channel >> 8 & 255, channel & 255);
	}
	public void tuneDirectChannel(int code) {
		put(0x46, code >> 8 & 255, code & 255);
	}
	public void confirmDirectEntry() {
		put(0x47);
	}
	public void requestInfo() {
		put(0x48);
	}
	public void requestDetailInfo() {
		put(0x49);
	}
	// selectPreset gets 0 to 17, setPreset 1 to 18: both go out as 1 to 18.
	public void selectPreset(int index) {
		put(0x4A, index + 1);
	}
	public void setPreset(int preset) {
		put(0x4B, preset);
	}
	public void selectStation(int row) {
		put(0x4C, row);
	}

	public void toggleEqualizerPop() {
		put(0x68);
	}
	public void toggleLoudness() {
		put(0x69);
	}
	public void toggleAlarm() {
		put(0x6A);
	}
	public void toggleSleep() {
		put(0x6B);
	}
	public void stepMasterLevel(int down) {
		put(0x6C, down);
	}
	public void boostBand(int band) {
		put(0x6D, band);
	}
	public void cutBand(int band) {
		put(0x6E, band);
	}
	public void adjustZoneLevel(int zone, int action) {
		put(0x6F, zone, action);
	}

	public void switchToAm() {
		put(0x70, 1);
	}
	public void switchToFm() {
		put(0x70, 2);
	}
	public void switchToSirius() {
		put(0x70, 4);
	}
	public void switchToWeather() {
		put(0x70, 7);
	}
	public void switchToBluetooth() {
		put(0x70, 8);
	}
	public void switchToUsb1() {
		put(0x70, 9);
	}
	public void switchToUsb2() {
		put(0x70, 11);
	}
	public void switchToAux1() {
		put(0x70, 13);
	}
	public void switchToAux2() {
		put(0x70, 14);
	}
}
