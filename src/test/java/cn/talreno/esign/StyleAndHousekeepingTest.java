/*
 * Checks, through TESeal's public calls, that a style the host sets reaches the first face-auth
 * screen, that the default style shows the logo icon, that clearImageCache empties the picture
 * folder, and that clearListener leaves the host's listeners unreached. Each test runs init
 * against the base class's shared server first, then, where a screen is needed, starts faceAuth
 * from the host activity and picks up FaceStep1Activity with next. TESeal is one instance for the
 * process, so a style set here would carry into later tests without the reset below.
 */
package cn.talreno.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.custom.CustomStyle;
import cn.talreno.esign.tsignlivenesssdk.enums.EnumLogo;
import cn.talreno.esign.tsignlivenesssdk.util.TgPictureUtil;
import cn.talreno.esign.tsignlivenesssdk.view.Activity.Face.FaceStep1Activity;

import java.io.File;

import org.junit.After;
import org.junit.Test;

/** T5 custom UI style and T6 housekeeping, through TESeal. */
public class StyleAndHousekeepingTest extends SdkTestBase {

    @After
    public void defaultStyle() {
        TESeal.getInstance().setCustomStyle(CustomStyle.getDefault());
    }

    @Test
    public void t5_theHostsStyleColoursTheScreens() throws Exception {
        init(config(false));
        CustomStyle style = CustomStyle.getDefault();
        // The style takes colour resource ids, not colour values; the assertions below resolve the
        // same id with getColor to compare.
        style.setTitleBackgroundColor(android.R.color.holo_blue_dark);
        style.setTitleTextColor(android.R.color.black);
        style.setLogoIconOrText(EnumLogo.text);
        // Zero means the host gives no drawable, and the last assertion shows the layout's own
        // background is kept.
        style.setButtonBackgroundResource(0);   // no button background of the host's own
        TESeal.getInstance().setCustomStyle(style);
        assertEquals(style, TESeal.getInstance().getCustomStyle());

        // The compare listener accepts any card; this test only looks at the first screen.
        TESeal.getInstance().faceAuth(host, (idNo, name) -> true, heard);
        FaceStep1Activity step1 = next(FaceStep1Activity.class);
        // getColor turns the resource id into the ARGB value that ColorDrawable.getColor and
        // getStatusBarColor return, so both can be compared with it.
        int blue = host.getResources().getColor(android.R.color.holo_blue_dark);
        assertEquals(blue, ((ColorDrawable) step1.findViewById(R.id.top_relative).getBackground()).getColor());
        assertEquals(blue, step1.getWindow().getStatusBarColor());
        assertEquals(host.getResources().getColor(android.R.color.black), ((TextView) step1.findViewById(R.id.tvTitleText)).getCurrentTextColor());
        // The title text is the screen's own and does not change with the style.
        assertEquals("身份证识别", text(step1, R.id.tvTitleText));
        // EnumLogo.text shows the text logo and sets the icon to GONE, not just INVISIBLE.
        assertTrue(visible(step1, R.id.tv_logoText));
        assertEquals(View.GONE, step1.findViewById(R.id.iv_logoIcon).getVisibility());
        assertNotNull("the default button background stays", step1.findViewById(R.id.btn_start).getBackground());
    }

    @Test
    public void t5_theDefaultStyleShowsTheLogoIcon() throws Exception {
        init(config(false));
        TESeal.getInstance().faceAuth(host, (idNo, name) -> true, heard);
        FaceStep1Activity step1 = next(FaceStep1Activity.class);
        // With no style set, the status bar takes the SDK's own red colour resource.
        assertEquals(host.getResources().getColor(R.color.tsign_tv_main_red), step1.getWindow().getStatusBarColor());
        assertTrue(visible(step1, R.id.iv_logoIcon));
        assertFalse(visible(step1, R.id.tv_logoText));
    }

    @Test
    public void t6_clearImageCacheEmptiesThePictureFolder() throws Exception {
        init(config(false));
        // init has already created the temporary picture file, so this file exists before the
        // cache is cleared.
        File picture = TgPictureUtil.getTSignPicTmpFile();
        assertTrue(picture.isFile());
        TESeal.getInstance().clearImageCache();
        assertFalse(picture.exists());
        // listFiles returns null when the path is not a directory, so this also requires the root
        // folder to remain after clearing, only empty.
        assertEquals(0, new File(TgPictureUtil.getTSignPicRootPath()).listFiles().length);
    }

    @Test
    public void t6_clearListenerLeavesTheHostUntold() throws Exception {
        init(config(false));
        TESeal.getInstance().faceAuth(host, (idNo, name) -> true, heard);
        FaceStep1Activity step1 = next(FaceStep1Activity.class);
        // The listeners are dropped while the screen is open, so the back press below has no
        // listener to report to.
        TESeal.getInstance().clearListener();
        assertNull(TESeal.getInstance().getmAuthListener());
        assertNull(TESeal.getInstance().getmIdCardCompareListener());
        step1.onBackPressed();
        // Nothing reaches the host's listener, yet the screen still finishes on back.
        assertNull(heard.last);
        assertTrue(step1.isFinishing());
    }
}
