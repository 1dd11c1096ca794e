/*
 * Robolectric tests that launch mainActivity against the stubbed AdMob classes. They check that
 * its layout holds exactly one banner AdView and that the failed ad load is logged under the admob
 * tag. They also check that hide and show remove and re-add the banner without duplicates.
 * assertChildrenAfter first drains pending main-looper work, then makes the call, then runs just
 * one queued task before counting children. So each call's layout change must be finished by that
 * first task.
 */
package com.miritra.whb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class mainActivityTest
{
	@Test
	public void launchShowsBannerWithManifestIdAndLogsAdEvent()
	{
		mainActivity activity = Robolectric.setupActivity(mainActivity.class);
		// Runs the task that loadAd posted; the stub answers with NO_FILL, and the log check below
		// depends on that.
		ShadowLooper.idleMainLooper();
		assertEquals(1, activity.layout.getChildCount());
		assertTrue(activity.layout.getChildAt(0) instanceof AdView);
		assertEquals("a14sample0000000", activity.ad_id);
		assertTrue(ShadowLog.getLogsForTag("admob").stream().anyMatch(log -> log.msg.contains("onFailedToReceiveAd")));
	}

	@Test
	public void hideRemovesBannerAndShowAddsOnlyOne()
	{
		mainActivity activity = Robolectric.setupActivity(mainActivity.class);
		assertChildrenAfter(activity, activity::onAdHide, 0);
		assertTrue(activity.layout.isLayoutRequested());
		// A second hide on an already empty layout must leave zero children, and a second show
		// must not add another banner.
		assertChildrenAfter(activity, activity::onAdHide, 0);
		assertChildrenAfter(activity, activity::onAdShow, 1);
		assertChildrenAfter(activity, activity::onAdShow, 1);
	}

	private void assertChildrenAfter(mainActivity activity, Runnable call, int children)
	{
		ShadowLooper.idleMainLooper();
		call.run();
		ShadowLooper.runMainLooperOneTask();
		assertEquals(children, activity.layout.getChildCount());
	}
}
