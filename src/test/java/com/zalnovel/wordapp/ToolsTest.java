/*
 * Tests the tools package directly: CustomFragmentTabHost with two tabs of a plain fragment, the
 * home page's effect animations, DuiLianModel's couplet formatting, and ContentManage's parsing of
 * the word and sentence assets.
 */
package com.zalnovel.wordapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalnovel.tools.ContentManage;
import com.zalnovel.tools.CustomFragmentTabHost;
import com.zalnovel.tools.DuiLianModel;
import com.zalnovel.tools.EffectAnimation;
import com.zalnovel.tools.JinFanModel;
import com.zalnovel.tools.TabhostModel;
import com.zalnovel.tools.ZaoJuModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolsTest extends WordAppTest {

	/**
	 * Public, static and with a no-argument constructor, so the fragment can be created from its
	 * class by reflection.
	 */
	public static class TabFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return new TextView(getContext());
		}
	}

	private TabhostModel tab(String title, int drawable) {
		TabhostModel model = new TabhostModel();
		model.setTitle(title);
		model.setDrawable(drawable);
		model.setNowClass(TabFragment.class);
		return model;
	}

	@Test
	public void tabHostBuildsOneTabEachShowingTheFirst() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		CustomFragmentTabHost host = new CustomFragmentTabHost(activity);
		host.setup(activity, activity.getSupportFragmentManager(), 1);
		host.setTabHight(50);
		host.addAllTab(Arrays.asList(tab("近义词", R.drawable.jin_main_selector), tab("反义词", R.drawable.fan_main_selector)));
		activity.setContentView(host);
		// Fragment transactions run on the main looper, so the looper is drained before the
		// current tab's fragment is checked.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("近义词", host.getCurrentTabTag());
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("近义词").isAdded());
		TabHost.TabSpec second = shadowOf(host).getSpecByTag("反义词");
		ViewGroup indicator = (ViewGroup) shadowOf(second).getIndicatorAsView();
		float density = activity.getResources().getDisplayMetrics().density;
		// The tab height is given in dp and converted to pixels with rounding. At density 1.0, 50
		// gives (int) 50.5 = 50; at 1.5 it gives (int) 75.5 = 75.
		assertEquals((int) (50 * density + 0.5f), indicator.getChildAt(0).getLayoutParams().height);
		// The indicator's icon is looked up by the view id 1.
		assertTrue(((ImageView) indicator.findViewById(1)).getDrawable() != null);
	}

	@Test
	public void animationsLoadAndCoupletReadsOneCharacterALine() {
		EffectAnimation effects = home().mLiveEffectAnimation;
		for (Animation animation : new Animation[] { effects.getStartButtonPathAnimation(),
				effects.getXieHouContentAnimation(), effects.getDuiLianTitleAnimation(),
				effects.getDuiLianLeftAnimation(), effects.getDuiLianRightAnimation() }) {
			assertTrue(animation.getDuration() > 0);
		}
		DuiLianModel couplet = new DuiLianModel();
		couplet.setLeft("春风");
		// setLeft stores the text with a newline after each character, for vertical display. An
		// unset right side reads as an empty string.
		assertEquals("春\n风\n", couplet.getLeft());
		assertEquals("", couplet.getRight());
	}

	@Test
	public void contentManageSplitsItemsAndRecords() {
		ContentManage content = new ContentManage(home());
		// The test asset's first line has a word and its answer, and the second has a word only,
		// whose answer comes back empty.
		List<JinFanModel> items = content.dealJinFanModel("test_jinfan.txt");
		assertEquals(2, items.size());
		assertEquals("好", items.get(0).getContent());
		assertEquals("坏", items.get(0).getDaan());
		assertEquals("无答案", items.get(1).getContent());
		assertEquals("", items.get(1).getDaan());

		ArrayList<ZaoJuModel> records = content.dealZaoJuModel("zaoju.txt");
		assertEquals(5, records.size());
		// The title keeps its surrounding whitespace and the first sentence keeps a trailing
		// carriage return, so the asset's lines are split on the newline alone.
		assertEquals("美丽", records.get(0).getTitle().trim());
		assertEquals(Arrays.asList("春天的公园美丽极了。\r", "她穿着一条美丽的裙子。"), records.get(0).getContents());
	}
}
