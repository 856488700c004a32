package lib.widget.res.attrs;

import com.asaelectronics.paudapp.tablet.R;

/**
 * The styleable the title views read. Index 0 is the integer scroll speed, declared in
 * res/values/attrs.xml.
 */
public class StyleableAttrs {
	public static final int[] scroll = R.styleable.scroll;
}
