package com.bluetooth;

import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

/** Base of the source tests: the 0x52 tuner status, packets that end in text, long presses, list rows. */
public abstract class SourceLink extends UnitLink {

	/** 0x52: kind, band, preset, rds, pty or status, then the kHz or channel in four bytes, signal and code. */
	protected void status(int kind, int band, int preset, int rds, int pty, int value, int signal, int code) throws Exception {
		packet(0x52, kind, band, preset, rds, pty, value >>> 24, value >> 16 & 255, value >> 8 & 255, value & 255, 0, signal, code);
	}

	/** A packet of these bytes followed by the text. */
	protected void packet(String text, int... head) throws Exception {
		int[] p = Arrays.copyOf(head, head.length + text.length());
		for (int i = 0; i < text.length(); i++)
			p[head.length + i] = text.charAt(i);
		packet(p);
	}

	protected void longClick(int id) {
		activity.findViewById(id).performLongClick();
		idle(0);
	}

	/** Selected buttons and rows have black text. */
	protected boolean selected(TextView v) {
		return v.getCurrentTextColor() == Color.BLACK;
	}

	protected boolean selected(int id) {
		return selected((TextView) activity.findViewById(id));
	}

	/** The text view of row pos of a list, as its adapter draws it. */
	protected TextView row(int list, int text, int pos) {
		ListView lv = (ListView) activity.findViewById(list);
		return (TextView) lv.getAdapter().getView(pos, null, lv).findViewById(text);
	}
}
