package com.bluetooth.activity.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asaelectronics.paudapp.tablet.R;

/**
 * Activity that sizes every control panel at runtime by passing numeric factors, mostly below 1,
 * to the set*Bounds and setViewRectMargins helpers. It handles clicks, long clicks and touches
 * itself. Each layout method needs its panel's views in the current content view: findViewById
 * returns null for an id that is not there, and a cast throws if the view is of another type.
 */
@SuppressLint({"SimpleDateFormat", "ShowToast"})
public class MainControlActivity extends Activity
        implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    // Public and static, so one value is shared by every instance of this activity and by any
    // class that reads it.
    public static int currentMode;
    // 当前模式
    public static ImageView audio1Main2MoveView;
    private ImageView audioSelectView;
    private ImageView infoSelectView;
    private ImageView audioPanelImage;
    public static ImageView audio1Main1MoveView;
    public static ImageView audio1Sub1MoveView;
    public static ImageView audio0Move1View;
    public static ImageView audio0Move2View;
    public static ImageView audio0Move3View;
    public static ImageView audio0Move4View;
    public static ImageView audio0Move5View;

    // Starts at 1600 unless reassigned. layoutUsbIpodControls turns it into the hits text size, so
    // 1600 gives 16.
    public static int screenHeight = 1600;

    // One instance is passed to every layout helper call below. Nothing in these methods assigns
    // it, so it holds whatever value it has when they run.
    ViewGroup.LayoutParams layoutParams;

    public static boolean enabled = false;

    /*********************************************************
     * Panel_Sirius_1
     ********************************************************/
    private void layoutSirius1Controls() {
        /**********************************************
         * Main Menu
         **********************************************/
        Button mainSirius1Categories = (Button) this.findViewById(R.id.sirius1_categories);
        // The four menu buttons share the first two factors and differ only in the third. It
        // climbs in equal steps of 0.07291666667: 0.0729, 0.1458, 0.2188 and 0.2917. To add a
        // button, continue the step.
        setViewRectMargins(layoutParams, mainSirius1Categories, .10F, 0.05F, 0.07291666667F, 0F);

        Button mainSirius1Presets = (Button) this.findViewById(R.id.sirius1_presets);
        setViewRectMargins(layoutParams, mainSirius1Presets, .10F, 0.05F, 0.14583333333F, 0F);

        Button mainSirius1Scan = (Button) this.findViewById(R.id.sirius1_scan);
        setViewRectMargins(layoutParams, mainSirius1Scan, .10F, 0.05F, 0.21875F, 0F);

        Button mainSirius1Direct = (Button) this.findViewById(R.id.sirius1_direct);
        setViewRectMargins(layoutParams, mainSirius1Direct, .10F, 0.05F, 0.29166666667F, 0F);

        /**********************************************
         * Title bar
         **********************************************/
        LinearLayout mainSirius1L1 = (LinearLayout) this.findViewById(R.id.sirius1_L1);
        // Title bar row. Every Sirius, USB and iPod panel uses the same 0.71 by 0.05 factors.
        setLinearLayoutBounds(layoutParams, mainSirius1L1, 0.71F, 0.05F, 0.0F, 0.08F);

        RelativeLayout mainSirius1RL = (RelativeLayout) this.findViewById(R.id.sirius1_RL);
        // This RelativeLayout goes through setLinearRelativeBounds. usb_ipod_RL uses
        // setRelativeLayoutBounds instead.
        setLinearRelativeBounds(layoutParams, mainSirius1RL, 0.209375F, 0.05F, 0F, 0F);

        ImageButton mainSirius1FolderLeft = (ImageButton) this
                .findViewById(R.id.sirius1_folder_left);
        // The left and right arrow buttons take the same 0.05 size and differ only in the second
        // factor, 0.0025 against 0.18. The same pair appears for the folder and page arrows of
        // every panel.
        setSquareViewBounds(layoutParams, mainSirius1FolderLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton mainSirius1FolderRight = (ImageButton) this
                .findViewById(R.id.sirius1_folder_right);
        setSquareViewBounds(layoutParams, mainSirius1FolderRight, 0.05F, 0.18F, 0.0F);

        /**********************************************
         * Songtitle portion
         *********************************************/
        Button Sirius1Audio = (Button) this.findViewById(R.id.sirius1_audio);
        setLinearViewBounds(layoutParams, Sirius1Audio, 0.1F, 0.05F, 0.00625F, 0F);

        Button Sirius1Video = (Button) this.findViewById(R.id.sirius1_video);
        // Unlike its neighbours, the video button takes 0.00980392157 as its third factor, not
        // 0.00625 or 0.01.
        setLinearViewBounds(layoutParams, Sirius1Video, 0.1F, 0.05F, 0.00980392157F, 0F);

        Button Sirius1Info = (Button) this.findViewById(R.id.sirius1_info);
        setLinearViewBounds(layoutParams, Sirius1Info, 0.1F, 0.05F, 0.01F, 0F);

        /**********************************************
         * List view
         *********************************************/
        ListView listSirius1 = (ListView) this.findViewById(R.id.listView_sirius1);
        // The list takes 0.68333333333333 by 0.33. The iPod panel shortens this to 0.325 to make
        // room for its hits row.
        setLinearViewBounds(layoutParams, listSirius1, 0.68333333333333F, 0.33F, 0F, 0.0125F);

        /**********************************************
         * Scroll option
         **********************************************/
        LinearLayout scrollSirius1L2 = (LinearLayout) this
                .findViewById(R.id.layout_sirius1_L2);
        setLinearLayoutBounds(layoutParams, scrollSirius1L2, 0.209375F, 0.05F, 0.0F, 0.00375F);

        ImageButton sirius1PageLeft = (ImageButton) this.findViewById(R.id.sirius1_page_left);
        setSquareViewBounds(layoutParams, sirius1PageLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton sirius1PageRight = (ImageButton) this.findViewById(R.id.sirius1_page_right);
        setSquareViewBounds(layoutParams, sirius1PageRight, 0.05F, 0.18F, 0.0F);
    }

    /*********************************************************
     * Panel_Sirius_2
     ********************************************************/
    private void layoutSirius2Controls() {
        /**********************************************
         * Main menu
         **********************************************/
        Button mainSirius2Categories = (Button) this.findViewById(R.id.sirius2_categories);
        // Sirius 2 repeats every Sirius 1 factor. Change both panels together if they are to keep
        // matching.
        setViewRectMargins(layoutParams, mainSirius2Categories, .10F, 0.05F, 0.07291666667F, 0F);

        Button mainSirius2Presets = (Button) this.findViewById(R.id.sirius2_presets);
        setViewRectMargins(layoutParams, mainSirius2Presets, .10F, 0.05F, 0.14583333333F, 0F);

        Button mainSirius2Scan = (Button) this.findViewById(R.id.sirius2_scan);
        setViewRectMargins(layoutParams, mainSirius2Scan, .10F, 0.05F, 0.21875F, 0F);

        Button mainSirius2Direct = (Button) this.findViewById(R.id.sirius2_direct);
        setViewRectMargins(layoutParams, mainSirius2Direct, .10F, 0.05F, 0.29166666667F, 0F);

        /**********************************************
         * Title bar
         **********************************************/
        LinearLayout mainSirius2L1 = (LinearLayout) this.findViewById(R.id.sirius2_L1);
        setLinearLayoutBounds(layoutParams, mainSirius2L1, 0.71F, 0.05F, 0.0F, 0.08F);

        RelativeLayout mainSirius2RL = (RelativeLayout) this.findViewById(R.id.sirius2_RL);
        setLinearRelativeBounds(layoutParams, mainSirius2RL, 0.209375F, 0.05F, 0F, 0F);

        ImageButton mainSirius2FolderLeft = (ImageButton) this
                .findViewById(R.id.sirius2_folder_left);
        setSquareViewBounds(layoutParams, mainSirius2FolderLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton mainSirius2FolderRigth = (ImageButton) this
                .findViewById(R.id.sirius2_folder_right);
        setSquareViewBounds(layoutParams, mainSirius2FolderRigth, 0.05F, 0.18F, 0.0F);

        /**********************************************
         * Songtitle portion
         *********************************************/
        Button Sirius2Audio = (Button) this.findViewById(R.id.sirius2_audio);
        setLinearViewBounds(layoutParams, Sirius2Audio, 0.1F, 0.05F, 0.00625F, 0F);

        Button Sirius2Video = (Button) this.findViewById(R.id.sirius2_video);
        setLinearViewBounds(layoutParams, Sirius2Video, 0.1F, 0.05F, 0.00980392157F, 0F);

        Button Sirius2Info = (Button) this.findViewById(R.id.sirius2_info);
        setLinearViewBounds(layoutParams, Sirius2Info, .10F, 0.05F, 0.01F, 0F);

        /**********************************************
         * List view
         *********************************************/
        ListView listSirius2 = (ListView) this.findViewById(R.id.listView_sirius2);
        setLinearViewBounds(layoutParams, listSirius2, 0.68333333333333F, 0.33F, 0F, 0.0125F);

        /**********************************************
         * Scroll option
         **********************************************/
        LinearLayout scrollSirius2L2 = (LinearLayout) this
                .findViewById(R.id.layout_sirius2_L2);
        setLinearLayoutBounds(layoutParams, scrollSirius2L2, 0.209375F, 0.05F, 0.0F, 0.00375F);

        ImageButton sirius2PageLeft = (ImageButton) this.findViewById(R.id.sirius2_page_left);
        setSquareViewBounds(layoutParams, sirius2PageLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton sirius2PageRight = (ImageButton) this.findViewById(R.id.sirius2_page_right);
        setSquareViewBounds(layoutParams, sirius2PageRight, 0.05F, 0.18F, 0.0F);
    }

    /*********************************************************
     * Panel_Sirius_Presets
     ********************************************************/
    private void layoutSiriusPresetControls() {

        LinearLayout pod = (LinearLayout) this.findViewById(R.id.sirius_ps_Ly);
        // Outer container of the preset keypad. The rows inside it each take 0.33125 as their
        // first factor.
        setLinearLayoutBounds(layoutParams, pod, 0.23125F, 0.41666666667F, 0.096875F, 0F);

        TextView psChannel = (TextView) this.findViewById(R.id.sirius_ps_text_channel);
        // The channel and code lines both take a first factor of 1F, the only factor of 1 in this
        // class.
        setLinearViewBounds(layoutParams, psChannel, 1F, 0.0333333333F, 0F, 0.00937500F);

        TextView psCode = (TextView) this.findViewById(R.id.sirius_ps_text_code);
        setLinearViewBounds(layoutParams, psCode, 1F, 0.0333333333F, 0F, 0F);

        RelativeLayout psL1 = (RelativeLayout) this.findViewById(R.id.sirius_ps_L1);
        setLinearRelativeBounds(layoutParams, psL1, 0.33125F, 0.05F, 0.00390625F, 0.0F);

        ImageView psDirectBkGround = (ImageView) this.findViewById(R.id.sirius_ps_direct_bg);
        setViewRectMargins(layoutParams, psDirectBkGround, 0.33125F, 0.05F, 0.0078125F, 0F);

        TextView psDirectText = (TextView) this.findViewById(R.id.sirius_ps_direct_tx);
        setViewRectMargins(layoutParams, psDirectText, 0.33125F, 0.05F, 0.0F, 0F);

        LinearLayout psL2 = (LinearLayout) this.findViewById(R.id.sirius_ps_L2);
        // Keypad rows L2 to L4 each hold three buttons with identical factors. Only the row's last
        // factor changes: 0.01666666667 for L2 and L3, 0.015 for L4.
        setLinearLayoutBounds(layoutParams, psL2, 0.33125F, 0.05F, 0.00390625F, 0.01666666667F);
        Button psButton1 = (Button) this.findViewById(R.id.sirius_ps_1);
        setLinearViewBounds(layoutParams, psButton1, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton2 = (Button) this.findViewById(R.id.sirius_ps_2);
        setLinearViewBounds(layoutParams, psButton2, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton3 = (Button) this.findViewById(R.id.sirius_ps_3);
        setLinearViewBounds(layoutParams, psButton3, 0.1F, 0.05F, 0.01F, 0F);

        LinearLayout psL3 = (LinearLayout) this.findViewById(R.id.sirius_ps_L3);
        setLinearLayoutBounds(layoutParams, psL3, 0.33125F, 0.05F, 0.00390625F, 0.01666666667F);
        Button psButton4 = (Button) this.findViewById(R.id.sirius_ps_4);
        setLinearViewBounds(layoutParams, psButton4, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton5 = (Button) this.findViewById(R.id.sirius_ps_5);
        setLinearViewBounds(layoutParams, psButton5, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton6 = (Button) this.findViewById(R.id.sirius_ps_6);
        setLinearViewBounds(layoutParams, psButton6, 0.1F, 0.05F, 0.01F, 0F);

        LinearLayout psL4 = (LinearLayout) this.findViewById(R.id.sirius_ps_L4);
        setLinearLayoutBounds(layoutParams, psL4, 0.33125F, 0.05F, 0.00390625F, 0.015F);
        Button psButton7 = (Button) this.findViewById(R.id.sirius_ps_7);
        setLinearViewBounds(layoutParams, psButton7, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton8 = (Button) this.findViewById(R.id.sirius_ps_8);
        setLinearViewBounds(layoutParams, psButton8, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton9 = (Button) this.findViewById(R.id.sirius_ps_9);
        setLinearViewBounds(layoutParams, psButton9, 0.1F, 0.05F, 0.01F, 0F);

        LinearLayout psL5 = (LinearLayout) this.findViewById(R.id.sirius_ps_L5);
        // The bottom row (delete, 0, enter) is taller than the others, 0.05555555556 against 0.05.
        setLinearLayoutBounds(layoutParams, psL5, 0.33125F, 0.05555555556F, 0.00390625F, 0.01F);
        Button psButtonDelete = (Button) this.findViewById(R.id.sirius_ps_delete);
        setLinearViewBounds(layoutParams, psButtonDelete, 0.1F, 0.05F, 0.01F, 0F);
        Button psButton0 = (Button) this.findViewById(R.id.sirius_ps_0);
        // Only the 0 key has a non-zero last factor, 0.00125.
        setLinearViewBounds(layoutParams, psButton0, 0.1F, 0.05F, 0.01F, 0.00125F);
        Button psButtonEnter = (Button) this.findViewById(R.id.sirius_ps_enter);
        setLinearViewBounds(layoutParams, psButtonEnter, 0.1F, 0.05F, 0.01F, 0F);
    }

    /*********************************************************
     * Panel_Usb_1
     ********************************************************/
    private void layoutUsb1Controls() {
        Button usb1_Main_Intro = (Button) this.findViewById(R.id.usb1_intro);
        // Intro, random and repeat use the same 0.07291666667 step as the Sirius menu, starting at
        // 0.10833333333. That gives 0.1083, 0.1813 and 0.2542.
        setViewRectMargins(layoutParams, usb1_Main_Intro, 0.1F, 0.05F, 0.10833333333F, 0F);

        Button usb1_Main_Random = (Button) this.findViewById(R.id.usb1_random);
        setViewRectMargins(layoutParams, usb1_Main_Random, 0.1F, 0.05F, 0.18125F, 0F);

        Button usb1_Main_Repeat = (Button) this.findViewById(R.id.usb1_repeat);
        setViewRectMargins(layoutParams, usb1_Main_Repeat, 0.1F, 0.05F, 0.25416666667F, 0F);

        LinearLayout usb1_L1 = (LinearLayout) this.findViewById(R.id.usb1_L1);
        setLinearLayoutBounds(layoutParams, usb1_L1, 0.71F, 0.05F, 0.0F, 0.08F);

        RelativeLayout usb1_RL = (RelativeLayout) this.findViewById(R.id.usb1_RL);
        setLinearRelativeBounds(layoutParams, usb1_RL, 0.209375F, 0.05F, 0F, 0F);

        TextView listText = (TextView) this.findViewById(R.id.usb1_Albums);
        // The albums label has no counterpart in layoutUsb2Controls.
        setViewRectMargins(layoutParams, listText, 0.24375F, 0.05F, 0.03125F, 0F);

        ImageButton usb1FolderLeft = (ImageButton) this.findViewById(R.id.usb1_folder_left);
        setSquareViewBounds(layoutParams, usb1FolderLeft, 0.05F, 0.0025F, 0.0F);

        ImageButton usb1FolderRight = (ImageButton) this.findViewById(R.id.usb1_folder_right);
        setSquareViewBounds(layoutParams, usb1FolderRight, 0.05F, 0.18F, 0.0F);

        ListView listUsb = (ListView) this.findViewById(R.id.listView_usb1);
        setLinearViewBounds(layoutParams, listUsb, 0.68333333333333F, 0.33F, 0F, 0.0125F);

        LinearLayout usb1ScrollL2 = (LinearLayout) this.findViewById(R.id.layout_USB1_L2);
        setLinearLayoutBounds(layoutParams, usb1ScrollL2, 0.209375F, 0.05F, 0F, 0.00375F);

        ImageButton usb1PageLeft = (ImageButton) this.findViewById(R.id.usb1_page_left);
        setSquareViewBounds(layoutParams, usb1PageLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton usb1PageRight = (ImageButton) this.findViewById(R.id.usb1_page_right);
        setSquareViewBounds(layoutParams, usb1PageRight, 0.05F, 0.18F, 0.0F);
    }

    /*********************************************************
     * Panel_Usb_2
     ********************************************************/
    private void layoutUsb2Controls() {
        Button usb2_Main_Intro = (Button) this.findViewById(R.id.usb2_intro);
        setViewRectMargins(layoutParams, usb2_Main_Intro, 0.1F, 0.05F, 0.10833333333F, 0F);

        Button usb2_Main_Random = (Button) this.findViewById(R.id.usb2_random);
        setViewRectMargins(layoutParams, usb2_Main_Random, 0.1F, 0.05F, 0.18125F, 0F);

        Button usb2_Main_Repeat = (Button) this.findViewById(R.id.usb2_repeat);
        setViewRectMargins(layoutParams, usb2_Main_Repeat, .10F, 0.05F, 0.25416666667F, 0F);

        LinearLayout usb2_L1 = (LinearLayout) this.findViewById(R.id.usb2_L1);
        setLinearLayoutBounds(layoutParams, usb2_L1, 0.71F, 0.05F, 0.0F, 0.08F);

        RelativeLayout usb2_RL = (RelativeLayout) this.findViewById(R.id.usb2_RL);
        setLinearRelativeBounds(layoutParams, usb2_RL, 0.209375F, 0.05F, 0F, 0F);

        ImageButton usb2FolderLeft = (ImageButton) this.findViewById(R.id.usb2_folder_left);
        setSquareViewBounds(layoutParams, usb2FolderLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton usb2FolderRight = (ImageButton) this.findViewById(R.id.usb2_folder_right);
        setSquareViewBounds(layoutParams, usb2FolderRight, 0.05F, 0.18F, 0.0F);

        ListView listUsb = (ListView) this.findViewById(R.id.listView_usb2);
        setLinearViewBounds(layoutParams, listUsb, 0.68333333333333F, 0.33F, 0F, 0.0125F);

        LinearLayout usb2ScrollL2 = (LinearLayout) this.findViewById(R.id.layout_USB2_L2);
        setLinearLayoutBounds(layoutParams, usb2ScrollL2, 0.209375F, 0.05F, 0F, 0.00375F);

        ImageButton usb2PageLeft = (ImageButton) this.findViewById(R.id.usb2_page_left);
        setSquareViewBounds(layoutParams, usb2PageLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton usb2PageRight = (ImageButton) this.findViewById(R.id.usb2_page_right);
        setSquareViewBounds(layoutParams, usb2PageRight, 0.05F, 0.18F, 0.0F);
    }

    /*********************************************************
     * Panel_IPOD_USB
     ********************************************************/
    private void layoutUsbIpodControls() {
        RelativeLayout usbIpod_L1 = (RelativeLayout) this.findViewById(R.id.usb_ipod_L1);
        // In this panel the title row is a RelativeLayout and goes through
        // setLinearRelativeBounds. The other panels use a LinearLayout with setLinearLayoutBounds.
        setLinearRelativeBounds(layoutParams, usbIpod_L1, 0.71F, 0.05F, 0F, 0F);

        RelativeLayout rl_USbIpod = (RelativeLayout) this.findViewById(R.id.usb_ipod_RL);
        setRelativeLayoutBounds(layoutParams, rl_USbIpod, 0.209375F, 0.05F, 0F, 0F);

        TextView text = (TextView) this.findViewById(R.id.usb_ipod_Folder);
        setViewRectMargins(layoutParams, text, 0.23125F, 0.05F, 0.03125F, 0F);

        ImageButton usbIpodFolderLeft = (ImageButton) this
                .findViewById(R.id.usb1_ipod_folder_left);
        setSquareViewBounds(layoutParams, usbIpodFolderLeft, 0.05F, 0.0025F, 0.0F);

        ImageButton usbIpodFolderRight = (ImageButton) this
                .findViewById(R.id.usb1_ipod_folder_right);
        setSquareViewBounds(layoutParams, usbIpodFolderRight, 0.05F, 0.18F, 0.0F);

        Button btn_return = (Button) this.findViewById(R.id.usb1_ipod_return);
        // Return, random and repeat step by 0.07083333333 (0.2208, 0.2917, 0.3625). That is a
        // smaller step than the 0.0729 used by the other panels.
        setViewRectMargins(layoutParams, btn_return, 0.1F, 0.05F, 0.220833333F, 0F);

        Button btn_random = (Button) this.findViewById(R.id.usb1_ipod_random);
        setViewRectMargins(layoutParams, btn_random, 0.1F, 0.05F, 0.29166666667F, 0F);

        Button btn_repeat = (Button) this.findViewById(R.id.usb1_ipod_repeat);
        setViewRectMargins(layoutParams, btn_repeat, 0.1F, 0.05F, 0.3625F, 0F);

        TextView hits = (TextView) this.findViewById(R.id.usb_ipod_hits);
        setLinearViewBounds(layoutParams, hits, 0.71F, 0.05F, 0.01F, 0.01875F);
        // The text size is one hundredth of screenHeight, truncated to an int: 1600 gives 16, and
        // 1599 gives 15. TextView.setTextSize(float) reads the value in scaled pixels.
        hits.setTextSize((int) (screenHeight / 100.0f));

        ListView listView = (ListView) this.findViewById(R.id.listView_usb1_ipod);
        // The list is shorter (0.325) and its last factor larger (0.0225) than the other panels'
        // lists. This leaves room for the hits row above it.
        setLinearViewBounds(layoutParams, listView, 0.68333333333333F, 0.325F, 0F, 0.0225F);

        LinearLayout usbIpodL2 = (LinearLayout) this.findViewById(R.id.usb_ipod_L2);
        setLinearLayoutBounds(layoutParams, usbIpodL2, 0.209375F, 0.05F, 0F, 0.01F);

        ImageButton usb1IpodPageLeft = (ImageButton) this
                .findViewById(R.id.usb1_ipod_page_left);
        setSquareViewBounds(layoutParams, usb1IpodPageLeft, 0.05F, 0.0025F, 0.0F);
        ImageButton usb1IpodPageRight = (ImageButton) this
                .findViewById(R.id.usb1_ipod_page_right);
        setSquareViewBounds(layoutParams, usb1IpodPageRight, 0.05F, 0.18F, 0.0F);

    }

    /*********************************************************
     * Panel_Weather_Radio
     ********************************************************/
    private void layoutWeatherControls() {

        LinearLayout weatherL2 = (LinearLayout) this.findViewById(R.id.layout_Weather_L2);
        // Row holding all seven weather buttons, with a first factor of 0.425.
        setLinearLayoutBounds(layoutParams, weatherL2, 0.425F, 0.05F, 0F, 0.01666666667F);

        Button weatherbtn1 = (Button) this.findViewById(R.id.weather_wx1);
        // Only wx1 and wx5 break from the 0.01 third factor that the other five buttons share,
        // with 0.0725 and 0.11. Keep those two values if the buttons are reordered.
        setLinearViewBounds(layoutParams, weatherbtn1, 0.1F, 0.05F, 0.0725F, 0F);

        Button weatherbtn2 = (Button) this.findViewById(R.id.weather_wx2);
        setLinearViewBounds(layoutParams, weatherbtn2, 0.1F, 0.05F, 0.01F, 0F);

        Button weatherbtn3 = (Button) this.findViewById(R.id.weather_wx3);
        setLinearViewBounds(layoutParams, weatherbtn3, 0.1F, 0.05F, 0.01F, 0F);

        Button weatherbtn4 = (Button) this.findViewById(R.id.weather_wx4);
        setLinearViewBounds(layoutParams, weatherbtn4, 0.1F, 0.05F, 0.01F, 0F);

        Button weatherbtn5 = (Button) this.findViewById(R.id.weather_wx5);
        setLinearViewBounds(layoutParams, weatherbtn5, 0.1F, 0.05F, 0.11F, 0F);

        Button weatherbtn6 = (Button) this.findViewById(R.id.weather_wx6);
        setLinearViewBounds(layoutParams, weatherbtn6, 0.1F, 0.05F, 0.01F, 0F);

        Button weatherbtn7 = (Button) this.findViewById(R.id.weather_wx7);
        setLinearViewBounds(layoutParams, weatherbtn7, 0.1F, 0.05F, 0.01F, 0F);

    }

    // Hides the audio select, info select and audio panel images. INVISIBLE keeps their space in
    // the layout, unlike GONE. All three fields must be assigned before this runs, or the first
    // null one throws a NullPointerException.
    private void hideOverlayIcons()
    {
        audioSelectView.setVisibility(View.INVISIBLE);
        infoSelectView.setVisibility(View.INVISIBLE);
        audioPanelImage.setVisibility(View.INVISIBLE);
    }

}
