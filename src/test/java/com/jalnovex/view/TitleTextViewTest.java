package com.jalnovex.view;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The scrolling title views of the top bar. */
@RunWith(RobolectricTestRunner.class)
public class TitleTextViewTest {
	private static final String TITLE = "A title from the unit that is a good deal wider than the view that shows it";
	private final Context context = RuntimeEnvironment.getApplication();
	private final ArrayList<Float> lefts = new ArrayList<Float>();

	/** Notes where the scroll loop draws the text; true once the text starts again at the right edge. */
	private boolean drawn(float left) {
		lefts.add(left);
		return lefts.size() > 1000 || lefts.size() > 1 && left > lefts.get(lefts.size() - 2);
	}

	/** Lays the view out 40 px wide before it has text, as the top bar is before a source starts. */
	private void layout(View view) {
		view.measure(MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20, MeasureSpec.EXACTLY));
		lefts.clear();
	}

	/** The text scrolled until its right end, not its left, passed the view's left edge. */
	private void assertScrolledWhollyOut() {
		assertTrue(lefts.toString(), Collections.min(lefts) < -20);
	}

	@Test
	public void viewsMadeInCodeScrollALongTitleWhollyOutBeforeItStartsAgain() {
		Title2TextView two = new Title2TextView(context) {
			@Override
			public synchronized void draw(float left, float top) {
				Title2TextView.stopped = drawn(left);
			}
		};
		layout(two);
		Title2TextView.setText(TITLE);
		two.setTextSize(30);
		two.setSpeed(10);
		two.reset();
		Title2TextView.stopped = false;
		two.new ScrollRunnable().run();
		assertScrolledWhollyOut();

		Title3TextView three = new Title3TextView(context) {
			@Override
			public synchronized void draw(float left, float top) {
				Title3TextView.stopped = drawn(left);
			}
		};
		layout(three);
		Title3TextView.setText(TITLE);
		three.setTextSize(30);
		three.setSpeed(10);
		three.reset();
		Title3TextView.stopped = false;
		three.new ScrollRunnable().run();
		assertScrolledWhollyOut();
	}
}
