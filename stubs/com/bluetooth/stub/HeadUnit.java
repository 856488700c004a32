package com.bluetooth.stub;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Test stand-in for the head unit, not a model of it: the far end of the RFCOMM link that the
 * app's CommandChannel opens under Robolectric (@Config(shadows = HeadUnit.class)). It hands the
 * test the frames the app writes and writes the packets the test gives it; it answers nothing.
 * Frames are F8, n, n payload bytes, FF. The waits run the main looper and give up after 5 s.
 */
@Implements(BluetoothDevice.class)
public class HeadUnit extends ShadowBluetoothDevice {
	private static volatile HeadUnit opened;
	private InputStream fromApp;
	private OutputStream toApp;

	@Implementation
	protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
		BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
		ShadowBluetoothSocket link = Shadow.extract(socket);
		fromApp = link.getOutputStreamSink();
		toApp = link.getInputStreamFeeder();
		opened = this;
		return socket;
	}

	/** The unit of the link the app opened since the last call. */
	public static HeadUnit take() throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (opened == null)
			idle(end);
		HeadUnit unit = opened;
		opened = null;
		return unit;
	}

	/** Sends one packet; payload[0] is its type. */
	public void send(int... payload) throws IOException {
		byte[] frame = new byte[payload.length + 3];
		frame[0] = (byte) 0xF8;
		frame[1] = (byte) payload.length;
		for (int i = 0; i < payload.length; i++)
			frame[i + 2] = (byte) payload[i];
		frame[frame.length - 1] = (byte) 0xFF;
		toApp.write(frame);
		toApp.flush();
	}

	/** Closes the unit's end: the app's reader then sees the link drop. */
	public void drop() throws IOException {
		toApp.close();
	}

	/** The payload of the next frame from the app (type first, bytes 0 to 255). */
	public int[] next() throws Exception {
		return next(-1);
	}

	/** The payload of the next frame of this type; other frames and the bare keep-alives 63 9C n are skipped. */
	public int[] next(int type) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		while (true) {
			int b = read(end);
			if (b == 0x63) {
				read(end);
				read(end);
			} else if (b == 0xF8) {
				int[] payload = new int[read(end)];
				for (int i = 0; i < payload.length; i++)
					payload[i] = read(end);
				read(end);
				if (type < 0 || payload[0] == type)
					return payload;
			}
		}
	}

	private int read(long end) throws Exception {
		while (fromApp.available() == 0)
			idle(end);
		return fromApp.read();
	}

	private static void idle(long end) throws InterruptedException {
		if (System.currentTimeMillis() > end)
			throw new AssertionError("head unit stand-in: nothing from the app within 5 s");
		ShadowLooper.idleMainLooper();
		Thread.sleep(5);
	}
}
