/*
 * Shows the test layout while pinning the font scale to its default. Every getResources call
 * resets a non-default fontScale, so app text ignores the system font size setting.
 */
package com.dorvoro.order;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jry.order.R;

public class TestActivity extends AppCompatActivity {
	@Override
	public Resources getResources() {
		Resources res = super.getResources();
		if (res.getConfiguration().fontScale != 1) {//非默认值
			Configuration newConfig = new Configuration();
			// setToDefaults puts fontScale back to 1, and updateConfiguration applies that to the
			// shared Resources.
			newConfig.setToDefaults();//设置默认
			res.updateConfiguration(newConfig, res.getDisplayMetrics());
		}
		return res;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		//app运行期间设置字体
		if (newConfig.fontScale != 1)//非默认值
			getResources();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);

	}
}
