/*
 * Demo-mode NameProvider that reads three adapter names from string resources once, at
 * construction, and serves them by position.
 */
package app.streaming.demo.di;

import android.content.Context;

import androidx.annotation.IntRange;

import app.streaming.devices.NameProvider;
import com.app.streamingdevices.presentation.R;

public final class DemoTvAdapterNames implements NameProvider {

	public final String[] names;

	public DemoTvAdapterNames(Context context) {
		this.names = new String[]{context.getResources().getString(R.string.demo_tvadapter_name1),
		                          context.getResources().getString(R.string.demo_tvadapter_name2),
		                          context.getResources().getString(R.string.demo_tvadapter_name3)};
	}

	/**
	 * Valid indexes are 0 to 2; any other index throws ArrayIndexOutOfBoundsException from the
	 * array access.
	 */
	@Override public String nameAt(@IntRange(from = 0L, to = 2) int index) {
		return names[index];
	}
}
