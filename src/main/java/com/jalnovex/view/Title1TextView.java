/*
 * Draws one line of white text on a transparent surface that sits above the window: centred when
 * it is narrower than the view, otherwise scrolled from right to left. A background loop started
 * in surfaceCreated and stopped in surfaceDestroyed keeps redrawing the text and advancing offset.
 * hide, show, startScroll, stopScroll, setSpeed and setTextSize only change fields or the paint
 * that this loop reads. Call setText and then reset or updateText, because only updateText
 * recomputes the text width and baseline used for positioning.
 */
package com.jalnovex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Process;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.asaelectronics.paudapp.tablet.R;
import com.bluetooth.Constant;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressLint("Recycle")
public class Title1TextView extends SurfaceView implements
        android.view.SurfaceHolder.Callback {
    private SurfaceHolder holder = null;
    private Paint paint = null;
    private float textWidth = 0.0f;
    /**
     * This is how many pixels offset grows per frame. It is 3 unless the layout sets scroll_speed.
     */
    private int speed = 3;
    private float textSize = Constant.titleViewTextSize;
    private int textColor = Color.WHITE;

    private int viewWidth = 0;
    private int viewHeight = 0;
    private float measuredTextWidth = 0.0f;
    private float offset = 0.0f;
    private float baseline = 0.0f;

    /**
     * This is the offset at which the text has fully left the left edge. For example, an 800 px
     * view plus 1000 px of text gives 1800.
     */
    private float scrollLimit = 0.0f;

    boolean visible = true;
    boolean scrolling = true;
    /**
     * The flag is static, so every instance's scroll loop checks the same flag.
     */
    public static boolean stopped = false;

    private ScheduledExecutorService scheduler;
    private static String text = "";
    private Typeface typeface;

    public Title1TextView(Context context) {
        this(context, null);
    }

    public Title1TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/helveticamedium.ttf");
        holder = this.getHolder();
        holder.addCallback(this);
        paint = new Paint();

        speed = getContext().obtainStyledAttributes(attrs, R.styleable.scroll)
                .getInteger(R.styleable.scroll_speed, speed);
        // This resets the static text that all instances share, so setText has to be called after
        // the view is built.
        text = "";
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);

        // The surface goes above the window and gets an alpha channel, so cleared pixels show the
        // window content behind it.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    public static String getText() {
        return text;
    }

    public static void setText(String text) {
        Title1TextView.text = text;
    }

    public void hide() {
        visible = false;
    }

    public synchronized void draw(float left, float top) {
        Canvas canvas = holder.lockCanvas(null);
        // There is no canvas while the surface is not valid, so nothing is drawn.
        if (canvas == null) {
            return;
        }
        // This wipes the previous frame to transparent. While visible is false the frame stays
        // empty, which is how hide takes effect.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (visible) {
            paint.setAntiAlias(true); // 清晰
            if (paint != null) {
                paint.setTextSize(textSize);
            }
            canvas.drawText(text, left, top, paint);
        }
        if (canvas != null) {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    public void show() {
        visible = true;
    }

    public void reset() {
        updateText();
        resetScroll();
    }

    public void updateText() {
        paint.setTextSize(textSize);
        textWidth = paint.measureText(text);
        // The text may have changed since onMeasure, so the scroll runs until this one has left.
        scrollLimit = viewWidth + textWidth;
        // This centres the glyph box vertically; ascent is negative. For example, height 60,
        // ascent -28 and descent 7 give (60 - 7 + 28) / 2 = 40.5.
        baseline = (viewHeight - paint.getFontMetrics().descent - paint
                .getFontMetrics().ascent) / 2;
    }

    public void resetScroll() {
        offset = 0.0f;
    }

    public void startScroll() {
        scrolling = true;
    }

    public void stopScroll() {
        scrolling = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        measuredTextWidth = paint.measureText(text);
        scrollLimit = viewWidth + measuredTextWidth;
    }

    /**
     * Values 0 to 10 inclusive are accepted. With 0, offset stops advancing and scrolling text
     * stays where it is.
     */
    public void setSpeed(int speed) {
        if (speed > 10 || speed < 0) {
            throw new IllegalArgumentException(
                    "Speed was invalid integer, it must between 0 and 10");
        } else {
            this.speed = speed;
        }
    }

    public void setTextSize(float textSz) {
        textSize = textSz;
        if (paint != null) {
            paint.setTextSize(textSize);
        }
    }

    /**
     * One run keeps drawing until stopped is set or scrolling is off. The executor then starts it
     * again on its schedule, never overlapping a previous run.
     */
    class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
            while (!stopped) {
                // Narrower text is centred, e.g. 300 px in 800 px is drawn at x = 250, with an
                // extra 200 ms pause. Offset still advances but is not used here.
                if (textWidth < viewWidth) {
                    Title1TextView.this.draw((viewWidth - textWidth) / 2,
                            baseline);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With offset 0 the text starts at the right edge. At offset 1800 its left is
                    // 800 - 1800 = -1000, fully off screen.
                    Title1TextView.this.draw(viewWidth - offset, baseline);
                }
                if (scrolling) {
                    // At speed 3, offset reaches 1803 after 601 steps, passes 1800 and wraps to 0.
                    offset += speed;
                    if (offset > scrollLimit) {
                        offset = 0.0f;
                    }

                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With scrolling off, the frame just drawn is cleared and run returns. Each
                    // later scheduled run repeats one draw and clear until startScroll.
                    Canvas canvas = holder.lockCanvas();
                    if (canvas != null) {
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        holder.unlockCanvasAndPost(canvas);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder arg0) {
        stopped = false;

        // A new executor is made for each surface. The first run comes after 1 s, and later runs
        // 10 ms after the previous start, or as soon as it returns if it took longer.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new ScrollRunnable(), 1000, 10,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {
        // The running loop ends at its next check, and shutdown stops further scheduled runs.
        stopped = true;
        scheduler.shutdown();
    }
}
