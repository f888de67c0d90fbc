/*
 * Checks under Robolectric that Agent.getVideoURL joins id, number and quality into a path whose
 * extension (m3u8 or mp4) follows the format constant.
 */
package com.obteren.tv.coporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgentTest {
	
	@Test
	public void getVideoURL() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		assertEquals("http://tv.baidu.com/video/v1/3/720.m3u8", Agent.getVideoURL(ctx, "", "v1", 3, "720", Agent.F_HLS));
		assertEquals("http://tv.baidu.com/video/v2/1/480.mp4", Agent.getVideoURL(ctx, "", "v2", 1, "480", Agent.F_MP4));
		// With an empty third argument the expected result is null, not a partial URL.
		assertNull(Agent.getVideoURL(ctx, "", "", 1, "480", Agent.F_HLS));
	}
}
